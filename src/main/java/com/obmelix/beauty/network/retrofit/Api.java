/*
 * Builds one Retrofit client and wraps each server endpoint in a method that returns an RxJava
 * Observable. Most methods take the same path: fill an HttpParams, take a timestamp from
 * TimeUtil.getSingTime, pass both to FunctionUtil.generateSign, serialize a fastjson JSONObject
 * into an OkHttp RequestBody, then hand sign, timestamp, appKey and the body or plain values to
 * the matching ApiService method. Every call shares the device-derived fields and the single
 * ApiService, so getInstance(OkHttpClient) must run before getInstance() is used. The signed
 * HttpParams and the sent values are built separately, so they can differ in keys and content from
 * one method to the next.
 */
package com.obmelix.beauty.network.retrofit;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.constant.HttpUrl;
import com.obmelix.beauty.module.citypick.model.AreaInfo;
import com.obmelix.beauty.network.bean.AddressListData;
import com.obmelix.beauty.network.bean.AdvanceOrder;
import com.obmelix.beauty.network.bean.AgreementBean;
import com.obmelix.beauty.network.bean.AgreementInfo;
import com.obmelix.beauty.network.bean.AgreementMsgData;
import com.obmelix.beauty.network.bean.AliAuthenBean;
import com.obmelix.beauty.network.bean.AvatarData;
import com.obmelix.beauty.network.bean.BankCardDefaultData;
import com.obmelix.beauty.network.bean.BankCardListData;
import com.obmelix.beauty.network.bean.BankNameData;
import com.obmelix.beauty.network.bean.BannerData;
import com.obmelix.beauty.network.bean.BillInfo;
import com.obmelix.beauty.network.bean.BindBankData;
import com.obmelix.beauty.network.bean.BorrowMsgData;
import com.obmelix.beauty.network.bean.BorrowRecordData;
import com.obmelix.beauty.network.bean.ConfirmPayData;
import com.obmelix.beauty.network.bean.CreateOrderData;
import com.obmelix.beauty.network.bean.CreditCard;
import com.obmelix.beauty.network.bean.CreditOrder;
import com.obmelix.beauty.network.bean.CreditPhotoNumber;
import com.obmelix.beauty.network.bean.CreditWriteInfo;
import com.obmelix.beauty.network.bean.DirectOrderData;
import com.obmelix.beauty.network.bean.GoBorrowData;
import com.obmelix.beauty.network.bean.GoodDetail;
import com.obmelix.beauty.network.bean.Goods;
import com.obmelix.beauty.network.bean.GoodsType;
import com.obmelix.beauty.network.bean.GuidanceData;
import com.obmelix.beauty.network.bean.H5Url;
import com.obmelix.beauty.network.bean.HosDetailInfo;
import com.obmelix.beauty.network.bean.HttpParams;
import com.obmelix.beauty.network.bean.IdCardData;
import com.obmelix.beauty.network.bean.IdCardResult;
import com.obmelix.beauty.network.bean.InformationData;
import com.obmelix.beauty.network.bean.InternetBank;
import com.obmelix.beauty.network.bean.IsexitPhoInfo;
import com.obmelix.beauty.network.bean.LoanAmount;
import com.obmelix.beauty.network.bean.LoanStatusData;
import com.obmelix.beauty.network.bean.MessageData;
import com.obmelix.beauty.network.bean.MyContact;
import com.obmelix.beauty.network.bean.NavigationData;
import com.obmelix.beauty.network.bean.OperatorData;
import com.obmelix.beauty.network.bean.OrderAgreement;
import com.obmelix.beauty.network.bean.OrderApplyStatusData;
import com.obmelix.beauty.network.bean.OrderData;
import com.obmelix.beauty.network.bean.OrderZhimaBean;
import com.obmelix.beauty.network.bean.OtherData;
import com.obmelix.beauty.network.bean.PackageInfo;
import com.obmelix.beauty.network.bean.PayMsgData;
import com.obmelix.beauty.network.bean.PayStatusData;
import com.obmelix.beauty.network.bean.PeopleBean;
import com.obmelix.beauty.network.bean.PhotoList;
import com.obmelix.beauty.network.bean.PlanData;
import com.obmelix.beauty.network.bean.ProductData;
import com.obmelix.beauty.network.bean.Project;
import com.obmelix.beauty.network.bean.QueryLinkedAddressData;
import com.obmelix.beauty.network.bean.RepaylistInfo;
import com.obmelix.beauty.network.bean.RepaymentData;
import com.obmelix.beauty.network.bean.RepaymentInfo;
import com.obmelix.beauty.network.bean.RepaymentRecordData;
import com.obmelix.beauty.network.bean.RiskCheckItem;
import com.obmelix.beauty.network.bean.RiskQuestion;
import com.obmelix.beauty.network.bean.SearchInfo;
import com.obmelix.beauty.network.bean.SpecListData;
import com.obmelix.beauty.network.bean.SupportBankData;
import com.obmelix.beauty.network.bean.TaoBaoData;
import com.obmelix.beauty.network.bean.TestBean;
import com.obmelix.beauty.network.bean.UpdataData;
import com.obmelix.beauty.network.bean.UserAmountData;
import com.obmelix.beauty.network.bean.UserCreditData;
import com.obmelix.beauty.network.bean.UserData;
import com.obmelix.beauty.network.bean.UserLockBean;
import com.obmelix.beauty.network.bean.ValidateCodeData;
import com.obmelix.beauty.network.bean.ZfbPayInfo;
import com.obmelix.beauty.util.DeviceUtil;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.TimeUtil;

import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

/**
 * Holds the one ApiService proxy and the per-app values that every request reuses. Callers reach
 * the shared object through the static instance and the two getInstance methods.
 */
public class Api {

    /**
     * Set only by getInstance(OkHttpClient). The constructor does not assign it, so an Api created
     * with new stays apart from the shared one.
     */
    public static Api instance;
    /**
     * Retrofit-generated implementation of ApiService. Each public method below ends in exactly
     * one call on it and returns that call's Observable unchanged.
     */
    private ApiService service;
    /**
     * These three fields are read from DeviceUtil once, when the object is constructed. The values
     * sent stay fixed for the life of the instance even if DeviceUtil would report different ones
     * later.
     */
    private String appVersion = DeviceUtil.getVersionName();
    private String packageId = DeviceUtil.getAppPkgName();
    private String channelType = DeviceUtil.getAppMetaData();
    /**
     * Sent as appType by userStatic, queryUserAmount and queryGoodsType. The other methods that
     * send an appType write the literal "1" in place of this field.
     */
    private String appType = "1";
    /**
     * Passed unchanged as the appKey argument of each ApiService call. No method puts it into the
     * HttpParams that generateSign receives.
     */
    private String appKey = "YOUR_APP_KEY";

    public Api(OkHttpClient client) {

        // Retrofit offers each type to the converter factories in the order they were added.
        // NullOnEmptyConverterFactory is therefore asked first and RsaGsonConverterFactory second.
        // RxJavaCallAdapterFactory is what lets the ApiService methods return rx Observables.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HttpUrl.HTTP_BASE_URL)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(RsaGsonConverterFactory.create())
                .build();
        // retrofit.create returns a dynamic proxy that turns each ApiService annotation into an
        // HTTP call when that method's result is used. No request is sent at this point.
        service = retrofit.create(ApiService.class);
    }

    /**
     * Creates the Api on the first call only. Later calls return that same object and ignore the
     * client they pass, so the first client's interceptors and timeouts stay in force for the
     * whole process.
     */
    public static Api getInstance(OkHttpClient client) {
        if (instance == null) {
            instance = new Api(client);
        }
        return instance;
    }

