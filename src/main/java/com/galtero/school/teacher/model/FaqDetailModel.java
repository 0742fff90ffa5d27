/*
 * Holds a result code, a message and one FAQ record of title, content, photo path and video path,
 * with only getters and setters.
 */
package com.galtero.school.teacher.model;

/**
 * One FAQ; content is HTML.
 */
public class FaqDetailModel {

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
         * Because the content is HTML, it needs an HTML-aware view or parser; shown as plain text,
         * its tags appear literally.
         */
        private String content;
        /**
         * photoPath and videoPath are separate strings, so an entry may carry either, both or
         * neither, and each is null until set.
         */
        private String photoPath;
        private String videoPath;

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

        public String getPhotoPath() {
            return photoPath;
        }

        public void setPhotoPath(String photoPath) {
            this.photoPath = photoPath;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }
    }
}
