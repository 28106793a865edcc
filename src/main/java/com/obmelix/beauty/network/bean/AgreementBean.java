/*
 * Response bean whose public entry field holds a DataBean with three strings, the privacy policy,
 * service contract and user agreement, exposed through plain getters and setters.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

public class AgreementBean extends BaseBean {
    /**
     * Public and read directly; null when no entry has been set.
     */
    public DataBean entry;

    public class DataBean {
        private String privacyPolicy;
        private String serviceContract;
        private String userAgreement;

        public String getPrivacyPolicy() {
            return privacyPolicy;
        }

        public void setPrivacyPolicy(String privacyPolicy) {
            this.privacyPolicy = privacyPolicy;
        }

        public String getServiceContract() {
            return serviceContract;
        }

        public void setServiceContract(String serviceContract) {
            this.serviceContract = serviceContract;
        }

        public String getUserAgreement() {
            return userAgreement;
        }

        public void setUserAgreement(String userAgreement) {
            this.userAgreement = userAgreement;
        }
    }
}
