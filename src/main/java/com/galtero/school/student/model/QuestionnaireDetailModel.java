/*
 * Holds the questions of one questionnaire, each with its list of options. Only the options'
 * checked flag is changed by the app, and it starts false on every parse, so a reload clears any
 * earlier choices. Because the question and option beans are Serializable, they can be put into an
 * Intent or Bundle.
 */
package com.galtero.school.student.model;

import java.io.Serializable;
import java.util.List;

/**
 * Questions of one questionnaire; type "1"/"3" single choice, "2" multiple choice.
 */
public class QuestionnaireDetailModel {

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
     * One question. type is compared as a String, and optionList is null when the reply has no
     * options key.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String type;
        private String title;
        /**
         * May be null or empty; code that walks the options has to handle both.
         */
        private List<OptionListBean> optionList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<OptionListBean> getOptionList() {
            return optionList;
        }

        public void setOptionList(List<OptionListBean> optionList) {
            this.optionList = optionList;
        }

        /**
         * One answer option. id identifies it, and quesOption is the text shown for it.
         */
        public static class OptionListBean implements Serializable {

            private String id;
            private String quesOption;
            private boolean checked; // 只在本地记录是否选中

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getQuesOption() {
                return quesOption;
            }

            public void setQuesOption(String quesOption) {
                this.quesOption = quesOption;
            }

            public boolean isChecked() {
                return checked;
            }

            /**
             * Only this option changes here; for a single-choice question, the caller must clear
             * the other options of the same question.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
