/*
 * Response wrapper holding a list of classes, each described by string fields with plain
 * accessors.
 */
package com.galtero.school.teacher.model;

import java.util.List;

/**
 * Classes; code is the class code, classCount the number of pupils.
 */
public class ClassModel {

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
         * This String code belongs to one class and is separate from the outer int response code
         * of the same name.
         */
        private String code;
        /**
         * grade and num are separate strings, so a display label has to join them. Joining "高一"
         * and "3", for example, gives "高一3".
         */
        private String grade;
        private String num;
        private String directorName;
        /**
         * A count held as text, so arithmetic needs parsing. Integer.parseInt throws
         * NumberFormatException on null or non-numeric text.
         */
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

        public String getDirectorName() {
            return directorName;
        }

        public void setDirectorName(String directorName) {
            this.directorName = directorName;
        }

        public String getClassCount() {
            return classCount;
        }

        public void setClassCount(String classCount) {
            this.classCount = classCount;
        }
    }
}
