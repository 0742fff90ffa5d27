/*
 * Wraps a reply whose data is a list of DataBean records, each holding a single photo string.
 */
package com.galtero.school.teacher.model;

import java.util.List;

/**
 * Pictures; photo is a path under the image address.
 */
public class SchoolHistoryModel {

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
         * Kept as a partial path that the caller joins to the base address; a null entry has
         * nothing to join.
         */
        private String photo;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
