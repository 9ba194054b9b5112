/*
 * Holds the user's profile as read-only fields: codes and text details as strings, the coin
 * balance as a double and the VIP state as an int. OneFragment saves userCode, phone and the
 * balance, appends the head picture path to the base URL, and shows the grade code as a label. It
 * also shows its VIP prompt for any isOpenVip other than 1.
 */
package com.fenlania.education.bean;

/**
 * The user's details.
 */
public class UserDetailBean {

    public static class DataBean {
        private String userCode;
        private String phone;
        private String userName;
        private String headpicUrl;
        private String sex;
        private String birthday;
        private String currentGrade;
        private String schoolName;
        private String description;
        private double studyCoinNum;
        private int isOpenVip;

        public String getUserCode() {
            return userCode;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadpicUrl() {
            return headpicUrl;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCurrentGrade() {
            return currentGrade;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getDescription() {
            return description;
        }

        public double getStudyCoinNum() {
            return studyCoinNum;
        }

        public int getIsOpenVip() {
            return isOpenVip;
        }
    }
}
