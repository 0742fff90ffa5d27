/*
 * Holds one pupil's record behind an int code and a String msg. The data bean carries name, photo,
 * sex and account as plain strings, and every accessor stores or returns its field unchanged, with
 * no parsing or checks.
 */
package com.galtero.school.teacher.model;

/**
 * One pupil; sex "1" male, "0" female.
 */
public class StudentInfoModel {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String stuName;
        private String photo;
        /**
         * Kept as a String rather than a number, so callers must compare it to "1" and "0" with
         * equals. Any other value, or null, is stored exactly as given.
         */
        private String sex;
        private String account;

        public String getStuName() {
            return stuName;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
