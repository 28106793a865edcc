/*
 * Maps the offline repayment accounts. Two visibility flags decide which of the two account groups
 * a screen shows, and each group's name and number fields come alongside its flag.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of getrepaymentinfo: the accounts for offline repayment, under "entry".
 */
public class RepaymentInfo extends BaseBean {
    public EntryBean entry;

    public static class EntryBean {
        /**
         * Primitive booleans, so a reply that lacks either flag reads as false by default.
         */
        private boolean bankIsShow;
        private boolean zfbIsShow;
        private String zfbAccountName;
        private String zfbAccountNo;
        private String bankAccountName;
        private String bankAccountBankName;
        /**
         * Kept as Strings, so leading zeros and long digit runs survive intact.
         */
        private String bankAccountBankNo;

        public boolean isBankIsShow() {
            return bankIsShow;
        }

        public boolean isZfbIsShow() {
            return zfbIsShow;
        }

        public String getZfbAccountName() {
            return zfbAccountName;
        }

        public String getZfbAccountNo() {
            return zfbAccountNo;
        }

        public String getBankAccountName() {
            return bankAccountName;
        }

        public String getBankAccountBankName() {
            return bankAccountBankName;
        }

        public String getBankAccountBankNo() {
            return bankAccountBankNo;
        }
    }
}
