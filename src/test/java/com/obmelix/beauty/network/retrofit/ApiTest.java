/*
 * Checks the Api client against a MockWebServer that stands in for the server. setUp starts the
 * server, points the shared static HttpUrl.HTTP_BASE_URL at it, and then builds Api on a plain
 * OkHttpClient. tearDown puts the saved address back so later tests see the original value, then
 * stops the server. Each test enqueues a canned reply, makes one call and blocks on its first
 * result. It then inspects the reply and, where needed, the recorded request.
 */
package com.obmelix.beauty.network.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.obmelix.beauty.AppTest;
import com.obmelix.beauty.constant.HttpUrl;
import com.obmelix.beauty.network.bean.HttpParams;
import com.obmelix.beauty.network.bean.IsexitPhoInfo;
import com.obmelix.beauty.network.bean.ValidateCodeData;
import com.obmelix.beauty.util.DeviceUtil;
import com.obmelix.beauty.util.FunctionUtil;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ApiTest extends AppTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Holds the address that was in use before setUp, so tearDown can restore it.
     */
    private String base;
    private Api api;

    @Before
    public void setUp() throws Exception {
        server.start();
        base = HttpUrl.HTTP_BASE_URL;
        HttpUrl.HTTP_BASE_URL = server.url("/").toString();
        api = new Api(new OkHttpClient());
    }

    @After
    public void tearDown() throws Exception {
        HttpUrl.HTTP_BASE_URL = base;
        server.shutdown();
    }

    @Test
    public void callSendsPathSignedHeadersAndBodyAndReadsTheReply() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":true,\"responseCode\":\"1000\",\"message\":\"验证码已发送\"}"));

        ValidateCodeData reply = api.smsSendCode("13800000000", "ONLY_LOGIN").toBlocking().first();

        assertTrue(reply.status);
        assertEquals("验证码已发送", reply.message);
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/api/smsSendCode", request.getPath());
        assertEquals("YOUR_APP_KEY", request.getHeader("appKey"));
        HttpParams signed = new HttpParams();
        signed.put("phone", "13800000000");
        signed.put("type", "ONLY_LOGIN");
        signed.put("packageId", DeviceUtil.getAppPkgName());
        // The sign is recomputed from the three body fields and the request's own timeStamp
        // header, so the check holds whatever time the call was made.
        assertEquals(FunctionUtil.generateSign(signed, request.getHeader("timeStamp")), request.getHeader("sign"));
        JSONObject body = JSONObject.parseObject(request.getBody().readUtf8());
        assertEquals("13800000000", body.getString("phone"));
        assertEquals("ONLY_LOGIN", body.getString("type"));
        assertEquals(DeviceUtil.getAppPkgName(), body.getString("packageId"));
    }

    @Test
    public void emptyReplyGivesNullAndRefusalKeepsItsMessage() throws Exception {
        server.enqueue(new MockResponse().setBody(""));
        // An empty body comes out as a null first element rather than as an error.
        assertNull(api.isexitphone("13800000000").toBlocking().first());

        server.enqueue(new MockResponse().setBody("{\"status\":false,\"responseCode\":\"2000\",\"message\":\"手机号格式不正确\"}"));
        IsexitPhoInfo refused = api.isexitphone("1380000").toBlocking().first();
        assertFalse(refused.status);
        // A refused reply still parses into the bean, and its responseCode and message stay
        // readable through getCode and getMsg.
        assertEquals("2000", refused.getCode());
        assertEquals("手机号格式不正确", refused.getMsg());
    }
}
