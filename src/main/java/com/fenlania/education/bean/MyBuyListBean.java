/*
 * A page of the user's purchases. DataBean wraps the rows, and each row holds its type, a
 * description, the coins spent and the purchase time.
 */
package com.fenlania.education.bean;

import java.util.List;

/**
 * The user's purchases: type "图书" or "VIP".
 */
public class MyBuyListBean {

    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String type;
            private String info;
            /**
             * Coins and time are kept as text and shown as sent, not parsed.
             */
            private String coinNum;
            private String buyTime;

            public String getType() {
                return type;
            }

            public String getInfo() {
                return info;
            }

            public String getCoinNum() {
                return coinNum;
            }

            public String getBuyTime() {
                return buyTime;
            }
        }
    }
}
