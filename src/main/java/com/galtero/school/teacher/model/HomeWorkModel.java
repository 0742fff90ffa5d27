/*
 * Holds a result code, a message and a list of homework records. Each record is Parcelable and
 * carries, besides the homework fields, two pieces of list state: a row type and an expanded flag.
 * Both are written into the parcel, so a record handed to another component keeps its row type and
 * expanded state. The outer model itself is not Parcelable.
 */
package com.galtero.school.teacher.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Homework; workPhoto is the JSON text of an array of {"path":...}.
 */
public class HomeWorkModel {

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

        private int type; // 列表里的行类型
        private String subject;
        private String workContent;
        /**
         * The JSON stays unparsed here. Getting paths out of it means parsing the array, and a
         * null or malformed text fails at that step, not when parcelling.
         */
        private String workPhoto;
        private String createName;
        private String workDate;
        private String endDate;
        private boolean expand; // 是否已展开

        public DataBean() {
        }

        /**
         * Reads in the exact write order: type as an int first, then six strings, then expand as a
         * byte. Adding a field to only one of the two methods shifts every later value.
         */
        protected DataBean(Parcel in) {
            this.type = in.readInt();
            this.subject = in.readString();
            this.workContent = in.readString();
            this.workPhoto = in.readString();
            this.createName = in.readString();
            this.workDate = in.readString();
            this.endDate = in.readString();
            // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
            this.expand = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // type goes first as an int, matching the first read in the constructor.
            dest.writeInt(this.type);
            dest.writeString(this.subject);
            dest.writeString(this.workContent);
            dest.writeString(this.workPhoto);
            dest.writeString(this.createName);
            dest.writeString(this.workDate);
            dest.writeString(this.endDate);
            dest.writeByte(this.expand ? (byte) 1 : (byte) 0);
        }

        /**
         * Android uses this public static CREATOR to rebuild records. newArray returns an array of
         * nulls of the requested size.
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getWorkContent() {
            return workContent;
        }

        public void setWorkContent(String workContent) {
            this.workContent = workContent;
        }

        public String getWorkPhoto() {
            return workPhoto;
        }

        public void setWorkPhoto(String workPhoto) {
            this.workPhoto = workPhoto;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getWorkDate() {
            return workDate;
        }

        public void setWorkDate(String workDate) {
            this.workDate = workDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }
    }
}
