/*
 * Declares the endpoints the app's Api layer calls, and each one returns an rx Observable decoded
 * into its reply bean. With Retrofit's RxJava adapter, the request goes out only when that
 * Observable is subscribed. The paths have no leading slash, so Retrofit appends them to the path
 * of the configured base URL instead of replacing it. Every method except checkMechanism takes the
 * three header values first, then either one RequestBody, a run of query values, or nothing more;
 * no method mixes body and query. Several endpoints share a reply class, so changing one bean
 * changes how all of them decode.
 */
package com.obmelix.beauty.network.retrofit;

import com.obmelix.beauty.base.bean.BaseBean;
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
import com.obmelix.beauty.network.bean.IdCardData;
import com.obmelix.beauty.network.bean.IdCardResult;
import com.obmelix.beauty.network.bean.InformationData;
import com.obmelix.beauty.network.bean.InternetBank;
import com.obmelix.beauty.network.bean.IsexitPhoInfo;
import com.obmelix.beauty.network.bean.LoanAmount;
import com.obmelix.beauty.network.bean.LoanStatusData;
import com.obmelix.beauty.network.bean.MessageData;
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

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Retrofit interface behind {@link Api}: one method per call that Api makes. Every path is
 * "api/" plus the method's own name; sign, timeStamp and appKey travel as headers, the JSON
 * request body as the body, and plain arguments as query parameters.
 */
public interface ApiService {

