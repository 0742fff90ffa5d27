/*
 * Response wrapper whose data is a single record with ten string fields. The create-prefixed
 * fields and the attend-prefixed fields each include a photo and an office, alongside teacher
 * name, class, subject, date and sections. Accessors only store and return values, with no parsing
 * or checks.
 */
package com.galtero.school.teacher.model;

/**
 * One attended-class record.
 */
public class AttendClassDetailModel {

    private int code;
    private String msg;
    /**
     * A single object, unlike the list nested inside AttendClassModel, so data being null means
     * there is no record to show.
     */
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
     * Every field is a String, so text from the sender is kept exactly as given.
     */
    public static class DataBean {

        /**
         * createName, createPhoto and createOffice form one group, and teacherName, attendPhoto
         * and attendOffice form a parallel group read by the same kinds of views.
         */
        private String createName;
        private String createPhoto;
        private String createOffice;
        private String teacherName;
        private String attendPhoto;
        private String attendOffice;
        private String attendClass;
        private String subject;
        /**
         * Kept as text and never parsed here, so any date format check or conversion is left to
         * the reader.
         */
        private String attendDate;
        /**
         * A single string, not a number or list, so splitting or counting sections happens
         * wherever it is read.
         */
        private String sections;

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getCreatePhoto() {
            return createPhoto;
        }

        public void setCreatePhoto(String createPhoto) {
            this.createPhoto = createPhoto;
        }

        public String getCreateOffice() {
            return createOffice;
        }

        public void setCreateOffice(String createOffice) {
            this.createOffice = createOffice;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getAttendPhoto() {
            return attendPhoto;
        }

        public void setAttendPhoto(String attendPhoto) {
            this.attendPhoto = attendPhoto;
        }

        public String getAttendOffice() {
            return attendOffice;
        }

        public void setAttendOffice(String attendOffice) {
            this.attendOffice = attendOffice;
        }

        public String getAttendClass() {
            return attendClass;
        }

        public void setAttendClass(String attendClass) {
            this.attendClass = attendClass;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getAttendDate() {
            return attendDate;
        }

        public void setAttendDate(String attendDate) {
            this.attendDate = attendDate;
        }

        public String getSections() {
            return sections;
        }

        public void setSections(String sections) {
            this.sections = sections;
        }
    }
}
