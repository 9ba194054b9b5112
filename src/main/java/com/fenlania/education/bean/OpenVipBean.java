/*
 * One VIP plan: its code, its name and its price as text, plus a select flag with a setter for
 * marking the plan the user picks.
 */
package com.fenlania.education.bean;

/**
 * A VIP plan.
 */
public class OpenVipBean {

    public static class DataBean {
        private String vipCode;
        private String name;
        private String price;
        /**
         * Nothing here clears the other plans' flags when one is set.
         */
        private boolean select;

        public String getVipCode() {
            return vipCode;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
