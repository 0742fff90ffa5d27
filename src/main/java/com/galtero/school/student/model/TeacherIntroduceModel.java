/*
 * Holds the list of teachers, each with a photo, an introduction, a name and a subject, filled
 * from the code, msg and data keys. Each field is null when the reply leaves it out.
 */
package com.galtero.school.student.model;

import java.util.List;

/**
 * Teachers of the class.
 */
public class TeacherIntroduceModel {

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
     * One teacher entry. photo is kept exactly as the server sends it, with no prefix added here.
     */
    public static class DataBean {

        private String photo;
        /**
         * Free text of the introduction; it may be null.
         */
        private String intro;
        private String teacherName;
        private String subjectName;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }
    }
}
