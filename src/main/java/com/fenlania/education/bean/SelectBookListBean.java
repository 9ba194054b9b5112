/*
 * Describes one book as three levels: the book with its code and name, its units, and each unit's
 * chapters. Units and chapters each carry their own select flag with a setter, while names and
 * codes are read-only. A screen can therefore tick whole units or single chapters.
 */
package com.fenlania.education.bean;

import java.util.List;

/**
 * A textbook of the user with its units and chapters, to add to the review list.
 */
public class SelectBookListBean {

    public static class DataBean {
        private String bookCode;
        private String bookName;
        private List<AddChapterUnitInfoVoListBean> addChapterUnitInfoVoList;

        public String getBookCode() {
            return bookCode;
        }

        public String getBookName() {
            return bookName;
        }

        public List<AddChapterUnitInfoVoListBean> getAddChapterUnitInfoVoList() {
            return addChapterUnitInfoVoList;
        }

        public static class AddChapterUnitInfoVoListBean {
            private String unitName;
            /**
             * Set on its own: changing it does not touch the select flags of the chapters in
             * addChapterInfoVo, so any link between the two levels lies with the caller.
             */
            private boolean select;
            private List<AddChapterInfoVoBean> addChapterInfoVo;

            public String getUnitName() {
                return unitName;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public List<AddChapterInfoVoBean> getAddChapterInfoVo() {
                return addChapterInfoVo;
            }

            public static class AddChapterInfoVoBean {
                private String chapterCode;
                private String chapterName;
                /**
                 * Per chapter, independent of its unit's flag and of chapters in other units.
                 */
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
}
