/*
 * Gives whether today is already signed, a count of sign days, and per-day entries pairing a date
 * string with riceNum. No field has a setter.
 */
package com.fenlania.education.bean;

import java.util.List;

/**
 * The sign-in days of this week: the coins each day gave (0: not signed in).
 */
public class SignBean {

    public static class DataBean {
        private boolean todaySign;
        /**
         * A plain int count kept apart from singInfo; nothing here ties it to the number of
         * entries or days with coins.
         */
        private int signDays;
        private List<SingInfoBean> singInfo;

        public boolean isTodaySign() {
            return todaySign;
        }

        public int getSignDays() {
            return signDays;
        }

        public List<SingInfoBean> getSingInfo() {
            return singInfo;
        }

        public static class SingInfoBean {
            private String dateTime;
            private int riceNum;

            public String getDateTime() {
                return dateTime;
            }

            public int getRiceNum() {
                return riceNum;
            }
        }
    }
}
