/*
 * Wraps a reply whose data is a list of entries, each with a type, a matter and a datetime as
 * Strings. It has the same shape as ScheduleTimeModel but is a separate type, so one cannot be
 * assigned to the other.
 */
package com.galtero.school.teacher.model;

import java.util.List;

/**
 * Schedules of the home page; datetime is "yyyy-MM-dd HH:mm".
 */
public class SchedulModel {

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

        /**
         * type is raw text; nothing here maps it to a kind of entry.
         */
        private String type;
        private String matter;
        /**
         * Parsing this needs a pattern of the same form. With java.text.SimpleDateFormat, a value
         * lacking the time part makes parse throw ParseException.
         */
        private String datetime;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMatter() {
            return matter;
        }

        public void setMatter(String matter) {
            this.matter = matter;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }
    }
}
