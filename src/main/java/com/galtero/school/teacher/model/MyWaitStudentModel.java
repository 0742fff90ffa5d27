/*
 * Wraps a reply whose data holds a list of ListBean slips, each with the pupil's name and photo, a
 * start and end time, a cause, a status and a creation date. A caller walks getData(), then
 * getList(), then each slip, checking each step for null. No value is parsed or checked here.
 */
package com.galtero.school.teacher.model;

import java.util.List;

/**
 * A page of pupils' leave slips.
 */
public class MyWaitStudentModel {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One slip. Unlike the apply entries in MyWaitModel, start and end are two separate
         * fields, so no splitting is needed.
         */
        public static class ListBean {

            private String id;
            private String stuName;
            /**
             * Photo is stored as given; no base address is added here.
             */
            private String stuPhoto;
            /**
             * Times are kept as text, and start before end is not enforced. Comparing them needs
             * parsing by the caller.
             */
            private String startTime;
            private String endTime;
            private String leaveCause;
            private String status;
            private String createDate;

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

            public String getStuPhoto() {
                return stuPhoto;
            }

            public void setStuPhoto(String stuPhoto) {
                this.stuPhoto = stuPhoto;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getLeaveCause() {
                return leaveCause;
            }

            public void setLeaveCause(String leaveCause) {
                this.leaveCause = leaveCause;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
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
