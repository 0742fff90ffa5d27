/*
 * Holds one pending leave slip under an int code and a String msg. The data bean gives the pupil's
 * name and photo, the leave's start and end times and its cause, and the contact phone and
 * relation, all as strings set and returned unchanged.
 */
package com.galtero.school.teacher.model;

/**
 * One pupil's leave slip with the parent's phone and relation.
 */
public class WaitApprovalStudentModel {

    private int code;
    private String msg;
    /**
     * A single DataBean, not a list, so this response holds exactly one slip. It stays null until
     * setData is called.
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

    public static class DataBean {

        private String stuName;
        private String stuPhoto;
        /**
         * startTime and endTime are separate strings, unlike VenueBookModel's single "start,end"
         * leaveTime. Nothing here parses them or checks that the end follows the start.
         */
        private String startTime;
        private String endTime;
        private String leaveCause;
        private String phone;
        private String relation;

        public String getStuName() {
            return stuName;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public String getStuPhoto() {
            return stuPhoto;
        }

        public void setStuPhoto(String stuPhoto) {
            this.stuPhoto = stuPhoto;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getLeaveCause() {
            return leaveCause;
        }

        public void setLeaveCause(String leaveCause) {
            this.leaveCause = leaveCause;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }
    }
}
