/*
 * Wraps a reply whose data is a tree of departments. Each DataBean has an id, a name and a
 * childOffice list of ChildOfficeBean, each of which holds a childOffice list of ChildOfficeBeanX.
 * The types fix the depth, so a deeper level cannot be stored. Walking the tree means nested
 * loops, with a null check on each childOffice list.
 */
package com.galtero.school.teacher.model;

import java.util.List;

/**
 * Departments, three levels deep.
 */
public class SearchDepartmentModel {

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

        private String id;
        private String name;
        /**
         * Second level; null until set.
         */
        private List<ChildOfficeBean> childOffice;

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

        public List<ChildOfficeBean> getChildOffice() {
            return childOffice;
        }

        public void setChildOffice(List<ChildOfficeBean> childOffice) {
            this.childOffice = childOffice;
        }

        public static class ChildOfficeBean {

            private String id;
            private String name;
            /**
             * Same name as the outer childOffice field but a different element type, so the two
             * lists cannot be swapped.
             */
            private List<ChildOfficeBeanX> childOffice;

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

            public List<ChildOfficeBeanX> getChildOffice() {
                return childOffice;
            }

            public void setChildOffice(List<ChildOfficeBeanX> childOffice) {
                this.childOffice = childOffice;
            }

            /**
             * The leaf level keeps only a name, with no id and no further children, so two leaves
             * with the same name cannot be told apart by a key.
             */
            public static class ChildOfficeBeanX {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
