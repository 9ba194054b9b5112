/*
 * Carries a book name and its list of reasons. Each reason is a text value with a select flag that
 * code can toggle, while the name and values are only read.
 */
package com.fenlania.education.bean;

import java.util.List;

/**
 * The reasons a chapter can be reported for.
 */
public class ReportTypeBean {

    public static class DataBean {
        private String bookName;
        /**
         * Null until something fills it; the getter hands back this same list, not a copy.
         */
        private List<BasicSettingsBean> basicSettings;

        public String getBookName() {
            return bookName;
        }

        public List<BasicSettingsBean> getBasicSettings() {
            return basicSettings;
        }

        public static class BasicSettingsBean {
            private String value;
            private boolean select;

            public String getValue() {
                return value;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
