/*
 * Holds a result code, a message and a list of leave slips. Each slip is a Parcelable record of
 * six strings, so a slip can travel between Android components inside an Intent or Bundle. The
 * outer model is not Parcelable, so only single DataBean items, or lists of them, can be
 * parcelled. The protected constructor reads a slip and writeToParcel writes it, and the two must
 * stay in step field by field.
 */
package com.galtero.school.teacher.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Leave slips of pupils; status "1" pending, "2" passed, "3" refused, "4" withdrawn.
 */
public class ElecLeaveModel {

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

    public static class DataBean implements Parcelable {

        private String id;
        private String startTime;
        private String endTime;
        private String leaveCause;
        /**
         * Status is kept as a string, so checks must use equals against "1" to "4"; null or any
         * other value matches no state.
         */
        private String status;
        private String createDate;

        public DataBean() {
        }

        /**
         * Reads the six strings in exactly the order writeToParcel writes them. A new field must
         * go at the same position in both methods, or every later field receives a shifted value.
         */
        protected DataBean(Parcel in) {
            this.id = in.readString();
            this.startTime = in.readString();
            this.endTime = in.readString();
            this.leaveCause = in.readString();
            this.status = in.readString();
            this.createDate = in.readString();
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.startTime);
            dest.writeString(this.endTime);
            dest.writeString(this.leaveCause);
            dest.writeString(this.status);
            dest.writeString(this.createDate);
        }

        /**
         * Android looks up this public static field named CREATOR to rebuild slips. newArray only
         * allocates an array of nulls of the given size.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
