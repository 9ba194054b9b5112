package com.fenlania.education.bean;

/**
 * A textbook of a semester and subject; isChoose "1": among the user's textbooks.
 */
public class BookListBean {

    public static class DataBean {
        private String bookCode;
        private String coverUrl;
        private String isChoose;

        public String getBookCode() {
            return bookCode;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getIsChoose() {
            return isChoose;
        }
    }
}
