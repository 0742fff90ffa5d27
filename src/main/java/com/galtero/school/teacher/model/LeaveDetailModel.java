/*
 * Holds a result code, a message and one application record. The record has the applicant's name,
 * photo and phone, the leave type, time span, duration, cause, description and attachment, a
 * status and approval level, and a list of approval steps. Each step has its own approver name,
 * photo, level, status, time and remark. All values are strings kept as received, and nothing here
 * parses or checks them. Unlike the leave slips in ElecLeaveModel, the record is not Parcelable.
 */
package com.galtero.school.teacher.model;

import java.util.List;

/**
 * One apply with its approval steps; leaveTime is "start,end", attachment JSON text or plain text.
 */
public class LeaveDetailModel {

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

        private String status;
        /**
         * Both the record and each approval step have an approvalLevel field. They are separate
         * values, so reading one says nothing about the other.
         */
        private String approvalLevel;
        private String processType;
        private String applyName;
        private String applyPhoto;
        private String applyPhone;
        private String leaveType;
        /**
         * Splitting on the comma gives the start at index 0 and the end at index 1, so "a,b"
         * yields "a" and "b". A value with no comma gives one part only, so check that index 1
         * exists before using it.
         */
        private String leaveTime;
        /**
         * The duration is held as text, not a number, so adding or comparing durations needs a
         * parse that fails on null or empty input.
         */
        private String leaveDuration;
        private String leaveCause;
        private String descri;
        /**
         * Both forms arrive in the same string field, so only the content tells them apart, and a
         * JSON parse of plain text throws.
         */
        private String attachment;
        /**
         * The list is null until set. This class keeps the steps in the order they were given and
         * adds no sorting.
         */
        private List<ApproverListBean> approverList;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getApprovalLevel() {
            return approvalLevel;
        }

        public void setApprovalLevel(String approvalLevel) {
            this.approvalLevel = approvalLevel;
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

        public String getApplyPhone() {
            return applyPhone;
        }

        public void setApplyPhone(String applyPhone) {
            this.applyPhone = applyPhone;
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

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public List<ApproverListBean> getApproverList() {
            return approverList;
        }

        public void setApproverList(List<ApproverListBean> approverList) {
            this.approverList = approverList;
        }

        /**
         * One approval step. Every field is a string that stays null until set and is never parsed
         * or checked here, so display code must handle each one being null.
         */
        public static class ApproverListBean {

            private String approvalName;
            private String approvalPhoto;
            private String approvalLevel;
            private String status;
            private String approvalTime;
            private String remark;

            public String getApprovalName() {
                return approvalName;
            }

            public void setApprovalName(String approvalName) {
                this.approvalName = approvalName;
            }

            public String getApprovalPhoto() {
                return approvalPhoto;
            }

            public void setApprovalPhoto(String approvalPhoto) {
                this.approvalPhoto = approvalPhoto;
            }

            public String getApprovalLevel() {
                return approvalLevel;
            }

            public void setApprovalLevel(String approvalLevel) {
                this.approvalLevel = approvalLevel;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getApprovalTime() {
                return approvalTime;
            }

            public void setApprovalTime(String approvalTime) {
                this.approvalTime = approvalTime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
