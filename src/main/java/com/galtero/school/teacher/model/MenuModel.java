/*
 * Holds a result code, a message and the menu split into two lists of the same entry type. Each
 * entry has an id, name, icon, int view type and group string.
 */
package com.galtero.school.teacher.model;

import java.util.List;

/**
 * The teacher's menu: check the entries shown on the home page, unCheck the others.
 */
public class MenuModel {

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
         * Both lists hold CheckBean, so moving an entry between them is a remove from one list and
         * an add to the other, with no conversion. Each list is null until set.
         */
        private List<CheckBean> check;
        private List<CheckBean> unCheck;

        public List<CheckBean> getCheck() {
            return check;
        }

        public void setCheck(List<CheckBean> check) {
            this.check = check;
        }

        public List<CheckBean> getUnCheck() {
            return unCheck;
        }

        public void setUnCheck(List<CheckBean> unCheck) {
            this.unCheck = unCheck;
        }

        public static class CheckBean {

            private String id;
            private String name;
            private String icon;
            /**
             * The view type comes from the data, not from the entry's position, so reordering the
             * lists leaves each entry's view type unchanged.
             */
            private int viewType;
            /**
             * Entries share a group only when their strings are equal. The comparison must use
             * equals, and null needs its own check.
             */
            private String group;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getViewType() {
                return viewType;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            public String getGroup() {
                return group;
            }

            public void setGroup(String group) {
                this.group = group;
            }
        }
    }
}
