/*
 * Holds a result code, a message and one data record that carries two clock times, a morning start
 * and an afternoon end. Each value is a plain string that is set and read only through its setter
 * and getter.
 */
package com.galtero.school.teacher.model;

/**
 * Working hours; times are "HH:mm:ss", joined to the date of today.
 */
public class ClockTimeModel {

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

        /**
         * Each time is kept as text such as "08:30:00", so any time arithmetic must parse it
         * first; a null or malformed value fails at that parse, not here.
         */
        private String amStartTime;
        private String pmEndTime;

        public String getAmStartTime() {
            return amStartTime;
        }

        public void setAmStartTime(String amStartTime) {
            this.amStartTime = amStartTime;
        }

        public String getPmEndTime() {
            return pmEndTime;
        }

        public void setPmEndTime(String pmEndTime) {
            this.pmEndTime = pmEndTime;
        }
    }
}
