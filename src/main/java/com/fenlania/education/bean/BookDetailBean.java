/*
 * A textbook's detail for the study screen: the book's code, name, price, purchase flag and
 * counts, then its units, each holding its chapters. It carries the same book fields as
 * BookCityDetailBean, but the chapters are grouped by unit. Each unit has a select flag with a
 * setter, which StudyListAdapter reads to expand or collapse that unit.
 */
package com.fenlania.education.bean;

import java.util.List;

/**
 * A textbook with its units and their chapters.
 */
public class BookDetailBean {

    public static class DataBean {
        private String bookCode;
        private String bookName;
        private String goodsPrice;
        private String isNeedBuy;
        private int studyNum;
        private int isPractice;
        private int isPreview;
        /**
         * Index i here is row i of StudyListAdapter, which reports unit taps by that index.
         */
        private List<UnitListBean> unitList;

        public String getBookCode() {
            return bookCode;
        }

        public String getBookName() {
            return bookName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getIsNeedBuy() {
            return isNeedBuy;
        }

        public void setIsNeedBuy(String isNeedBuy) {
            this.isNeedBuy = isNeedBuy;
        }

        public int getStudyNum() {
            return studyNum;
        }

        public int getIsPractice() {
            return isPractice;
        }

        public int getIsPreview() {
            return isPreview;
        }

        public List<UnitListBean> getUnitList() {
            return unitList;
        }

        public static class UnitListBean {
            private String unitName;
            private boolean select;
            /**
             * Handed whole to the chapter adapter of the unit's row, so a chapter tap reports its
             * index in this list.
             */
            private List<ChapterListBean> chapterList;

            public String getUnitName() {
                return unitName;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Changing this has no visible effect until the unit's row is rebound.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }

            public List<ChapterListBean> getChapterList() {
                return chapterList;
            }

            /**
             * Same fields as BookCityDetailBean's chapter, but a separate type, so the two cannot
             * be used in place of each other.
             */
            public static class ChapterListBean {
                private String chapterCode;
                private String chapterName;
                private String videoUrl;
                private int isFree;

                public String getChapterCode() {
                    return chapterCode;
                }

                public String getChapterName() {
                    return chapterName;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public int getIsFree() {
                    return isFree;
                }
            }
        }
    }
}
