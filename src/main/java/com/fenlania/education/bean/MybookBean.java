package com.fenlania.education.bean;

/**
 * A book in a list of books; isStudy "1": on the user's shelf.
 */
public class MybookBean {

    public static class DataBean {
        private String bookCode;
        private String bookName;
        private String coverUrl;
        private String isStudy;

        public String getBookCode() {
            return bookCode;
        }

        public String getBookName() {
            return bookName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getIsStudy() {
            return isStudy;
        }
    }
}
