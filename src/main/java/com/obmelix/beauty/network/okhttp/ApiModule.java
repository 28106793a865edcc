/*
 * A Dagger module that supplies the app's HTTP stack: an OkHttpClient with a 100 MB disk cache,
 * 60-second timeouts, connection retry and an interceptor, and an Api built from that client
 * through Api.getInstance. The interceptor runs on every call. It reads the saved user, adds
 * identifying headers (plus a token when one exists), sends the request, and then logs the request
 * body and a copy of the response body. The app and device values used in the headers are read
 * once, when the module object is created.
 */
package com.obmelix.beauty.network.okhttp;

import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.constant.HttpUrl;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.DeviceUtil;
import com.obmelix.beauty.util.LogUtil;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;

import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 配置Okhttp的实体对象类
 */
@dagger.Module
public class ApiModule {

    /**
     * Computed once when the module is constructed; every request from clients built by this
     * module reuses these values.
     */
    private String appVersion = DeviceUtil.getVersionName();
    private String packageId = DeviceUtil.getAppPkgName();
    private String channelType = DeviceUtil.getAppMetaData();
    private String deviceNumber = DeviceUtil.getDeviceId();

    @Provides
    public OkHttpClient provideOKHttpClient() {
        File cacheFile = new File(BaseApplication.getInstance().getCacheDir().getAbsolutePath(), "ShopHttpCache");
        // 1024 * 1024 * 100 = 104,857,600 bytes (100 MB), kept in the "ShopHttpCache" folder under
        // the app cache directory.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 100);
        // Both branches set the same timeouts, retry flag, interceptor and cache; only the order
        // of the builder calls differs.
        if (HttpUrl.isOnline) {
            return new OkHttpClient.Builder()
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(new LoggingInterceptor())
                    .retryOnConnectionFailure(true)
                    .cache(cache)
                    .build();
        } else {
            return new OkHttpClient.Builder()
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(new LoggingInterceptor())
                    .cache(cache)
                    .build();
        }
    }

    @Provides
    protected Api provideService(OkHttpClient okHttpClient) {
        return Api.getInstance(okHttpClient);
    }

    /**
     * Inner (non-static) class so it can read the module's header fields; it re-reads the stored
     * user on every request, so a login or logout takes effect on the next call.
     */
    class LoggingInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originRequest = chain.request();
            // Starts empty so that a missing user, or a user with a null or empty token, takes the
            // no-token branch below.
            String signInToken = "";
            UserBean userBean = SPUtils.getUser(BaseApplication.getInstance());
            if (userBean != null) {
                userBean.getUserId();
                signInToken = userBean.getToken();
            }
            //请求日志拦截器
            Request request;
            // No token: only the app, version, client, role and device headers are added.
            if (signInToken == null || StringUtils.isEmpty(signInToken)) {
                //未登录时无token
                request = originRequest.newBuilder()
                        .addHeader("appId", packageId)
                        .addHeader("appVersion", appVersion)
                        .addHeader("clientType", "ANDROID")
                        .addHeader("platformRole", "CONSUMER")
                        .addHeader("deviceNumber", deviceNumber)
                        .method(originRequest.method(), originRequest.body())
                        .url(originRequest.url())
                        .build();
            } else {
                // With a token: adds the token header and also "Connection: close", which the
                // no-token branch does not send.
                request = originRequest.newBuilder()
                        .addHeader("appId", packageId)
                        .addHeader("token", signInToken)
                        .addHeader("appVersion", appVersion)
                        .addHeader("clientType", "ANDROID")
                        .addHeader("platformRole", "CONSUMER")
                        .addHeader("Connection", "close")
                        .addHeader("deviceNumber", deviceNumber)
                        .method(originRequest.method(), originRequest.body())
                        .url(originRequest.url())
                        .build();
            }

            // The request is sent first, so both log lines below are written only after the
            // response has arrived.
            Response response = chain.proceed(request);
            //**********************打印请求*****************//
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                // The body is written into an in-memory buffer just to turn it into text for the
                // log.
                Buffer requestBuffer = new Buffer();
                requestBody.writeTo(requestBuffer);
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    // Uses the charset from the content type, falling back to UTF-8 when the type
                    // names none.
                    charset = contentType.charset(Charset.forName("UTF-8"));
                }
                String requestStr = requestBuffer.readString(charset);

                // Empty bodies are not logged.
                if (StringUtils.isNotEmpty(requestStr)) {
                    LogUtil.httpRequest(request.url().toString(), requestStr);
                }
            }
            //**********************打印返回结果*****************//
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            MediaType contentType = responseBody.contentType();
            // Requesting Long.MAX_VALUE bytes makes the source buffer the whole response body in
            // memory.
            source.request(Long.MAX_VALUE);
            Buffer responseBuffer = source.buffer();
            Charset charset = Charset.forName("UTF-8");
            if (contentType != null) {
                charset = contentType.charset(Charset.forName("UTF-8"));
            }
            // Reads from a clone so the buffered bytes stay unread for the caller that consumes
            // the response later.
            String responseString = responseBuffer.clone().readString(charset);
            LogUtil.httpResponse(request.url().toString(), request.method(), responseString);
            return response;
        }
    }
}
