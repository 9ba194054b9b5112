/*
 * Request body naming a book type, a book code and the chapters to add. Type and code are
 * write-only here, and each chapter carries just its code.
 */
package com.fenlania.education.bean;

import java.util.List;

/**
 * Chapters of one book to add to the review list of a type ("text", "all" or "city").
 */
public class SaveBookInfoHttp {
    private String bookType;
    private String bookCode;
    /**
     * Null until setReviewAddInfoQuerylist is called; the getter returns the same list, so adding
     * to it changes what the request holds.
     */
    private List<ReviewAddInfoQueryData> reviewAddInfoQuerylist;

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public void setBookCode(String bookCode) {
        this.bookCode = bookCode;
    }

    public List<ReviewAddInfoQueryData> getReviewAddInfoQuerylist() {
        return reviewAddInfoQuerylist;
    }

    public void setReviewAddInfoQuerylist(List<ReviewAddInfoQueryData> reviewAddInfoQuerylist) {
        this.reviewAddInfoQuerylist = reviewAddInfoQuerylist;
    }

    public static class ReviewAddInfoQueryData {
        private String chapterCode;

        public void setChapterCode(String chapterCode) {
            this.chapterCode = chapterCode;
        }
    }
}
