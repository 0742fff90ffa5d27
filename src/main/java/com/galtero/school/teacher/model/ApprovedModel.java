/*
 * Response wrapper holding an int code, a message and a list of approver entries. Besides the id,
 * each entry carries name, office and photo, plus a checked flag that no accessor here derives
 * from the other fields.
 */
package com.galtero.school.teacher.model;

import java.util.List;

/**
 * Approvers to choose from; approver is the approver's id.
 */
public class ApprovedModel {

    private int code;
    private String msg;
    /**
     * Starts null and stays null unless setData is called, so readers must check before iterating.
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

    /**
     * One selectable approver. All text fields are strings with plain accessors.
     */
    public static class DataBean {

        private String approver;
        private String approverName;
        private String officeName;
        private String photo;
        private boolean checked; // 只在本地记录是否选中

        public String getApprover() {
            return approver;
        }

        public void setApprover(String approver) {
            this.approver = approver;
        }

        public String getApproverName() {
            return approverName;
        }

        public void setApproverName(String approverName) {
            this.approverName = approverName;
        }

        public String getOfficeName() {
            return officeName;
        }

        public void setOfficeName(String officeName) {
            this.officeName = officeName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        /**
         * A boolean field defaults to false, so every entry starts unselected until
         * setChecked(true) is called.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
