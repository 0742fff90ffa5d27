/*
 * Wraps a reply whose data holds one DataBean with a pupil's name, number and account, the class
 * and its director with a phone, and a contact person with a relation and a phone. Every field is
 * a String with a plain getter and setter. Nothing is formatted, checked or masked here, so what
 * is set is what is read back.
 */
package com.galtero.school.teacher.model;

/**
 * A pupil's account details.
 */
public class StudentAccountModel {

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
     * A single record, not a list. getData() is null until set, so a caller checks it before
     * reading any field.
     */
    public static class DataBean {

        private String name;
        /**
         * stuNum is text, so leading zeros survive; parsing it as a number drops them, so "007"
         * becomes 7.
         */
        private String stuNum;
        private String account;
        private String classGrade;
        private String classDirector;
        /**
         * Phone strings are stored as given with no format rule, so code that dials or displays
         * them must accept spaces or other characters they may hold.
         */
        private String directorPhone;
        private String contactName;
        private String contactRelation;
        private String contactPhone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStuNum() {
            return stuNum;
        }

        public void setStuNum(String stuNum) {
            this.stuNum = stuNum;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getClassGrade() {
            return classGrade;
        }

        public void setClassGrade(String classGrade) {
            this.classGrade = classGrade;
        }

        public String getClassDirector() {
            return classDirector;
        }

        public void setClassDirector(String classDirector) {
            this.classDirector = classDirector;
        }

        public String getDirectorPhone() {
            return directorPhone;
        }

        public void setDirectorPhone(String directorPhone) {
            this.directorPhone = directorPhone;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactRelation() {
            return contactRelation;
        }

        public void setContactRelation(String contactRelation) {
            this.contactRelation = contactRelation;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }
    }
}
