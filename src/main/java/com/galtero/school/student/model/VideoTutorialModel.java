/*
 * Holds a list of video tutorials with name, date and the file address text, filled from the code,
 * msg and data keys.
 */
package com.galtero.school.student.model;

import java.util.List;

/**
 * Video tutorials; fileUrl is the JSON text of a FileData array.
 */
public class VideoTutorialModel {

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

        private String fileName;
        private String createDate;
        /**
         * Not parsed here: callers must parse this text to reach the video entries, and a null or
         * empty value has to be handled there.
         */
        private String fileUrl;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
