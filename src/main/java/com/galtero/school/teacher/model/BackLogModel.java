/*
 * Response wrapper whose data holds three totals, each stored as a string.
 */
package com.galtero.school.teacher.model;

/**
 * Counts of the teacher's applies, copies and pending approvals.
 */
public class BackLogModel {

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
         * The totals are Strings, so arithmetic needs Integer.parseInt or similar. That call
         * throws NumberFormatException on null or non-numeric text such as an empty string.
         */
        private String applyTotal;
        private String copyTotal;
        /**
         * Same string handling as the two totals above.
         */
        private String backlog;

        public String getApplyTotal() {
            return applyTotal;
        }

        public void setApplyTotal(String applyTotal) {
            this.applyTotal = applyTotal;
        }

        public String getCopyTotal() {
            return copyTotal;
        }

        public void setCopyTotal(String copyTotal) {
            this.copyTotal = copyTotal;
        }

        public String getBacklog() {
            return backlog;
        }

        public void setBacklog(String backlog) {
            this.backlog = backlog;
        }
    }
}
