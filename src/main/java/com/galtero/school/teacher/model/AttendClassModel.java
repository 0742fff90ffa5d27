/*
 * Response wrapper nesting a list of attended-class entries as data.list. Each ListBean is a
 * shorter form of AttendClassDetailModel.DataBean. It adds id and createDate, and lacks the
 * offices, subject, attendDate and sections.
 */
package com.galtero.school.teacher.model;

import java.util.List;

/**
 * A page of attended-class records.
 */
public class AttendClassModel {

    private int code;
    private String msg;
    /**
     * The list sits one level down, so a reader goes through getData().getList(), and either step
     * can return null.
     */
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

        /**
         * Stays null unless setList is called, and an empty list simply means no entries.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * The one field that identifies an entry. It is a String, so comparisons need equals
             * rather than ==.
             */
            private String id;
            private String createName;
            private String createPhoto;
            private String teacherName;
            private String attendPhoto;
            private String attendClass;
            /**
             * Text only, so sorting or formatting by date needs parsing first.
             */
            private String createDate;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public String getAttendPhoto() {
                return attendPhoto;
            }

            public void setAttendPhoto(String attendPhoto) {
                this.attendPhoto = attendPhoto;
            }

            public String getAttendClass() {
                return attendClass;
            }

            public void setAttendClass(String attendClass) {
                this.attendClass = attendClass;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }
        }
    }
}
