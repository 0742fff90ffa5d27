/*
 * Wraps a reply with an int code, a msg and one DataBean describing a class, all held as plain
 * fields with getters and setters and no checks.
 */
package com.galtero.school.teacher.model;

/**
 * The teacher's class for the morning check.
 */
public class MorningAspectClassModel {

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

    /**
     * Class details are all Strings, so num and classCount stay text and any arithmetic on them
     * needs parsing by the caller. DataBean has its own String code, separate from the outer int
     * code of the reply.
     */
    public static class DataBean {

        private String code;
        private String grade;
        private String num;
        private String classCount;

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

        public String getClassCount() {
            return classCount;
        }

        public void setClassCount(String classCount) {
            this.classCount = classCount;
        }
    }
}
