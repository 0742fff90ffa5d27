/*
 * Holds venue bookings under an int code and a String msg. The data list has one DataBean per
 * booking, with the applicant's name, phone and photo and the booking's time span, all plain
 * strings passed through unchanged by the accessors.
 */
package com.galtero.school.teacher.model;

import java.util.List;

/**
 * Venue bookings; leaveTime is "start,end".
 */
public class VenueBookModel {

    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String applyName;
        private String applyPhone;
        private String applyPhoto;
        /**
         * Both ends share one string, and nothing here splits it. A caller splitting "08:00,10:00"
         * on the comma gets start "08:00" and end "10:00"; a value with no comma yields only one
         * part.
         */
        private String leaveTime;

        public String getApplyName() {
            return applyName;
        }

        public void setApplyName(String applyName) {
            this.applyName = applyName;
        }

        public String getApplyPhone() {
            return applyPhone;
        }

        public void setApplyPhone(String applyPhone) {
            this.applyPhone = applyPhone;
        }

        public String getApplyPhoto() {
            return applyPhoto;
        }

        public void setApplyPhoto(String applyPhoto) {
            this.applyPhoto = applyPhoto;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public void setLeaveTime(String leaveTime) {
            this.leaveTime = leaveTime;
        }
    }
}
