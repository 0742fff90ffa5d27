/*
 * Holds the list of teaching-resource categories, each with an id, a name and a grade type, filled
 * from the code, msg and data keys.
 */
package com.galtero.school.student.model;

import java.util.List;

/**
 * Categories of teaching resources.
 */
public class TecahResourceType {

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

        private String id;
        /**
         * Here fileName holds the category's display name, not a file.
         */
        private String fileName;
        /**
         * Kept as the server's String; nothing here checks its value.
         */
        private String gradeType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getGradeType() {
            return gradeType;
        }

        public void setGradeType(String gradeType) {
            this.gradeType = gradeType;
        }
    }
}
