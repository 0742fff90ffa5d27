/*
 * Wraps a reply whose data holds a list of ListBean entries, one per apply, each with who applied,
 * the type, the time span, the cause and the status. Data flows from the outer object through
 * getData() to DataBean.getList() and then to each entry. Every level can be null, so a caller
 * checks each step. All values are Strings, and none is parsed or checked here.
 */
package com.galtero.school.teacher.model;

import java.util.List;

/**
 * A page of applies; leaveTime is "start,end".
 */
public class MyWaitModel {

    private int code;
    private String msg;
    /**
     * Page holder; null until set.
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
         * Entries of this page only; DataBean keeps no page number or total count.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One apply, made of eleven String fields, each with a plain getter and setter.
         */
        public static class ListBean {

            private String id;
            /**
             * processType and leaveType are kept as raw text; nothing here maps them to display
             * words.
             */
            private String processType;
            private String applyName;
            private String applyPhoto;
            private String leaveType;
            /**
             * Both ends share one string, so a caller splits it on the comma. "a,b" gives start
             * "a" and end "b". Text with no comma yields a single part, so the end is missing.
             */
            private String leaveTime;
            /**
             * Held as text beside leaveTime; no check ties it to the gap between the two times.
             */
            private String leaveDuration;
            private String leaveCause;
            private String descri;
            /**
             * Status stays a string, so compare it with equals.
             */
            private String status;
            private String createDate;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProcessType() {
                return processType;
            }

            public void setProcessType(String processType) {
                this.processType = processType;
            }

            public String getApplyName() {
                return applyName;
            }

            public void setApplyName(String applyName) {
                this.applyName = applyName;
            }

            public String getApplyPhoto() {
                return applyPhoto;
            }

            public void setApplyPhoto(String applyPhoto) {
                this.applyPhoto = applyPhoto;
            }

            public String getLeaveType() {
                return leaveType;
            }

            public void setLeaveType(String leaveType) {
                this.leaveType = leaveType;
            }

            public String getLeaveTime() {
                return leaveTime;
            }

            public void setLeaveTime(String leaveTime) {
                this.leaveTime = leaveTime;
            }

            public String getLeaveDuration() {
                return leaveDuration;
            }

            public void setLeaveDuration(String leaveDuration) {
                this.leaveDuration = leaveDuration;
            }

            public String getLeaveCause() {
                return leaveCause;
            }

            public void setLeaveCause(String leaveCause) {
                this.leaveCause = leaveCause;
            }

            public String getDescri() {
                return descri;
            }

            public void setDescri(String descri) {
                this.descri = descri;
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
