package com.fenlania.education.bean;

/**
 * Answer to a third-party login: isNew "1" for an identity that has no phone bound yet.
 */
public class OtherLoginBean {

    public static class DataBean {
        private String isNew;
        private String userCode;
        private String token;

        public String getIsNew() {
            return isNew;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getToken() {
            return token;
        }
    }
}
