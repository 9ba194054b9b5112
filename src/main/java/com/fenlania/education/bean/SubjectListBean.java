/*
 * Holds a subject code and name, both read-only, and a check flag with a setter, so a list of
 * subjects can mark the chosen entries.
 */
package com.fenlania.education.bean;

/**
 * A school subject.
 */
public class SubjectListBean {

    public static class DataBean {
        private String subjectCode;
        private String subjectName;
        private boolean check;

        public String getSubjectCode() {
            return subjectCode;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
