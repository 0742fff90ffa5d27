/*
 * Holds a list of questionnaires with title, author name, creation date and a status flag, filled
 * from the code, msg and data keys. data is null when the reply has no data array.
 */
package com.galtero.school.student.model;

import java.util.List;

/**
 * Questionnaire list; gotoFlag "0" means not answered yet.
 */
public class QuestionnaireModel {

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

    /**
     * One questionnaire. Its id is the key for loading the questions in QuestionnaireDetailModel.
     */
    public static class DataBean {

        private String id;
        private String title;
        private String createName;
        private String createDate;
        /**
         * Kept as a String, so it must be compared with equals("0"); a missing flag is null, not
         * "0".
         */
        private String gotoFlag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getGotoFlag() {
            return gotoFlag;
        }

        public void setGotoFlag(String gotoFlag) {
            this.gotoFlag = gotoFlag;
        }
    }
}
