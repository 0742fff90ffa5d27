/*
 * Response wrapper whose data holds two book counts, both stored as strings.
 */
package com.galtero.school.teacher.model;

/**
 * Counts of borrowed and not yet returned books.
 */
public class BookBorrowModel {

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
         * Strings rather than ints, so comparing noRepay with borrow or adding them needs parsing
         * first. Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        private String borrow;
        private String noRepay;

        public String getBorrow() {
            return borrow;
        }

        public void setBorrow(String borrow) {
            this.borrow = borrow;
        }

        public String getNoRepay() {
            return noRepay;
        }

        public void setNoRepay(String noRepay) {
            this.noRepay = noRepay;
        }
    }
}
