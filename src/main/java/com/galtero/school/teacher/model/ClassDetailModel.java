/*
 * Response wrapper holding a list of pupils, each with id, names, office, sex and photo as
 * strings.
 */
package com.galtero.school.teacher.model;

import java.util.List;

/**
 * Pupils of a class; namePY is the name in pinyin (its first letter heads the section), sex "1" male, "0" female.
 */
public class ClassDetailModel {

    private int code;
    private String msg;
    /**
     * Stays null unless set, so readers must check before grouping or iterating.
     */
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
         * A String id, so lookups compare with equals.
         */
        private String id;
        private String stuName;
        /**
         * A null or empty value has no first letter, so code taking charAt(0) for a section must
         * check it first.
         */
        private String namePY;
        private String officeName;
        /**
         * Held as text, so tests use "1".equals(sex) or "0".equals(sex). Any other value,
         * including null, matches neither.
         */
        private String sex;
        /**
         * A string path stored as given, with no prefix added here.
         */
        private String photo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStuName() {
            return stuName;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public String getNamePY() {
            return namePY;
        }

        public void setNamePY(String namePY) {
            this.namePY = namePY;
        }

        public String getOfficeName() {
            return officeName;
        }

        public void setOfficeName(String officeName) {
            this.officeName = officeName;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
