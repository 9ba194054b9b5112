/*
 * Same shape as a textbook entry but flat: the book, with its code and name, holds its chapters
 * directly, with no unit level. Each chapter has a code and name to read and a select flag to set,
 * for picking chapters to add.
 */
package com.fenlania.education.bean;

import java.util.List;

/**
 * A book with its chapters, to add to the review list.
 */
public class SelectMyBookListBean {

    public static class DataBean {
        private String bookCode;
        private String bookName;
        private List<AddChapterInfoVoBean> addChapterInfoVo;

        public String getBookCode() {
            return bookCode;
        }

        public String getBookName() {
            return bookName;
        }

        /**
         * Returned as held, so a null list stays null for callers.
         */
        public List<AddChapterInfoVoBean> getAddChapterInfoVo() {
            return addChapterInfoVo;
        }

        public static class AddChapterInfoVoBean {
            private String chapterCode;
            private String chapterName;
            private boolean select;

            public String getChapterCode() {
                return chapterCode;
            }

            public String getChapterName() {
                return chapterName;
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
