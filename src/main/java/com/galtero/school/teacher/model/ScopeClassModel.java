/*
 * Wraps a reply listing classes, each with a code, grade and num as Strings, plus a boolean
 * checked flag changed through setChecked.
 */
package com.galtero.school.teacher.model;

import java.util.List;

/**
 * Classes to choose from.
 */
public class ScopeClassModel {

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

        private String code;
        private String grade;
        private String num;
        /**
         * Primitive boolean, so every entry starts false. A fresh reply therefore has nothing
         * chosen, and choices are lost when the list is fetched again into new objects.
         */
        private boolean checked; // 只在本地记录是否选中

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        /**
         * Is-prefixed getter for the boolean; the chosen classes are the entries for which this
         * returns true.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
