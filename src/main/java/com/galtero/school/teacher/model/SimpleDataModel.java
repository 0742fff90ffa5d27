package com.galtero.school.teacher.model;

/**
 * Reply whose data is not read: only code and msg.
 */
public class SimpleDataModel {

    private int code;
    private String msg;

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
}
