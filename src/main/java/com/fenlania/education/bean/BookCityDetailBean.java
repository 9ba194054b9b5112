/*
 * A book-city book's detail: code, name, price, purchase flag and counts, plus a flat list of
 * chapters, each with a video URL and a free flag. isNeedBuy has the only setter, so it alone can
 * be changed after the bean is loaded.
 */
package com.fenlania.education.bean;

import java.util.List;

/**
 * A book of the book city with its chapters. isNeedBuy "1": to be bought before its paid chapters open.
 */
public class BookCityDetailBean {

    public static class DataBean {
        private String bookCode;
        private String bookName;
        /**
         * The price is kept as text, so it is shown as sent rather than parsed.
         */
        private String goodsPrice;
        private String isNeedBuy;
        private int studyNum;
        /**
         * Unlike isNeedBuy, these flags are ints, so they are compared as numbers.
         */
        private int isPractice;
        private int isPreview;
        private List<ChapterListBean> chapterList;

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

        /**
         * The purchase state can be changed in place without reloading the book.
         */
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

        public List<ChapterListBean> getChapterList() {
            return chapterList;
        }

        public static class ChapterListBean {
            private String chapterCode;
            private String chapterName;
            private String videoUrl;
            /**
             * An int flag compared as a number, unlike the book's string flags.
             */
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
