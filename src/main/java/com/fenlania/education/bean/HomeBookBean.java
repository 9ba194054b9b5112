package com.fenlania.education.bean;

/**
 * One of the user's textbooks on the home tab.
 */
public class HomeBookBean {

    public static class DataBean {
        private String bookCode;
        private String coverUrl;
        private String isStudy;

        public String getBookCode() {
            return bookCode;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getIsStudy() {
            return isStudy;
        }
    }
}
