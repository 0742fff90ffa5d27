/*
 * Wraps a list of goods lines, each with a name, quantity, remark and selection flag, and makes
 * both the wrapper and each line Parcelable. Writing the wrapper writes the list with
 * writeTypedList, which calls each line's writeToParcel. Reading rebuilds the list with
 * createTypedArrayList and the line CREATOR. Unlike the other models here, it carries no code or
 * message.
 */
package com.galtero.school.teacher.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * The goods lines of a purchase, passed between screens.
 */
public class GoodsModel implements Parcelable {

    private List<DataBean> data;

    public GoodsModel() {
    }

    protected GoodsModel(Parcel in) {
        // Pairs with writeTypedList in writeToParcel. A null list is written as a marker and read
        // back as null, not as an empty list.
        this.data = in.createTypedArrayList(DataBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.data);
    }

    public static final Creator<GoodsModel> CREATOR = new Creator<GoodsModel>() {
        @Override
        public GoodsModel createFromParcel(Parcel source) {
            return new GoodsModel(source);
        }

        @Override
        public GoodsModel[] newArray(int size) {
            return new GoodsModel[size];
        }
    };

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {

        private String name;
        /**
         * The quantity is text, so any sum must parse it first; empty or non-numeric text fails at
         * that parse.
         */
        private String num;
        private String remark;
        private boolean select; // 编辑时是否选中

        public DataBean() {
        }

        /**
         * Reads the fields in the order writeToParcel writes them: name, num, remark, then select.
         */
        protected DataBean(Parcel in) {
            this.name = in.readString();
            this.num = in.readString();
            this.remark = in.readString();
            // The boolean travels as one byte: writeToParcel writes 1 for true and 0 for false,
            // and any nonzero byte reads back as true.
            this.select = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.num);
            dest.writeString(this.remark);
            dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        }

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
