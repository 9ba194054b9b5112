/*
 * One book-city category as sent by the server: its name, its books and a select flag. The flag
 * has a setter, so a screen can mark which category is chosen.
 */
package com.fenlania.education.bean;

import java.util.List;

/**
 * A book-city category with its books.
 */
public class BookCityClassifyBean {

    public static class DataBean {
        private String sortName;
        /**
         * Defaults to false. It is the only field here with a setter, so the selection state lives
         * here.
         */
        private boolean select;
        private List<BookListBean> bookList;

        public String getSortName() {
            return sortName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<BookListBean> getBookList() {
            return bookList;
        }

        public static class BookListBean {
            private String bookCode;
            private String bookName;
            private String coverUrl;
            /**
             * A string flag, so it is compared as text.
             */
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
}
