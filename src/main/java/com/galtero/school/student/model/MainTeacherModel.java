/*
 * Holds a reply whose data is one object carrying a teacher name and phone, filled from the code,
 * msg and data keys. When a key is absent from the JSON, its field keeps the Java default: 0 for
 * code and null for the others.
 */
package com.galtero.school.student.model;

/**
 * Reply to the class teacher / relationship look-ups; data is one object.
 */
public class MainTeacherModel {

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

    /**
     * One teacher's contact; both strings are null when the reply leaves them out.
     */
    public static class DataBean {

        private String phone;
        private String teacherName;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }
    }
}