    @POST("api/smsSendCode")
    Observable<ValidateCodeData> smsSendCode(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * A null sign, timeStamp or appKey is not sent as an empty header: Retrofit leaves that header
     * out of the request altogether.
     */
    @POST("api/isexitphone")
    Observable<IsexitPhoInfo> isexitphone(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * The reply is typed as the bare BaseBean, so only the envelope fields that BaseBean declares
     * can be read back from a password reset.
     */
    @POST("api/forpwd")
    Observable<BaseBean> forpwd(@Header("sign") String sign, @Header("timeStamp") String timeStamp,
            @Header("appKey") String appKey, @Body RequestBody body);

    @POST("api/cgpwd")
    Observable<BaseBean> cgpwd(@Header("sign") String sign, @Header("timeStamp") String timeStamp,
            @Header("appKey") String appKey, @Body RequestBody body);

    /**
     * regist, smslogin, login, pwdlogin and userStatic all decode into UserData, so a field change
     * in that bean affects registration, every login route and the status query at once.
     */
    @POST("api/regist")
    Observable<UserData> regist(@Header("sign") String sign, @Header("timeStamp") String timeStamp,
            @Header("appKey") String appKey, @Body RequestBody body);

    @POST("api/geturgent")
    Observable<PeopleBean> geturgent(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/smslogin")
    Observable<UserData> smslogin(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Shares IsexitPhoInfo with isexitphone, so both replies must fit the same bean.
     */
    @POST("api/sendcode")
    Observable<IsexitPhoInfo> sendcode(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/login")
    Observable<UserData> login(@Header("sign") String sign, @Header("timeStamp") String timeStamp,
            @Header("appKey") String appKey, @Body RequestBody body);

    @POST("api/pwdlogin")
    Observable<UserData> pwdlogin(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * There are no body or query arguments, yet Retrofit still issues a POST with an empty request
     * body. Everything the server receives from this call is the three headers.
     */
    @POST("api/queryBorrowInfo")
    Observable<BorrowMsgData> queryBorrowInfo(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey);

    /**
     * queryAllPlan and querySurplusPlan both decode into PlanData and take the same arguments;
     * they differ only in path.
     */
    @POST("api/queryAllPlan")
    Observable<PlanData> queryAllPlan(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/querySurplusPlan")
    Observable<PlanData> querySurplusPlan(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/goBorrow")
    Observable<GoBorrowData> goBorrow(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * createOrder and refreshorder both reply with CreateOrderData, but refreshorder takes its
     * order code as a query value instead of a body.
     */
    @POST("api/createOrder")
    Observable<CreateOrderData> createOrder(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryOrderDetail")
    Observable<OrderData> queryOrderDetail(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * The status query is declared to return UserData, not UserStaticBean, so its reply is read
     * through UserData's getData().
     */
    @POST("api/userStatic")
    Observable<UserData> userStatic(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryOperatorUrl")
    Observable<OperatorData> queryOperatorUrl(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/editShenfen")
    Observable<BaseBean> editShenfen(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * checkidcard and checkbankcard share IdCardResult as the reply type, so a field added for one
     * card check appears in both.
     */
    @POST("api/checkidcard")
    Observable<IdCardResult> checkidcard(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/checkbankcard")
    Observable<IdCardResult> checkbankcard(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * This method and authLinkFaceLivingNoPhoto have identical signatures and both return
     * IdCardData; only the path decides which check the server runs.
     */
    @POST("api/authLinkFaceLivingUploadPhoto")
    Observable<IdCardData> authLinkFaceLivingUploadPhoto(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/authLinkFaceLivingNoPhoto")
    Observable<IdCardData> authLinkFaceLivingNoPhoto(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryTaoBaoUrl")
    Observable<TaoBaoData> queryTaoBaoUrl(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * superiorCode goes into the URL query string, which Retrofit URL-encodes. Passing null drops
     * the parameter entirely rather than sending it empty.
     */
    @POST("api/queryLinkedAddress")
    Observable<QueryLinkedAddressData> queryLinkedAddress(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Query("superiorCode") String superiorCode);

    /**
     * saveUserInfo, saveContact and saveContactperson all return the bare BaseBean, so callers can
     * only see the envelope of each save.
     */
    @POST("api/saveUserInfo")
    Observable<BaseBean> saveUserInfo(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/saveContact")
    Observable<BaseBean> saveContact(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/saveContactperson")
    Observable<BaseBean> saveContactperson(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * queryOtherData reads into OtherData, while its counterpart uploadOtherData below returns
     * just BaseBean.
     */
    @POST("api/queryOtherData")
    Observable<OtherData> queryOtherData(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/uploadOtherData")
    Observable<BaseBean> uploadOtherData(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryBannerInfo")
    Observable<BannerData> queryBannerInfo(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryNavigationList")
    Observable<NavigationData> queryNavigationList(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryInformationList")
    Observable<InformationData> queryInformationList(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * id is a primitive int, so it is always sent. An unset id goes out as id=0 instead of being
     * left out.
     */
    @POST("api/hosdetail")
    Observable<HosDetailInfo> hosdetail(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Query("id") int id);

    /**
     * ordercode is a query value here, so Retrofit encodes it into the URL; a null ordercode
     * leaves the parameter out.
     */
    @POST("api/refreshorder")
    Observable<CreateOrderData> refreshorder(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Query("ordercode") String ordercode);

    @POST("api/queryUserAmount")
    Observable<UserAmountData> queryUserAmount(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Two overloads share this path: this one sends only uid, and the next adds orderStatus.
     * Retrofit omits null query values, so calling the longer overload with orderStatus null
     * builds the same request as this one, for example ?uid=7.
     */
    @POST("api/queryBorrowList")
    Observable<BorrowRecordData> queryBorrowList(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Query("uid") String uid);

    @POST("api/queryBorrowList")
    Observable<BorrowRecordData> queryBorrowList(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Query("uid") String uid, @Query("orderStatus") String orderStatus);

    /**
     * Headers only: querybill reads BillInfo with no argument that names a bill, so the POST body
     * is empty.
     */
    @POST("api/querybill")
    Observable<BillInfo> querybill(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey);

    @POST("api/queryLoanStatus")
    Observable<LoanStatusData> queryLoanStatus(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/cancelorder")
    Observable<BaseBean> cancelorder(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Here the query value comes before the three headers, unlike every other method. Retrofit
     * goes by the annotations, not by position, but callers must still pass bizKey as the first
     * argument.
     */
    @POST("api/checkMechanism")
    Observable<BaseBean> checkMechanism(@Query("bizKey") String bizKey, @Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey);

    @POST("api/getBankInfoByCardNo")
    Observable<BankNameData> getBankInfoByCardNo(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/getValidateCode")
    Observable<BaseBean> getValidateCode(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * checkbankimg and getDefaultBank both decode into BankCardDefaultData, so that bean must fit
     * both replies.
     */
    @POST("api/checkbankimg")
    Observable<BankCardDefaultData> checkbankimg(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/bankCardBind")
    Observable<BindBankData> bankCardBind(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Headers only, with an empty POST body; the list of supported banks depends on nothing the
     * caller passes.
     */
    @POST("api/querySupportBank")
    Observable<SupportBankData> querySupportBank(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey);

    /**
     * findBankCard sends its arguments as a body, while queryBankCard sends a userId query. Both
     * decode into BankCardListData.
     */
    @POST("api/findBankCard")
    Observable<BankCardListData> findBankCard(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/getdata")
    Observable<TestBean> getdata(@Header("sign") String sign, @Header("timeStamp") String timeStamp,
            @Header("appKey") String appKey, @Body RequestBody body);

    @POST("api/search")
    Observable<SearchInfo> search(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * This AreaInfo is the imported one from the citypick model. getaddress returns a different
     * class with the same simple name.
     */
    @POST("api/getcitylist")
    Observable<AreaInfo> getcitylist(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Query("cityName") String cityName);

    @POST("api/queryUserCredit")
    Observable<UserCreditData> queryUserCredit(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Latitude and longitude are boxed Doubles, so a null coordinate is omitted from the query
     * instead of failing. Retrofit writes a non-null value with toString, so 31.2 becomes
     * latitude=31.2.
     */
    @POST("api/getpackagedata")
    Observable<PackageInfo> getpackagedata(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Query("latitude") Double latitude, @Query("longitude") Double longitude);

    @POST("api/queryOrderApplyStatus")
    Observable<OrderApplyStatusData> queryOrderApplyStatus(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/getDefaultBank")
    Observable<BankCardDefaultData> getDefaultBank(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Repayment records decode into RepaymentRecordData, while queryRepaymentList below uses the
     * separate RepaymentData class.
     */
    @POST("api/qeuryRepaymentRecord")
    Observable<RepaymentRecordData> qeuryRepaymentRecord(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryRepaymentList")
    Observable<RepaymentData> queryRepaymentList(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/guidanceInfoNew")
    Observable<GuidanceData> guidanceInfoNew(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Headers only: the call carries no app version or package argument.
     */
    @POST("api/queryNewVersion")
    Observable<UpdataData> queryNewVersion(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey);

    @POST("api/registerAuroraId")
    Observable<BaseBean> registerAuroraId(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * sendPayMsg, confirmPay, zfbpay, cancelPay and queryPayStatus each take only a JSON body, and
     * each has its own reply type except cancelPay, which gets the bare envelope.
     */
    @POST("api/sendPayMsg")
    Observable<PayMsgData> sendPayMsg(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/confirmPay")
    Observable<ConfirmPayData> confirmPay(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/zfbpay")
    Observable<ZfbPayInfo> zfbpay(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Unlike the other payment calls, payfail sends its three values as query strings instead of a
     * body. money is a String, so its format is whatever the caller passes; for example "12.50"
     * goes out URL-encoded as money=12.50.
     */
    @POST("api/payfail")
    Observable<BaseBean> payfail(@Header("sign") String sign, @Header("timeStamp") String timeStamp,
            @Header("appKey") String appKey, @Query("termCode") String termCode,
            @Query("money") String money, @Query("term") String term);

    @POST("api/cancelPay")
    Observable<BaseBean> cancelPay(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryPayStatus")
    Observable<PayStatusData> queryPayStatus(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/submitTokenKey")
    Observable<BaseBean> submitTokenKey(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * The image travels inside the caller's RequestBody, so that body must already hold the
     * encoded image content and the media type the server expects.
     */
    @POST("api/updateUserImage")
    Observable<AvatarData> updateUserImage(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryH5Url")
    Observable<H5Url> queryH5Url(@Header("sign") String sign, @Header("timeStamp") String timeStamp,
            @Header("appKey") String appKey, @Body RequestBody body);

    /**
     * queryInternetBankUrl and querySocialUrl share InternetBank as their reply type and have
     * identical signatures.
     */
    @POST("api/queryInternetBankUrl")
    Observable<InternetBank> queryInternetBankUrl(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/querySocialUrl")
    Observable<InternetBank> querySocialUrl(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/authCreditCard")
    Observable<BaseBean> authCreditCard(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryCreditCardInfo")
    Observable<CreditCard> queryCreditCardInfo(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryAdvanceOrder")
    Observable<AdvanceOrder> queryAdvanceOrder(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * ordercode is dropped when null, but id is a primitive int and is always sent, as id=0 when
     * unset.
     */
    @POST("api/termlist")
    Observable<RepaylistInfo> termlist(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Query("ordercode") String ordercode, @Query("id") int id);

    /**
     * Headers only: no term or order argument is passed, so the POST body is empty.
     */
    @POST("api/getrepaymentinfo")
    Observable<RepaymentInfo> getrepaymentinfo(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey);

    /**
     * useragreement and orderagreement both decode into AgreementInfo, while agreement uses
     * AgreementBean. Only orderagreement sends a body.
     */
    @POST("api/useragreement")
    Observable<AgreementInfo> useragreement(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey);

    @POST("api/gozhima")
    Observable<OrderZhimaBean> gozhima(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Headers only: the call carries no arguments beyond the three headers.
     */
    @POST("api/userlock")
    Observable<UserLockBean> userlock(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey);

    @POST("api/agreement")
    Observable<AgreementBean> agreement(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey);

    @POST("api/orderagreement")
    Observable<AgreementInfo> orderagreement(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Retrofit appends query values in parameter order, so a call with all four set yields
     * ?packageId=…&appType=…&channelType=…&appVersion=…, and any null value is dropped from that
     * list.
     */
    @POST("api/queryGoodsType")
    Observable<GoodsType> queryGoodsType(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Query("packageId") String packageId, @Query("appType") String appType,
            @Query("channelType") String channelType, @Query("appVersion") String appVersion);

    /**
     * The paging values are Strings, so callers convert numbers themselves; passing "1" and "20"
     * sends pageNo=1&pageSize=20.
     */
    @POST("api/queryGoodsList")
    Observable<Goods> queryGoodsList(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Query("appType") String appType, @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize, @Query("packageId") String packageId,
            @Query("appVersion") String appVersion, @Query("classifyType") String classifyType);

    /**
     * The paging values are Strings here as well, and userId, pageNo and pageSize are each omitted
     * when null.
     */
    @POST("api/queryMessageList")
    Observable<MessageData> queryMessageList(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Query("userId") String userId, @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize);

    /**
     * getDetail and getDetailnew take the same six query values in the same order and both return
     * GoodDetail. Switching between them changes only the path.
     */
    @POST("api/getDetail")
    Observable<GoodDetail> getDetail(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Query("userId") String userId, @Query("goodsId") String goodsId,
            @Query("delayPayStatus") String delayPayStatus, @Query("appVersion") String appVersion,
            @Query("packageId") String packageId, @Query("appType") String appType);

    @POST("api/getDetailnew")
    Observable<GoodDetail> getDetailnew(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Query("userId") String userId, @Query("goodsId") String goodsId,
            @Query("delayPayStatus") String delayPayStatus, @Query("appVersion") String appVersion,
            @Query("packageId") String packageId, @Query("appType") String appType);

    /**
     * querySpecList and qurrystatus both decode into SpecListData, but qurrystatus sends no goods
     * or user values at all.
     */
    @POST("api/querySpecList")
    Observable<SpecListData> querySpecList(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Query("userId") String userId, @Query("goodsId") String goodsId,
            @Query("delayPayStatus") String delayPayStatus);

    @POST("api/qurrystatus")
    Observable<SpecListData> qurrystatus(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey);

    /**
     * The query key is goodsid in lower case, unlike goodsId in getDetail. Retrofit sends the name
     * exactly as written.
     */
    @POST("api/queryGoodsDescribe")
    Observable<ProductData> queryGoodsDescribe(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Query("goodsid") String goodsid);

    @POST("api/queryAddressList")
    Observable<AddressListData> queryAddressList(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Query("userId") String userId);

    /**
     * Seven query values build the confirmation request; any that is null is left out of the URL
     * rather than sent empty.
     */
    @POST("api/confirmOrderInfo")
    Observable<DirectOrderData> confirmOrderInfo(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Query("userId") String userId, @Query("specId") String specId,
            @Query("delayPayConfigId") String delayPayConfigId,
            @Query("addressId") String addressId, @Query("appVersion") String appVersion,
            @Query("packageId") String packageId, @Query("appType") String appType);

    /**
     * Looks up cards by a userId query value, whereas findBankCard sends a body; both decode into
     * BankCardListData.
     */
    @POST("api/queryBankCard")
    Observable<BankCardListData> queryBankCard(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Query("userId") String userId);

    @POST("api/queryCreditOrders")
    Observable<CreditOrder> queryCreditOrders(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryRiskQuestion")
    Observable<RiskQuestion> queryRiskQuestion(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/saveRiskCheckItem")
    Observable<BaseBean> saveRiskCheckItem(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/savePhoto")
    Observable<BaseBean> savePhoto(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * queryAllProject, queryCreditWriteInfo, queryCreditPhotoNum and queryPhotoList each take one
     * JSON body and decode into their own reply beans.
     */
    @POST("api/queryAllProject")
    Observable<Project> queryAllProject(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryCreditWriteInfo")
    Observable<CreditWriteInfo> queryCreditWriteInfo(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryCreditPhotoNum")
    Observable<CreditPhotoNumber> queryCreditPhotoNum(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryPhotoList")
    Observable<PhotoList> queryPhotoList(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryOrderAgreementList")
    Observable<OrderAgreement> queryOrderAgreementList(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Requesting the agreement SMS returns only the envelope, while checking the code returns
     * AgreementMsgData.
     */
    @POST("api/getAgreementMsg")
    Observable<BaseBean> getAgreementMsg(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/checkAgreementSmsCode")
    Observable<AgreementMsgData> checkAgreementSmsCode(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/getLoanMaxMin")
    Observable<LoanAmount> getLoanMaxMin(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * The fully qualified name is needed because the simple name AreaInfo is already taken by the
     * citypick import used by getcitylist.
     */
    @POST("api/getaddress")
    Observable<com.obmelix.beauty.network.bean.AreaInfo> getaddress(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * aliurl (headers only) and alibind (JSON body) both decode into AliAuthenBean.
     */
    @POST("api/aliurl")
    Observable<AliAuthenBean> aliurl(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey);

    @POST("api/alibind")
    Observable<AliAuthenBean> alibind(@Header("sign") String sign,
            @Header("timeStamp") String timeStamp, @Header("appKey") String appKey,
            @Body RequestBody body);
}
