/*
 * Holds a semester's code and name, read-only, with a check flag that has a setter, so a list of
 * semesters can mark the chosen one.
 */
package com.fenlania.education.bean;

/**
 * A semester.
 */
public class TimeListBean {

    public static class DataBean {
        private String code;
        private String name;
        private boolean check;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
