/*
 * Wraps a reply whose data is a list of DataBean records, each carrying the counts of one check as
 * text along with an absent remark; the class only stores and returns these values.
 */
package com.galtero.school.teacher.model;

import java.util.List;

/**
 * Morning checks; absentRemark is the JSON text of an AbsenceModel array.
 */
public class MorningAspectModel {

    private int code;
    private String msg;
    /**
     * List of records, null until set. The getter returns the same list object, so changes made
     * through getData() show in this object.
     */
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
         * Counts are Strings, not numbers. Summing dueNum or comparing attendNum with absentNum
         * needs Integer.parseInt, which throws NumberFormatException on null or non-digit text.
         */
        private String dueNum;
        private String attendNum;
        private String absentNum;
        /**
         * This class never decodes the remark, so the getter yields the raw text.
         */
        private String absentRemark;

        public String getDueNum() {
            return dueNum;
        }

        public void setDueNum(String dueNum) {
            this.dueNum = dueNum;
        }

        public String getAttendNum() {
            return attendNum;
        }

        public void setAttendNum(String attendNum) {
            this.attendNum = attendNum;
        }

        public String getAbsentNum() {
            return absentNum;
        }

        public void setAbsentNum(String absentNum) {
            this.absentNum = absentNum;
        }

        public String getAbsentRemark() {
            return absentRemark;
        }

        public void setAbsentRemark(String absentRemark) {
            this.absentRemark = absentRemark;
        }
    }
}
