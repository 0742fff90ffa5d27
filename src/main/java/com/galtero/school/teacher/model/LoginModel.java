/*
 * Holds a result code, a message and the signed-in user's record. The record has id, token,
 * account, user name, rank, class code, identity card number, photo, remark and an announcement
 * string. All fields are plain strings with getters and setters and no checks.
 */
package com.galtero.school.teacher.model;

/**
 * Login reply; data is the signed-in user (rank "1" teacher, "2" pupil; remark is the class name).
 */
public class LoginModel {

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

        private String id;
        /**
         * The token is held only in this object; this class neither stores it elsewhere nor
         * refreshes it.
         */
        private String token;
        private String account;
        private String username;
        /**
         * Rank is a string, so tests must use equals with "1" or "2"; null or any other value
         * matches neither rank.
         */
        private String rank;
        /**
         * Sits next to remark but is set on its own; this class never fills one field from the
         * other.
         */
        private String classCode;
        /**
         * This personal value is kept as plain text in memory, and this class adds no masking.
         */
        private String idCard;
        private String photo;
        private String remark;
        private String announce;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getClassCode() {
            return classCode;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAnnounce() {
            return announce;
        }

        public void setAnnounce(String announce) {
            this.announce = announce;
        }
    }
}