    /**
     * Returns the shared instance without creating one. It yields null until
     * getInstance(OkHttpClient) has run at least once.
     */
    public static Api getInstance() {
        return instance;
    }

    /**
     * 发送验证码
     * @return
     */
    public Observable<ValidateCodeData> smsSendCode(String phone, String type) {
        // phone, type and packageId go under the same keys into both the signed params and the
        // JSON body, so the server can check the sign against the same three fields. With
        // RxJavaCallAdapterFactory, the request is only sent when the returned Observable is
        // subscribed.
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("type", type);
        params.put("packageId", packageId);
        // The timestamp is taken once and reused for the sign and for the call. Both therefore
        // carry the same time value, which a second getSingTime call could break.
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        // The "{}" start value is always replaced by the serialized object below. Only the
        // empty-object text matters if the puts are removed.
        String data = "{}";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", phone);
        jsonObject.put("type", type);
        jsonObject.put("packageId", packageId);
        data=jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.smsSendCode(sign, timeStamp, appKey, body);
    }
    /**
     * 是否绑定手机号
     * @return
     */
    public Observable<IsexitPhoInfo> isexitphone(String phone) {
        // The sign covers phone and packageId, while the body holds phone alone. The returned
        // IsexitPhoInfo is whatever the server reports for that number.
        HttpParams params = new HttpParams();
        params.put("phone",phone);
        params.put("packageId",packageId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "{}";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", phone);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        return service.isexitphone(sign,timeStamp,appKey,body);
    }
    /**
     * One body of phone, smsCode and newPass is built for both paths. isForg only picks the
     * endpoint: service.forpwd when true, service.cgpwd when false. The sign covers phone and
     * packageId in either case.
     */
    public Observable<BaseBean> cgpwd(String phone, String smsCode, String newPass, boolean isForg) {
        HttpParams params = new HttpParams();
        params.put("phone",phone);
        params.put("packageId",packageId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "{}";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", phone);
        jsonObject.put("smsCode",smsCode);
        jsonObject.put("newPass",newPass);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        if (isForg) {
            return service.forpwd(sign, timeStamp, appKey, body);
        } else {
            return service.cgpwd(sign, timeStamp, appKey, body);
        }

    }
    /**
     * 注册接口
     * @return
     */
    public Observable<UserData> regist(String phone, String smsCode, String pass) {
        // smsCode and pass travel only in the body. The sign is computed over phone and packageId,
        // and the server's answer is read as UserData.
        HttpParams params = new HttpParams();
        params.put("phone",phone);
        params.put("packageId",packageId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "{}";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", phone);
        jsonObject.put("smsCode", smsCode);
        jsonObject.put("pass", pass);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        return service.regist(sign,timeStamp,appKey,body);
    }

    /**
     * No caller values are sent. The body is the text "{}" from an empty JSONObject, and packageId
     * reaches only the sign.
     */
    public Observable<PeopleBean> geturgent() {
        HttpParams params = new HttpParams();
        params.put("packageId",packageId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "{}";
        JSONObject jsonObject = new JSONObject();
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        return service.geturgent(sign,timeStamp,appKey,body);
    }
    /**
     * The sign covers phone and packageId, while the body carries phone and smsCode. The result is
     * the same UserData type that regist and login return.
     */
    public Observable<UserData> smslogin(String phone, String smsCode) {
        HttpParams params = new HttpParams();
        params.put("phone",phone);
        params.put("packageId",packageId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "{}";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", phone);
        jsonObject.put("smsCode", smsCode);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        return service.smslogin(sign,timeStamp,appKey,body);
    }
    /**
     * checkSmsCodeEnum is forwarded as given inside the body, next to phone. The sign covers phone
     * and packageId, not the enum value.
     */
    public Observable<IsexitPhoInfo> sendcode(String phone, String checkSmsCodeEnum) {
        HttpParams params = new HttpParams();
        params.put("phone",phone);
        params.put("packageId",packageId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "{}";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", phone);
        jsonObject.put("checkSmsCodeEnum", checkSmsCodeEnum);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        return service.sendcode(sign,timeStamp,appKey,body);
    }
    /**
     * 登录接口
     * @return
     */
    public Observable<UserData> login(String account, String smsCode, String requestType) {
        // smsCode goes out as verifCode and requestType as loginType. These two values and all
        // other signed keys are repeated under the same names in the body, so sign and body
        // describe one request.
        HttpParams params = new HttpParams();
        params.put("account", account);
        params.put("verifCode", smsCode);
        params.put("loginType", requestType);
        params.put("platform","android");
        // The device id is read once so that the signed deviceNumber and the body's deviceNumber
        // cannot differ between two DeviceUtil calls.
        String deviceId = DeviceUtil.getDeviceId();
        params.put("userType", "1");
        params.put("channelType", channelType);
        params.put("packageId",packageId);
        params.put("deviceNumber",deviceId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("account", account);
        jsonObject.put("verifCode", smsCode);
        jsonObject.put("loginType", requestType);
        jsonObject.put("platform","android");
        jsonObject.put("userType", "1");
        jsonObject.put("channelType", channelType);
        jsonObject.put("packageId",packageId);
        jsonObject.put("deviceNumber",deviceId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        return service.login(sign,timeStamp,appKey,body);
    }

    /**
     * The sign covers login_tel, password, loginType, platform, userType, packageId and
     * deviceNumber. The body sends only phone, pass (taken from the smsCode argument) and
     * loginType.
     */
    public Observable<UserData> pwdlogin(String phone, String smsCode, String requestType) {
        HttpParams params = new HttpParams();
        params.put("login_tel", phone);
        params.put("password", smsCode);
        params.put("loginType", requestType);
        params.put("platform","android");
        String deviceId = DeviceUtil.getDeviceId();
        params.put("userType", "1");
        params.put("packageId",packageId);
        params.put("deviceNumber",deviceId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", phone);
        jsonObject.put("pass", smsCode);
        jsonObject.put("loginType", requestType);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.pwdlogin(sign, timeStamp, appKey, body);
    }

    /**
     * 查询借款信息
     * @return
     */
    public Observable<BorrowMsgData> queryBorrowInfo() {
        // There is no body and no caller value. The sign is computed from an empty HttpParams plus
        // the timestamp, and service.queryBorrowInfo gets just sign, timestamp and appKey.
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        return service.queryBorrowInfo(sign,timeStamp,appKey);
    }


    /**
     * 查询所有的还款计划
     * @return
     */
    public Observable<PlanData> queryAllPlan(String lonAmount, String periodsNum, String eachPeriodRate) {
        // lonAmount goes out as creditLimit, while periodsNum and eachPeriodRate keep their names.
        // For example, ("5000", "12", "0.01") gives a body with creditLimit "5000", periodsNum
        // "12" and eachPeriodRate "0.01". The values stay strings because no parsing happens here.
        HttpParams params = new HttpParams();
        params.add("creditLimit",lonAmount);
        params.add("periodsNum", periodsNum);
        params.add("eachPeriodRate", eachPeriodRate);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("creditLimit", lonAmount);
        jsonObject.put("periodsNum", periodsNum);
        jsonObject.put("eachPeriodRate",eachPeriodRate);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        return service.queryAllPlan(sign,timeStamp,appKey,body);
    }

    /**
     * 获取还款计划,查询剩余还款
     * @return
     */
    public Observable<PlanData> querySurplusPlan(String orderId) {
        // orderId is signed and sent under its own name. The PlanData returned has the same type
        // as in queryAllPlan, but it is fetched from service.querySurplusPlan.
        HttpParams params = new HttpParams();
        params.add("orderId",orderId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", orderId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        return service.querySurplusPlan(sign,timeStamp,appKey,body);
    }
    /**
     * 可借款金额查询
     * @return
     */
    public Observable<GoBorrowData> goBorrow(String lonAmount, String periodsNum, String eachPeriodRate) {
        // Takes the same three inputs as queryAllPlan but keeps the key lonAmount instead of
        // creditLimit, in both the sign and the body. The result is read as GoBorrowData.
        HttpParams params = new HttpParams();
        params.put("lonAmount",lonAmount);
        params.put("periodsNum", periodsNum);
        params.put("eachPeriodRate", eachPeriodRate);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("lonAmount", lonAmount);
        jsonObject.put("periodsNum", periodsNum);
        jsonObject.put("eachPeriodRate",eachPeriodRate);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        return service.goBorrow(sign,timeStamp,appKey,body);
    }
    /**
     * The int packageId parameter hides the packageId field. The body therefore carries the
     * caller's number as a JSON number, not the app package name. For example, (7, 3, 12, "x")
     * sends goodsId 7, packageId 3, term 12 and payChannel "x". The sign uses no parameters.
     */
    public Observable<CreateOrderData> createOrder(int goodsId, int packageId,int term, String payChannel) {
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("goodsId", goodsId);
        jsonObject.put("packageId", packageId);
        jsonObject.put("term",term);
        jsonObject.put("payChannel",payChannel);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        return service.createOrder(sign,timeStamp,appKey,body);
    }

    /**
     * orderId is placed under the same key in the signed params and in the body. The reply is read
     * as OrderData.
     */
    public Observable<OrderData> queryOrderDetail(String orderId) {
        HttpParams params = new HttpParams();
        params.put("orderId", orderId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", orderId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryOrderDetail(sign, timeStamp, appKey, body);
    }


    /**
     * The sign covers appVersion, packageId, appType and channelType. The body repeats only the
     * first three, and the reply is read as UserData.
     */
    public Observable<UserData> userStatic(String user_id) {
        HttpParams params = new HttpParams();
        params.put("appVersion", appVersion);
        params.put("packageId",packageId);
        params.put("appType",appType);
        params.put("channelType", channelType);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appVersion", appVersion);
        jsonObject.put("packageId",packageId);
        jsonObject.put("appType",appType);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        return service.userStatic(sign,timeStamp,appKey,body);
    }

    /**
     * 查询运营商地址
     * @return
     */
    public Observable<OperatorData> queryOperatorUrl(String userId) {
        // userId is signed and sent under the same key. The server's reply, read as OperatorData,
        // is returned through the Observable.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryOperatorUrl(sign, timeStamp, appKey, body);
    }
    /**
     *  修改用户身份信息
     */
    public Observable<BaseBean> editShenfen(String userId, String name, String idCard, String issuedBy, String birthday, String nation, String gender, String address, String validDateBegin, String validDateEnd, String validityPeriod, String frontCardUrl, String backCardUrl) {
        // Signed and sent keys differ. The sign uses userId, realName, idCard, agency, sex,
        // validityPeriod and the remaining fields. The body sends name as realName, idCard as
        // cardNo, and issuedBy and gender under their own names, and it leaves out userId and
        // validityPeriod.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("realName", name);
        params.put("idCard", idCard);
        params.put("agency", issuedBy);
        params.put("birthday", birthday);
        params.put("nation", nation);
        params.put("sex", gender);
        params.put("address", address);
        params.put("validDateBegin", validDateBegin);
        params.put("validDateEnd", validDateEnd);
        params.put("validityPeriod", validityPeriod);
        params.put("frontCardUrl", frontCardUrl);
        params.put("backCardUrl", backCardUrl);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("realName", name);
        jsonObject.put("cardNo", idCard);
        jsonObject.put("issuedBy", issuedBy);
        jsonObject.put("birthday", birthday);
        jsonObject.put("nation", nation);
        jsonObject.put("gender", gender);
        jsonObject.put("address", address);
        jsonObject.put("validDateBegin", validDateBegin);
        jsonObject.put("validDateEnd", validDateEnd);
        jsonObject.put("frontCardUrl", frontCardUrl);
        jsonObject.put("backCardUrl", backCardUrl);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.editShenfen(sign, timeStamp, appKey, body);
    }
    /**
     * The two image strings go under frontCardBase64Str and backCardBase64Str. The sign uses empty
     * params, so it depends only on the timestamp.
     */
    public Observable<IdCardResult> checkidcard(String cardFront, String cardBack) {
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("backCardBase64Str", cardBack);
        jsonObject.put("frontCardBase64Str", cardFront);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.checkidcard(sign, timeStamp, appKey, body);
    }
    /**
     * Reuses the key frontCardBase64Str for the single bank card image and reads the reply as
     * IdCardResult, the same type that checkidcard returns. The sign has no parameters.
     */
    public Observable<IdCardResult> checkbankcard(String bankimg) {
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("frontCardBase64Str", bankimg);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.checkbankcard(sign, timeStamp, appKey, body);
    }
    /**
     * 人脸识别接口
     * @return
     */
    public Observable<IdCardData> authLinkFaceLivingUploadPhoto(String imageCapture, String delta, String bestImage0, String bestImage1, String userId) {
        // The four capture values are renamed on the way out: imageCapture becomes
        // verificationPackage, delta becomes verificationPackageFull, bestImage0 becomes
        // verificationPackageWithFanpaiFull and bestImage1 becomes highVerificationPackage. userId
        // keeps its name, and sign and body use identical keys.
        HttpParams params = new HttpParams();
        params.put("verificationPackage", imageCapture);
        params.put("verificationPackageFull", delta);
        params.put("verificationPackageWithFanpaiFull", bestImage0);
        params.put("highVerificationPackage", bestImage1);
        params.put("userId", userId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("verificationPackage", imageCapture);
        jsonObject.put("verificationPackageFull", delta);
        jsonObject.put("verificationPackageWithFanpaiFull", bestImage0);
        jsonObject.put("highVerificationPackage", bestImage1);
        jsonObject.put("userId", userId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        return service.authLinkFaceLivingUploadPhoto(sign,timeStamp,appKey,body);
    }
    /**
     * Sends the protobuf string and userId under the same keys in sign and body. The reply is read
     * as the IdCardData type that authLinkFaceLivingUploadPhoto also returns.
     */
    public Observable<IdCardData> authLinkFaceLivingNoPhoto(String protobuf, String userId) {
        HttpParams params = new HttpParams();
        params.put("protobuf", protobuf);
        params.put("userId", userId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("protobuf", protobuf);
        jsonObject.put("userId", userId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        return service.authLinkFaceLivingNoPhoto(sign,timeStamp,appKey,body);
    }
    /**
     * 查询淘宝地址
     * @return
     */
    public Observable<TaoBaoData> queryTaoBaoUrl(String userId) {
        // userId is signed and sent under the same key. The reply is read as TaoBaoData.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryTaoBaoUrl(sign, timeStamp, appKey, body);
    }
    /**
     * TextUtils.isEmpty is true for both null and "", so a null code becomes "" before it is
     * signed. service.queryLinkedAddress receives the superiorCode string itself as its last
     * argument.
     */
    public Observable<QueryLinkedAddressData> queryLinkedAddress(String superiorCode) {
        if (TextUtils.isEmpty(superiorCode)) {
            superiorCode = "";
        }
        HttpParams params = new HttpParams();
        params.put("superiorCode", superiorCode);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("superiorCode", superiorCode);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryLinkedAddress(sign, timeStamp, appKey, superiorCode);
    }
    /**
     * 保存用户信息
     * @return
     */
    public Observable<BaseBean> saveUserInfo(String userId, String userToken, String emergencyName, String emergencyPhone, String editAddress, String workAddress, String ifMarried, String haveKids, String houseOrCar, String income, String houseLoanSum, String carLoanSum, String debtOrLoan, String belongsIndustry, String currentWork, String workAge, String duty, String school, String degree, String homeAddress, String workCompany, String workCall, String workEmail, String workAddress2) {
        // The sign uses empty params, and only the body carries the form. Its keys follow argument
        // position: userId goes as type, emergencyName as userAddress, emergencyPhone as
        // gpsAddress, school as education, workAddress2 as mailbox and workEmail as companyPhone.
        HttpParams params = new HttpParams();
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", userId);
        jsonObject.put("userAddress", emergencyName);
        jsonObject.put("gpsAddress", emergencyPhone);
        jsonObject.put("maritalStatus", editAddress);
        jsonObject.put("spouseName", workAddress);
        jsonObject.put("spouseIdCard", ifMarried);
        jsonObject.put("spousePhone", haveKids);
        jsonObject.put("spouseCompany", houseOrCar);
        jsonObject.put("spousePosition", income);
        jsonObject.put("houseStatus", houseLoanSum);
        jsonObject.put("monthIncome", carLoanSum);
        jsonObject.put("maritalDebt", debtOrLoan);
        jsonObject.put("repaySource",  belongsIndustry);
        jsonObject.put("workStatus", currentWork);
        jsonObject.put("company",  workAge);
        jsonObject.put("companyAddress", duty);
        jsonObject.put("mailbox",  workAddress2);
        jsonObject.put("education", school);
        jsonObject.put("workingYears",  degree);
        jsonObject.put("industry", homeAddress);
        jsonObject.put("occupation", workCompany);
        jsonObject.put("totalLiabilities", workCall);
        jsonObject.put("companyPhone", workEmail);
        // This is the second put of workingYears. The map keeps one entry, which again holds
        // degree, so the serialized body is the same as after the first put.
        jsonObject.put("workingYears", degree);
        // The timestamp and sign are computed after the body is filled. They still cover only the
        // empty params created at the top.
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.saveUserInfo(sign, timeStamp, appKey, body);
    }
    /**
     * 保存用户信息
     * @return
     */
    public Observable<BaseBean> saveUserInfo(String type, String userId, String applyAmount, String applyTerm, String receiveAccountType) {
        // Five values go under identical keys in sign and body: type, userId, applyAmount as
        // beautyProject, applyTerm as applyAmountStr and receiveAccountType as guide_price. Both
        // saveUserInfo overloads end in the same service.saveUserInfo call.
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("userId", userId);
        params.put("beautyProject", applyAmount);
        params.put("applyAmountStr", applyTerm);
        params.put("guide_price", receiveAccountType);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type);
        jsonObject.put("userId", userId);
        jsonObject.put("beautyProject", applyAmount);
        jsonObject.put("applyAmountStr", applyTerm);
        jsonObject.put("guide_price", receiveAccountType);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.saveUserInfo(sign, timeStamp, appKey, body);
    }

    /**
     * The sign covers userId, contacts and society. The body sends contacts as an empty string
     * plus the whole contactList, which fastjson serializes from the MyContact objects through
     * their getters.
     */
    public Observable<BaseBean> saveContact(String userId, String contacts, String society, List<MyContact> contactList) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("contacts", contacts);
        params.put("society", society);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("contacts", "");
        jsonObject.put("contactList", contactList);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.saveContact(sign, timeStamp, appKey, body);
    }
    /**
     * Builds the same sign and body as saveContact. Only the endpoint differs:
     * service.saveContactperson.
     */
    public Observable<BaseBean> saveContactperson(String userId, String contacts, String society, List<MyContact> contactList) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("contacts", contacts);
        params.put("society", society);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("contacts", "");
        jsonObject.put("contactList", contactList);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.saveContactperson(sign, timeStamp, appKey, body);
    }
    /**
     * 查询其他数据
     * @return
     */
    public Observable<OtherData> queryOtherData() {
        // The body is an empty string rather than "{}", so the request carries zero bytes of
        // content. The sign depends only on the timestamp.
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryOtherData(sign, timeStamp, appKey, body);
    }
    /**
     * 上传其他数据
     * @return
     */
    public Observable<BaseBean> uploadOtherData(String image1, String image2, String image3, String image4, String image5, String image6, String image7, String image8, String image9) {
        // Nine image strings go under image1 to image9 in both sign and body. fastjson leaves
        // null-valued keys out of toJSONString by default, so a null image is missing from the
        // body but is still put into the params.
        HttpParams params = new HttpParams();
        params.put("image1", image1);
        params.put("image2", image2);
        params.put("image3", image3);
        params.put("image4", image4);
        params.put("image5", image5);
        params.put("image6", image6);
        params.put("image7", image7);
        params.put("image8", image8);
        params.put("image9", image9);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("image1", image1);
        jsonObject.put("image2", image2);
        jsonObject.put("image3", image3);
        jsonObject.put("image4", image4);
        jsonObject.put("image5", image5);
        jsonObject.put("image6", image6);
        jsonObject.put("image7", image7);
        jsonObject.put("image8", image8);
        jsonObject.put("image9", image9);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.uploadOtherData(sign, timeStamp, appKey, body);
    }
    /**
     * 查询首页轮播所有信息
     * @return
     */
    public Observable<BannerData> queryBannerInfo(String userId) {
        // type is the fixed string "1", signed and sent together with packageId and userId. The
        // reply is read as BannerData.
        HttpParams params = new HttpParams();
        params.put("type", "1");
        params.put("packageId",packageId);
        params.put("userId",userId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "1");
        jsonObject.put("packageId",packageId);
        jsonObject.put("userId",userId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryBannerInfo(sign, timeStamp, appKey, body);
    }
    /**
     * 查询所有导航栏信息
     * @return
     */
    public Observable<NavigationData> queryNavigationList(String userId) {
        // appType is the literal "1" here, not the appType field. It is sent with userId,
        // appVersion and packageId under identical keys in sign and body.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("appVersion",appVersion);
        params.put("packageId", packageId);
        params.put("appType", "1");
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        jsonObject.put("appVersion",appVersion);
        jsonObject.put("packageId", packageId);
        jsonObject.put("appType", "1");
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryNavigationList(sign, timeStamp, appKey, body);
    }
    /**
     * The sign has no parameters. The location List becomes a JSON array holding whatever elements
     * the caller put in it, next to cityName.
     */
    public Observable<InformationData> queryInformationList(String cityName, List location) {
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cityName", cityName);
        jsonObject.put("location", location);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryInformationList(sign, timeStamp, appKey, body);
    }
    /**
     * The int id is passed straight to service.hosdetail after sign, timestamp and appKey. The
     * sign itself uses no parameters.
     */
    public Observable<HosDetailInfo> hosdetail(int id) {
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("companyId", id);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.hosdetail(sign, timeStamp, appKey, id);
    }
    /**
     * ordercode is passed straight to service.refreshorder as its last argument. The reply is read
     * as CreateOrderData, the same type that createOrder returns.
     */
    public Observable<CreateOrderData> refreshorder(String ordercode) {
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderCode", ordercode);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.refreshorder(sign, timeStamp, appKey, ordercode);
    }
    /**
     *   查询授信和借款额度
     */
    public Observable<UserAmountData> queryUserAmount(String token) {
        // token is signed under the key userId but sent in the body as token. channelType is
        // signed and left out of the body, while appType and appVersion appear in both.
        HttpParams params = new HttpParams();
        params.put("userId", token);
        params.put("appType", appType);
        params.put("appVersion",appVersion);
        params.put("channelType", channelType);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", token);
        jsonObject.put("appType", appType);
        jsonObject.put("appVersion",appVersion);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryUserAmount(sign, timeStamp, appKey, body);
    }
    /**
     * 查询订单列表
     */
    public Observable<BorrowRecordData> queryBorrowList(String uid, String orderStatus) {
        // orderStatus must not be null, because equals is called on it. An empty string picks the
        // ApiService overload without a status, so "" lists orders of every status and any other
        // value filters by it.
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        if (orderStatus.equals("")) {
            return service.queryBorrowList(sign, timeStamp, appKey, uid);
        }
        return service.queryBorrowList(sign, timeStamp, appKey, uid, orderStatus);
    }

    /**
     * No caller values are sent. The sign is computed from empty params, and service.querybill
     * receives only sign, timestamp and appKey.
     */
    public Observable<BillInfo> querybill() {
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        return service.querybill(sign, timeStamp, appKey);
    }

    /**
     * 查询用户信用状态
     */
    public Observable<LoanStatusData> queryLoanStatus(String userId) {
        // userId is signed and sent under the same key. The reply is read as LoanStatusData.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryLoanStatus(sign, timeStamp, appKey, body);
    }
    /**
     * The orderId argument goes out as orderCode in both the sign and the body.
     */
    public Observable<BaseBean> cancelorder(String orderId) {
        HttpParams params = new HttpParams();
        params.put("orderCode", orderId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderCode", orderId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.cancelorder(sign, timeStamp, appKey, body);
    }

    /**
     * bizKey is the first argument of service.checkMechanism, placed ahead of sign, timestamp and
     * appKey. The sign covers no parameters.
     */
    public Observable<BaseBean> checkMechanism(String bizKey, String operatorstate) {
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        return service.checkMechanism(bizKey, sign, timeStamp, appKey);
    }
    /**
     * 根据卡号获取银行名称
     *
     * @param cardNo
     * @return
     */
    public Observable<BankNameData> getBankInfoByCardNo(String cardNo, String userId) {
        // cardNo and userId go under the same keys in sign and body. The server returns the bank
        // details as BankNameData.
        HttpParams params = new HttpParams();
        params.put("cardNo", cardNo);
        params.put("userId", userId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cardNo", cardNo);
        jsonObject.put("userId", userId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.getBankInfoByCardNo(sign, timeStamp, appKey, body);
    }

    /**
     * 上传获取验证码接口
     * @param cardNumber
     * @param bankName
     * @param phone
     */
    public Observable<BaseBean> getValidateCode(String cardNumber, String bankName, String phone, String cardType) {
        // Sends cardNumber, bankName, cardType and phone in the body. The sign is computed over
        // empty params.
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cardNumber",cardNumber);
        jsonObject.put("bankName",bankName);
        jsonObject.put("cardType",cardType);
        jsonObject.put("phone",phone);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        return service.getValidateCode(sign, timeStamp, appKey, body);
    }

    /**
     * cardNumber and the image string under frontCardBase64Str make up the body. The reply is read
     * as BankCardDefaultData.
     */
    public Observable<BankCardDefaultData> checkbankimg(String cardNumber, String frontCardBase64Str) {
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cardNumber",cardNumber);
        jsonObject.put("frontCardBase64Str",frontCardBase64Str);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        return service.checkbankimg(sign, timeStamp, appKey, body);
    }

    /**
     * 绑定银行卡
     * @param bankName
     * @param cardNumber
     * @param phone
     * @param smsCode
     */
    public Observable<BindBankData> bankCardBind(String bankName, String cardNumber, String cardType, String frontCardUrl, String phone, String smsCode) {
        // All six values travel only in the body under their own names. The sign covers no
        // parameters.
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bankName",bankName);
        jsonObject.put("cardNumber",cardNumber);
        jsonObject.put("cardType",cardType);
        jsonObject.put("frontCardUrl",frontCardUrl);
        jsonObject.put("phone",phone);
        jsonObject.put("smsCode",smsCode);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        return service.bankCardBind(sign, timeStamp, appKey, body);
    }

    /**
     * appType "1", packageId and appVersion are signed, but service.querySupportBank receives only
     * sign, timestamp and appKey.
     */
    public Observable<SupportBankData> querySupportBank() {
        HttpParams params = new HttpParams();
        params.put("appType", "1");
        params.put("packageId",packageId);
        params.put("appVersion",appVersion);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appType", "1");
        jsonObject.put("packageId",packageId);
        jsonObject.put("appVersion",appVersion);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        return service.querySupportBank(sign, timeStamp, appKey);
    }
    /**
     * userId is signed, and the body is the empty object "{}".
     */
    public Observable<BankCardListData> findBankCard(String userId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.findBankCard(sign, timeStamp, appKey, body);
    }
    /**
     * userId is signed and sent under the same key. The reply is read as TestBean.
     */
    public Observable<TestBean> getdata(String userId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.getdata(sign, timeStamp, appKey,body);
    }
    /**
     * keyword goes out as companyName, together with the location List serialized as a JSON array.
     * The sign uses no parameters.
     */
    public Observable<SearchInfo> search(String keyword, List location) {
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("companyName", keyword);
        jsonObject.put("location", location);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.search(sign, timeStamp, appKey, body);
    }
    /**
     * 地址三级联动
     *
     * @return
     */
    public Observable<AreaInfo> getcitylist(String city) {
        // The city name is passed straight to service.getcitylist. The sign is computed over empty
        // params, and the reply is the citypick AreaInfo type.
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cityName", city);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.getcitylist(sign, timeStamp, appKey, city);
    }

    /**
     * 查询用户信用信
     */
    public Observable<UserCreditData> queryUserCredit(String userId) {
        // userId is signed and sent under the same key. The reply is read as UserCreditData.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryUserCredit(sign, timeStamp, appKey, body);
    }
    /**
     * latitude and longitude are passed to service.getpackagedata as Double arguments. The sign
     * covers no parameters.
     */
    public Observable<PackageInfo> getpackagedata(Double latitude, Double longitude) {
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.getpackagedata(sign, timeStamp, appKey,latitude,longitude);
    }
    /**
     * 查询借款申请状态
     * @return
     */
    public Observable<OrderApplyStatusData> queryOrderApplyStatus(String orderId) {
        // orderId is signed and sent under the same key. The reply reports the apply status as
        // OrderApplyStatusData.
        HttpParams params = new HttpParams();
        params.put("orderId", orderId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", orderId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryOrderApplyStatus(sign, timeStamp, appKey, body);
    }

    /**
     * 查询默认银行卡
     * @return
     */
    public Observable<BankCardDefaultData> queryDefaultBank(String userId) {
        // The endpoint used is service.getDefaultBank. userId goes under the same key in sign and
        // body.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.getDefaultBank(sign, timeStamp, appKey, body);
    }

    /**
     * 查询还款记录接口
     * @return
     */
    public Observable<RepaymentRecordData> qeuryRepaymentRecord(String orderId) {
        // orderId is signed and sent under the same key. The reply holds the repayment record as
        // RepaymentRecordData.
        HttpParams params = new HttpParams();
        params.put("orderId", orderId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", orderId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.qeuryRepaymentRecord(sign, timeStamp, appKey, body);
    }

    /**
     * 查询还款列表接口
     * @return
     */
    public Observable<RepaymentData> queryRepaymentList() {
        // The sign has no parameters, and the body is "{}". The result comes from
        // service.queryRepaymentList.
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryRepaymentList(sign, timeStamp, appKey, body);
    }

    /**
     * A null or empty userId is replaced before signing. For example, guidanceInfoNew(null) signs
     * and sends userId "nouserid" with type "1" and packageId, so the request always carries a
     * non-empty userId.
     */
    public Observable<GuidanceData> guidanceInfoNew(String userId) {
        if (TextUtils.isEmpty(userId)) {
            userId = "nouserid";
        }
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("type", "1");
        params.put("packageId", packageId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        jsonObject.put("type", "1");
        jsonObject.put("packageId", packageId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.guidanceInfoNew(sign, timeStamp, appKey, body);
    }

    /**
     * 查询新版本
     */
    public Observable<UpdataData> queryNewVersion() {
        // Four values are signed: appType "1", packageId, channelType and appVersion.
        // service.queryNewVersion receives only sign, timestamp and appKey.
        HttpParams params = new HttpParams();
        params.put("appType","1");
        params.put("packageId",packageId);
        params.put("channelType", channelType);
        params.put("appVersion", appVersion);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appType", "1");
        jsonObject.put("packageId",packageId);
        jsonObject.put("channelType", channelType);
        jsonObject.put("appVersion", appVersion);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryNewVersion(sign, timeStamp, appKey);
    }

    /**
     * auroraId goes out as registrationId next to userId, under identical keys in sign and body.
     */
    public Observable<BaseBean> registerAuroraId(String userId, String auroraId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("registrationId", auroraId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        jsonObject.put("registrationId", auroraId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.registerAuroraId(sign, timeStamp, appKey, body);
    }
    /**
     * 还款接口
     * @return
     */
    public Observable<PayMsgData> sendPayMsg(String repaymentPlanId, String lonAmount, String bankAccount, String repayType, String orderId) {
        // The five values are signed and sent under repaymentPlanId, withholdingAmount, cardId,
        // repaymentType and orderId. lonAmount goes as withholdingAmount and bankAccount as
        // cardId.
        HttpParams params = new HttpParams();
        params.put("repaymentPlanId", repaymentPlanId);
        params.put("withholdingAmount", lonAmount);
        params.put("cardId", bankAccount);
        params.put("repaymentType", repayType);
        params.put("orderId", orderId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("repaymentPlanId", repaymentPlanId);
        jsonObject.put("withholdingAmount", lonAmount);
        jsonObject.put("cardId", bankAccount);
        jsonObject.put("repaymentType", repayType);
        jsonObject.put("orderId", orderId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.sendPayMsg(sign, timeStamp, appKey, body);
    }


    /**
     * 支付验证码
     */
    public Observable<ConfirmPayData> confirmPay(int bankAccount, String borrowMoney, String code, String orderId) {
        // The sign uses reimId set to the int bankAccount, validateCode set to borrowMoney and
        // repaymentType set to code. The body instead sends bankId, money, smsCode and termCode,
        // with termCode set to orderId. orderId is not part of the sign.
        HttpParams params = new HttpParams();
        params.put("reimId", bankAccount);
        params.put("validateCode", borrowMoney);
        params.put("repaymentType", code);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bankId", bankAccount);
        jsonObject.put("money", borrowMoney);
        jsonObject.put("smsCode", code);
        jsonObject.put("termCode", orderId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.confirmPay(sign, timeStamp, appKey, body);
    }
    /**
     * 支付接口
     */
    public Observable<ZfbPayInfo> zfbpay(String borrowMoney, String orderId) {
        // money and termCode go in the body. The sign has no parameters, and the reply is read as
        // ZfbPayInfo.
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("money", borrowMoney);
        jsonObject.put("termCode", orderId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.zfbpay(sign, timeStamp, appKey, body);
    }
    /**
     * service.payfail takes termCode, money and term as separate arguments, in that order, which
     * differs from this method's parameter order (money, termCode, term).
     */
    public Observable<BaseBean> payfail(String money,String termCode,String term) {
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("money", money);
        jsonObject.put("termCode",termCode);
        jsonObject.put("term",term);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.payfail(sign, timeStamp, appKey, termCode,money,term);
    }

    /**
     * 确认支付之后取消
     */
    public Observable<BaseBean> cancelPay(String orderId) {
        // The orderId argument is signed and sent under the key reimId.
        HttpParams params = new HttpParams();
        params.put("reimId", orderId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("reimId", orderId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.cancelPay(sign, timeStamp, appKey, body);
    }

    /**
     * 查询支付状态
     */
    public Observable<PayStatusData> queryPayStatus(String offerId) {
        // offerId goes under reimId, the same key that cancelPay uses. The reply is read as
        // PayStatusData.
        HttpParams params = new HttpParams();
        params.put("reimId", offerId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("reimId", offerId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryPayStatus(sign, timeStamp, appKey, body);
    }


    /**
     * 提交tokenKey
     */
    public Observable<BaseBean> submitTokenKey(String userId, String tokenKey, String blackBox) {
        // tokenKey goes as tongdunKey and blackBox as bqsKey. osType is fixed to "android", and
        // sign and body carry identical keys.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("osType", "android");
        params.put("tongdunKey", tokenKey);
        params.put("bqsKey",blackBox);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        jsonObject.put("osType", "android");
        jsonObject.put("tongdunKey",tokenKey);
        jsonObject.put("bqsKey",blackBox);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.submitTokenKey(sign, timeStamp, appKey, body);
    }
    /**
     * 上传头像
     * @return
     */
    public Observable<AvatarData> updateUserImage(String userId, String headBase64Str) {
        // The sign covers userId and the image string under fileName. The body carries only
        // headBase64Str.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("fileName",headBase64Str);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("headBase64Str", headBase64Str);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.updateUserImage(sign, timeStamp, appKey,body);
    }
    /**
     * 查询拼接在h5页面的地址前缀
     * @return
     */
    public Observable<H5Url> queryH5Url() {
        // The body is an empty string of zero bytes, and the sign depends only on the timestamp.
        // The reply is read as H5Url.
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryH5Url(sign, timeStamp, appKey, body);
    }
    /**
     * 查询网银
     */
    public Observable<InternetBank> queryInternetBankUrl(String userId) {
        // Fills the params with add rather than put, then sends userId under the same key in the
        // body.
        HttpParams params = new HttpParams();
        params.add("userId",userId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryInternetBankUrl(sign,timeStamp,appKey, body);
    }
    /**
     * 查询公积金地址
     */
    public Observable<InternetBank> querySocialUrl(String userId) {
        // Built like queryInternetBankUrl and returns the same InternetBank type, but calls
        // service.querySocialUrl.
        HttpParams params = new HttpParams();
        params.add("userId",userId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.querySocialUrl(sign,timeStamp,appKey, body);
    }
    /**
     * realName goes as userName and cardNo as cardNumber. The same five keys appear in the signed
     * params and in the body.
     */
    public Observable<BaseBean> authCreditCard(String userId,  String realName,String phone, String cardNo, String bankName) {
        HttpParams params = new HttpParams();
        params.add("userId",userId);
        params.add("userName",realName);
        params.add("phone",phone);
        params.add("cardNumber",cardNo);
        params.add("bankName",bankName);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        jsonObject.put("userName", realName);
        jsonObject.put("phone", phone);
        jsonObject.put("cardNumber", cardNo);
        jsonObject.put("bankName", bankName);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.authCreditCard(sign,timeStamp,appKey,body);
    }
    /**
     * 查询信用卡
     * @return
     */
    public Observable<CreditCard> queryCreditCardInfo(String creditNo) {
        // The creditNo argument goes under cardNumber in both sign and body. The reply is read as
        // CreditCard.
        HttpParams params = new HttpParams();
        params.put("cardNumber", creditNo);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cardNumber", creditNo);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryCreditCardInfo(sign, timeStamp, appKey, body);
    }
    /**
     * 查询提前就款订单信息
     * @return
     */
    public Observable<AdvanceOrder> queryAdvanceOrder(String creditId) {
        // The creditId argument is signed and sent under the key orderId.
        HttpParams params = new HttpParams();
        params.put("orderId", creditId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", creditId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryAdvanceOrder(sign, timeStamp, appKey, body);
    }
    /**
     * The sign covers orderCode only. service.termlist receives ordercode and the int id as
     * separate arguments.
     */
    public Observable<RepaylistInfo> termlist(String ordercode, int id) {
        HttpParams params = new HttpParams();
        params.put("orderCode", ordercode);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderCode", ordercode);
        jsonObject.put("customerId", id);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.termlist(sign, timeStamp, appKey, ordercode,id);
    }
    /**
     * No caller values are sent. service.getrepaymentinfo receives only sign, timestamp and
     * appKey.
     */
    public Observable<RepaymentInfo> getrepaymentinfo() {
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        return service.getrepaymentinfo(sign, timeStamp, appKey);
    }

    /**
     * The sign is computed over empty params. The reply is read as AgreementInfo.
     */
    public Observable<AgreementInfo> useragreement() {
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        return service.useragreement(sign, timeStamp, appKey);
    }
    /**
     * ordercode goes as orderCode in the body only. The sign has no parameters.
     */
    public Observable<OrderZhimaBean> gozhima(String ordercode) {
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderCode", ordercode);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        return service.gozhima(sign, timeStamp, appKey,body);
    }
    /**
     * service.userlock receives only sign, timestamp and appKey. The sign comes from empty params.
     */
    public Observable<UserLockBean> userlock() {
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        return service.userlock(sign, timeStamp, appKey);
    }

    /**
     * Same shape as userlock, but the reply is read as AgreementBean through service.agreement.
     */
    public Observable<AgreementBean> agreement() {
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        return service.agreement(sign, timeStamp, appKey);
    }

    /**
     * ordertype goes as fileBizType, written as a JSON number because it is an int. ordercode goes
     * as orderCode, and the sign has no parameters.
     */
    public Observable<AgreementInfo> orderagreement(int ordertype, String ordercode) {
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fileBizType", ordertype);
        jsonObject.put("orderCode", ordercode);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType,data);
        return service.orderagreement(sign, timeStamp, appKey, body);
    }
    /**
     * The four signed values are passed to service.queryGoodsType in the same order as separate
     * arguments. A change to one list must be matched in the other.
     */
    public Observable<GoodsType> queryGoodsType() {
        HttpParams params = new HttpParams();
        params.put("packageId",packageId);
        params.put("appType", appType);
        params.put("channelType", channelType);
        params.put("appVersion", appVersion);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        return service.queryGoodsType(sign,timeStamp,appKey,packageId,appType,channelType,appVersion);
    }
    /**
     * appType "1" and pageSize "10" are literals, written identically in the sign and in the
     * positional call, so page size changes need both edits. pageNo and classifyType are passed
     * through as strings.
     */
    public Observable<Goods> queryGoodsList(String pageNo, String classifyType) {
        HttpParams params = new HttpParams();
        params.put("appType", "1");
        params.put("pageNo", pageNo);
        params.put("pageSize", "10");
        params.put("packageId", packageId);
        params.put("appVersion", appVersion);
        params.put("classifyType", classifyType);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        return service.queryGoodsList(sign, timeStamp, appKey, "1", pageNo, "10", packageId, appVersion, classifyType);
    }
    /**
     * 系统消息: one page of the user's system messages, 10 a page; the three values are signed and
     * sent under the same keys.
     */
    public Observable<MessageData> queryMessageList(String userId, String pageNo) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("pageNo", pageNo);
        params.put("pageSize", "10");
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        return service.queryMessageList(sign, timeStamp, appKey, userId, pageNo, "10");
    }
    /**
     * Uses a fixed userId literal, delayPayStatus "2" and appType "1". Each appears both in the
     * signed params and in the positional arguments, so the two must be edited together.
     */
    public Observable<GoodDetail> getDetail(String goodsId) {
        HttpParams params = new HttpParams();
        params.put("userId","d7abc7c02e9eb8f040fd9b4ab4359696");
        params.put("goodsId", goodsId);
        params.put("delayPayStatus", "2");
        params.put("appVersion", appVersion);
        params.put("packageId", packageId);
        params.put("appType", "1");
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        return service.getDetail(sign, timeStamp, appKey,"d7abc7c02e9eb8f040fd9b4ab4359696", goodsId,"2", appVersion, packageId,"1");
    }
    /**
     * Same signed values and argument list as getDetail. Only the endpoint differs:
     * service.getDetailnew.
     */
    public Observable<GoodDetail> getDetailnew(String goodsId) {
        HttpParams params = new HttpParams();
        params.put("userId","d7abc7c02e9eb8f040fd9b4ab4359696");
        params.put("goodsId", goodsId);
        params.put("delayPayStatus", "2");
        params.put("appVersion", appVersion);
        params.put("packageId", packageId);
        params.put("appType", "1");
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        return service.getDetailnew(sign, timeStamp, appKey,"d7abc7c02e9eb8f040fd9b4ab4359696", goodsId,"2", appVersion, packageId,"1");
    }
    /**
     * Signs and passes the same fixed userId literal, goodsId and delayPayStatus "2", in that
     * order. The reply is read as SpecListData.
     */
    public Observable<SpecListData> querySpecList(String goodsId) {
        HttpParams params = new HttpParams();
        params.put("userId","d7abc7c02e9eb8f040fd9b4ab4359696");
        params.put("goodsId", goodsId);
        params.put("delayPayStatus", "2");
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        return service.querySpecList(sign, timeStamp, appKey, "d7abc7c02e9eb8f040fd9b4ab4359696",goodsId,"2");
    }
    /**
     * The fixed userId and delayPayStatus "2" are signed, but service.qurrystatus receives only
     * sign, timestamp and appKey.
     */
    public Observable<SpecListData> qurrystatus() {
        HttpParams params = new HttpParams();
        params.put("userId","d7abc7c02e9eb8f040fd9b4ab4359696");
        params.put("delayPayStatus", "2");
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        return service.qurrystatus(sign, timeStamp, appKey);
    }
    /**
     * goodsid is passed straight to service.queryGoodsDescribe. The sign covers no parameters.
     */
    public Observable<ProductData> queryGoodsDescribe(String goodsid) {
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        return service.queryGoodsDescribe(sign,timeStamp,appKey,goodsid);
    }
    /**
     * 查询收货地址列表
     * @return
     */
    public Observable<AddressListData> queryAddressList(String userId) {
        // userId is signed and then passed to service.queryAddressList as a plain argument. No
        // body is built.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        return service.queryAddressList(sign, timeStamp, appKey, userId);
    }

    /**
     * 确认订单页面
     * @return
     */
    public Observable<DirectOrderData> confirmOrderInfo(String userId, String specId, String delayPayConfigId, String addressId) {
        // Seven values are signed and then passed positionally in the same order. appType is the
        // literal "1" in both places.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("specId", specId);
        params.put("delayPayConfigId", delayPayConfigId);
        params.put("addressId", addressId);
        params.put("appVersion",appVersion);
        params.put("packageId",packageId);
        params.put("appType","1");
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        return service.confirmOrderInfo(sign, timeStamp, appKey, userId, specId, delayPayConfigId, addressId, appVersion, packageId, "1");
    }
    /**
     * 查询还款银行卡接口
     * @return
     */
    public Observable<BankCardListData> queryBankCard(String userId) {
        // userId is signed and passed as a plain argument, with no body built. The reply is the
        // same BankCardListData type that findBankCard returns.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        return service.queryBankCard(sign, timeStamp, appKey, userId);
    }

    /**
     * userId is signed and sent under the same key. The reply is read as CreditOrder.
     */
    public Observable<CreditOrder> queryCreditOrders(String userId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryCreditOrders(sign, timeStamp, appKey, body);
    }

    /**
     * Both ints are put as numbers into the params and the body.
     */
    public Observable<RiskQuestion> queryRiskQuestion(int itemCode, int creditId) {
        HttpParams params = new HttpParams();
        params.put("itemCode",itemCode);
        params.put("creditId", creditId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("itemCode",itemCode);
        jsonObject.put("creditId",creditId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryRiskQuestion(sign, timeStamp, appKey, body);
    }

    /**
     * The riskCheckItemVoList list is placed both in the signed params and in the body, next to
     * userId, creditId and itemCode. fastjson writes it as a JSON array of serialized
     * RiskCheckItem objects.
     */
    public Observable<BaseBean> saveRiskCheckItem(String userId, int creditId, int itemCode, List<RiskCheckItem> riskCheckItemVoList) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("creditId", creditId);
        params.put("itemCode",itemCode);
        params.put("riskCheckItemVoList", riskCheckItemVoList);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        jsonObject.put("creditId", creditId);
        jsonObject.put("itemCode",itemCode);
        jsonObject.put("riskCheckItemVoList", riskCheckItemVoList);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.saveRiskCheckItem(sign, timeStamp, appKey, body);
    }

    /**
     * photoStrList goes as a JSON array of strings, together with userId, creditId and photoCode.
     * All four keys appear in both the sign and the body.
     */
    public Observable<BaseBean> savePhoto(String userId, int creditId, int photoCode, List<String> photoStrList) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("creditId", creditId);
        params.put("photoCode", photoCode);
        params.put("photoStrList", photoStrList);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        jsonObject.put("creditId", creditId);
        jsonObject.put("photoCode",photoCode);
        jsonObject.put("photoStrList", photoStrList);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.savePhoto(sign, timeStamp, appKey, body);
    }

    /**
     * The sign has no parameters, and the body is "{}". The reply is read as Project.
     */
    public Observable<Project> queryAllProject() {
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryAllProject(sign, timeStamp, appKey, body);
    }

    /**
     * creditId is an int, put as a number into both the sign and the body.
     */
    public Observable<CreditWriteInfo> queryCreditWriteInfo(int creditId) {
        HttpParams params = new HttpParams();
        params.put("creditId", creditId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("creditId",creditId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryCreditWriteInfo(sign, timeStamp, appKey, body);
    }

    /**
     * Same request shape as queryCreditWriteInfo, but the reply is read as CreditPhotoNumber
     * through service.queryCreditPhotoNum.
     */
    public Observable<CreditPhotoNumber> queryCreditPhotoNum(int creditId) {
        HttpParams params = new HttpParams();
        params.put("creditId", creditId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("creditId", creditId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryCreditPhotoNum(sign, timeStamp, appKey, body);
    }

    /**
     * creditId and photoCode, both ints, go under the same keys in sign and body. The reply is
     * read as PhotoList.
     */
    public Observable<PhotoList> queryPhotoList(int creditId, int photoCode) {
        HttpParams params = new HttpParams();
        params.put("creditId", creditId);
        params.put("photoCode", photoCode);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("creditId", creditId);
        jsonObject.put("photoCode", photoCode);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryPhotoList(sign, timeStamp, appKey, body);
    }

    /**
     * orderId is signed and sent under the same key. The reply is read as OrderAgreement.
     */
    public Observable<OrderAgreement> queryOrderAgreementList(String orderId) {
        HttpParams params = new HttpParams();
        params.put("orderId", orderId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", orderId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.queryOrderAgreementList(sign, timeStamp, appKey, body);
    }

    /**
     * The orderId argument is signed and sent under the key userId.
     */
    public Observable<BaseBean> getAgreementMsg(String orderId) {
        HttpParams params = new HttpParams();
        params.put("userId", orderId);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId",orderId);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.getAgreementMsg(sign, timeStamp, appKey, body);
    }

    /**
     * requestType goes as type, and orderId, userAutograph and smsCode keep their names. Sign and
     * body use the same four keys.
     */
    public Observable<AgreementMsgData> checkAgreementSmsCode(String orderId, String userAutograph, String smsCode, String requestType) {
        HttpParams params = new HttpParams();
        params.put("orderId", orderId);
        params.put("userAutograph",userAutograph);
        params.put("smsCode", smsCode);
        params.put("type", requestType);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", orderId);
        jsonObject.put("userAutograph",userAutograph);
        jsonObject.put("smsCode", smsCode);
        jsonObject.put("type", requestType);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.checkAgreementSmsCode(sign, timeStamp, appKey, body);
    }

    /**
     * 借款最大最小金额
     */
    public Observable<LoanAmount> getLoanMaxMin() {
        // The sign has no parameters, and the body is "{}". The reply is read as LoanAmount.
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.getLoanMaxMin(sign, timeStamp, appKey, body);
    }

    /**
     * A null or empty parentcode becomes "" before signing. The fully qualified return type is
     * needed because the imported AreaInfo name already refers to the citypick model class.
     */
    public Observable<com.obmelix.beauty.network.bean.AreaInfo> getaddress(String parentcode) {
        if (TextUtils.isEmpty(parentcode)) {
            parentcode = "";
        }
        HttpParams params = new HttpParams();
        params.put("parentCode", parentcode);
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("parentCode", parentcode);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.getaddress(sign, timeStamp, appKey, body);
    }

    /**
     * No caller values are sent. service.aliurl receives only sign, timestamp and appKey, and the
     * reply is read as AliAuthenBean.
     */
    public Observable<AliAuthenBean> aliurl() {
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.aliurl(sign, timeStamp, appKey);
    }

    /**
     * auth_code goes as zfbAuthCode in the body. The sign uses empty params, and the reply is the
     * same AliAuthenBean type that aliurl returns.
     */
    public Observable<AliAuthenBean> alibind(String auth_code) {
        HttpParams params = new HttpParams();
        String timeStamp = TimeUtil.getSingTime(new Date());
        String sign = FunctionUtil.generateSign(params, timeStamp);
        String data = "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("zfbAuthCode",auth_code);
        data= jsonObject.toJSONString();
        MediaType mediaType = MediaType.parse("Content-Type, application/json");
        RequestBody body = RequestBody.create(mediaType, data);
        return service.alibind(sign, timeStamp, appKey, body);
    }
}
