/*
 * Holds a result code, a message and a data object that wraps one list of notice entries. Each
 * entry has an id, title, read status, teacher photo and creation date.
 */
package com.galtero.school.teacher.model;

import java.util.List;

/**
 * A page of notices; status "0" unread, "1" read.
 */
public class MessageModel {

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

        /**
         * The list sits one level below data, so reaching entries takes getData().getList(), and
         * either call returns null until its field is set.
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
             * MessageDetailModel holds no id, so in these models this id is the only key that ties
             * a listed notice to its detail.
             */
            private String id;
            private String title;
            /**
             * Status is compared as a string, so "0" and "1" need equals. Marking an entry read
             * locally means calling setStatus("1") on that entry only.
             */
            private String status;
            private String teaPhoto;
            private String createDate;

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

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTeaPhoto() {
                return teaPhoto;
            }

            public void setTeaPhoto(String teaPhoto) {
                this.teaPhoto = teaPhoto;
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
