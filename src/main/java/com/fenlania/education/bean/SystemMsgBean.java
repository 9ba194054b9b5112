/*
 * Wraps one page of notifications as a list of rows. Each row has an id, title, time and content
 * as strings, and a read state as an int. Only the row type implements Serializable, so a single
 * message can go where Serializable is needed, such as an Intent extra, while the page wrapper
 * cannot.
 */
package com.fenlania.education.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's notifications; isRead 1: read.
 */
public class SystemMsgBean {

    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean implements Serializable {
            private String id;
            private String pushTitle;
            private String pushTime;
            private String pushContent;
            private int isRead;

            public String getId() {
                return id;
            }

            public String getPushTitle() {
                return pushTitle;
            }

            public String getPushTime() {
                return pushTime;
            }

            public String getPushContent() {
                return pushContent;
            }

            public int getIsRead() {
                return isRead;
            }
        }
    }
}
