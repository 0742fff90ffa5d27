/*
 * Holds a result code, a message and one notice record: title, HTML content, a photo, and the
 * author's name, photo and creation date. All are strings with getters and setters only.
 */
package com.galtero.school.teacher.model;

/**
 * One notice; content is HTML.
 */
public class MessageDetailModel {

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

        private String title;
        /**
         * Rendering the content as plain text shows the HTML tags literally, so it needs an
         * HTML-aware view.
         */
        private String content;
        private String photo;
        /**
         * createName, createPhoto and createDate describe the author and time of the notice,
         * separate from the notice's own photo field.
         */
        private String createName;
        private String createPhoto;
        /**
         * The date stays a string in whatever format it arrives in. Sorting it as text matches
         * time order only when the format is fixed-width and starts with the year.
         */
        private String createDate;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getCreatePhoto() {
            return createPhoto;
        }

        public void setCreatePhoto(String createPhoto) {
            this.createPhoto = createPhoto;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
