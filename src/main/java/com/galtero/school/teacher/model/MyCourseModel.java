/*
 * Wraps a reply whose data holds a single string, the schedule path, with an int code and a msg
 * beside it.
 */
package com.galtero.school.teacher.model;

/**
 * The class timetable image, a path under the image address.
 */
public class MyCourseModel {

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
         * Kept as given, with no prefix joined here, so a caller must add the base address before
         * loading the image.
         */
        private String schedulePath;

        public String getSchedulePath() {
            return schedulePath;
        }

        public void setSchedulePath(String schedulePath) {
            this.schedulePath = schedulePath;
        }
    }
}
