/*
 * Holds a list of subjects under an int code and a String msg. Each DataBean has only a label,
 * which BottomSubjectPop shows as its row text.
 */
package com.galtero.school.teacher.model;

import java.util.List;

/**
 * Subjects.
 */
public class SubjectModel {

    private int code;
    private String msg;
    /**
     * Stays null until setData is called. BottomListPop skips a null list and then shows no rows.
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

        private String label;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
