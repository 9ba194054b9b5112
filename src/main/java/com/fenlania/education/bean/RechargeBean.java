/*
 * Holds one coin package: code, amount and coin count as strings, read only through getters, plus
 * a select flag. The flag is the single field with a setter, so a list can mark which package is
 * chosen.
 */
package com.fenlania.education.bean;

/**
 * A package of study coins for sale.
 */
public class RechargeBean {

    public static class DataBean {
        private String coinCode;
        private String amount;
        private String coinNum;
        private boolean select;

        public String getCoinCode() {
            return coinCode;
        }

        public String getAmount() {
            return amount;
        }

        public String getCoinNum() {
            return coinNum;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
