/*
 * Gives one chapter of a review list: its code and name, the book it belongs to, and an audio URL
 * string, all read-only. PlayerListFragment shows the chapter and book names.
 */
package com.fenlania.education.bean;

/**
 * A chapter in a review list, with its audio.
 */
public class TwoListBean {

    public static class DataBean {
        private String chapterCode;
        private String chapterName;
        private String bookName;
        private String audioUrl;

        public String getChapterCode() {
            return chapterCode;
        }

        public String getChapterName() {
            return chapterName;
        }

        public String getBookName() {
            return bookName;
        }

        public String getAudioUrl() {
            return audioUrl;
        }
    }
}
