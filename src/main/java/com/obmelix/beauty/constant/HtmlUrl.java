package com.obmelix.beauty.constant;

/**
 * Web pages the app shows in its web views, each a page under the backend address.
 */
public class HtmlUrl {

    /**
     * 用户服务协议
     */
    public static final String USER_AGREEMENT = HttpUrl.HTTP_BASE_URL + "html/user_agreement.html";

    /**
     * 信息授权协议
     */
    public static final String INFORMATION_AUTHORIZATION = HttpUrl.HTTP_BASE_URL + "html/information_authorization.html";

    /**
     * 授权扣款委托书; callers append token, userId and deviceId as query parameters.
     */
    public static final String WITHHOLD_AGREEMENT = HttpUrl.HTTP_BASE_URL + "html/withhold_agreement.html";

    /**
     * 还款结果 / 还款提示 page shown in RepaymentTipPopup.
     */
    public static final String PAY_RESULT = HttpUrl.HTTP_BASE_URL + "html/pay_result.html";

    /**
     * 线下还款方式 page; FunctionUtil.getOfflinePayment adds the type.
     */
    public static final String OFFLINE_PAYMENT = HttpUrl.HTTP_BASE_URL + "html/offline_payment.html";
}
