/*
 * Maps the risk questionnaire. Each question carries its display number, text, option strings and
 * the answer already chosen, which a screen can preselect before answers go back as RiskCheckItem.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.util.List;

/**
 * Reply of queryRiskQuestion: the questions with their options and earlier answers.
 */
public class RiskQuestion extends BaseBean {
    private List<RiskCheckItemVo> data;

    public List<RiskCheckItemVo> getData() {
        return data;
    }

    public static class RiskCheckItemVo {
        private int itemId;
        private int itemNum;
        private String itemName;
        private List<String> itemOption;
        /**
         * Has the same name and type as RiskCheckItem.myOption, so an answer can be copied across
         * unchanged.
         */
        private String myOption;// 已选的答案

        public int getItemId() {
            return itemId;
        }

        public int getItemNum() {
            return itemNum;
        }

        public String getItemName() {
            return itemName;
        }

        public List<String> getItemOption() {
            return itemOption;
        }

        public String getMyOption() {
            return myOption;
        }
    }
}
