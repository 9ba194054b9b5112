/*
 * One question: its title in name, its answer text in content, and a flag with a setter that a
 * list can flip in place.
 */
package com.fenlania.education.bean;

/**
 * A question with its answer; select: the answer is shown.
 */
public class QuestionListBean {

    public static class DataBean {
        private String name;
        private String content;
        private boolean select;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * This changes only the bean; the row showing it must be rebound to reflect the change.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
