/*
 * Response wrapper whose data splits one day's clock records into two lists, am and pm. Each
 * ClockBean keeps time, status, remark and area as strings. Nothing here checks that a record's
 * time actually falls in the half it is listed under.
 */
package com.galtero.school.teacher.model;

import java.util.List;

/**
 * Clock-ins of a day, morning and afternoon; clockTime is "yyyy-MM-dd HH:mm:ss", status "1" normal, "2" abnormal.
 */
public class ClockHistoryModel {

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
         * Either list stays null unless set, so each half must be checked separately before
         * iterating.
         */
        private List<ClockBean> am;
        private List<ClockBean> pm;

        public List<ClockBean> getAm() {
            return am;
        }

        public void setAm(List<ClockBean> am) {
            this.am = am;
        }

        public List<ClockBean> getPm() {
            return pm;
        }

        public void setPm(List<ClockBean> pm) {
            this.pm = pm;
        }

        public static class ClockBean {

            /**
             * Parsing needs a pattern matching the stated text format, for example
             * SimpleDateFormat, whose parse throws ParseException on text that does not match.
             */
            private String clockTime;
            /**
             * A string, so tests use "1".equals(status). A null or unknown value matches neither
             * stated case.
             */
            private String status;
            private String remark;
            /**
             * Plain text for the place of this clock-in, kept exactly as given.
             */
            private String attendArea;

            public String getClockTime() {
                return clockTime;
            }

            public void setClockTime(String clockTime) {
                this.clockTime = clockTime;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getAttendArea() {
                return attendArea;
            }

            public void setAttendArea(String attendArea) {
                this.attendArea = attendArea;
            }
        }
    }
}
