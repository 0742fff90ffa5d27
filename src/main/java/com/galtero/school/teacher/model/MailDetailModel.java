/*
 * Holds a result code, a message and one address-book teacher: name, photo, office, phone and role
 * names. All are strings with only getters and setters.
 */
package com.galtero.school.teacher.model;

/**
 * One teacher of the address book; roleName is comma-separated.
 */
public class MailDetailModel {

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

        private String teacherName;
        private String photo;
        private String officeName;
        /**
         * The phone is a plain string with no format check here.
         */
        private String phone;
        /**
         * Splitting on the comma lists the roles, so "a,b" gives two roles and a value with no
         * comma gives one. The field is null until set, so check for null before splitting.
         */
        private String roleName;

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getOfficeName() {
            return officeName;
        }

        public void setOfficeName(String officeName) {
            this.officeName = officeName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }
    }
}
