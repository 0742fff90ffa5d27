/*
 * Wraps a reply whose data holds a list of ListBean news items, each with an id, title, photo,
 * creator name and creation date, all as Strings. Access runs from getData() to getList() to each
 * item, and any level may be null when not set.
 */
package com.galtero.school.teacher.model;

import java.util.List;

/**
 * A page of news.
 */
public class NewsModel {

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
         * Items of one page. This class stores no page index or total, so paging state must be
         * kept by the caller.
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
             * id is the key a caller can use to pick an item; equal ids are not merged or checked
             * here.
             */
            private String id;
            private String title;
            private String photo;
            private String createName;
            /**
             * The date is text in whatever form arrives; no parsing or time zone handling happens
             * in this class.
             */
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

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }
        }
    }
}
