/*
 * Holds a training course's detail under an int code and a String msg. The data bean pairs one
 * course record, whose only field is isScore, with a list of chapters, each an id, a title and a
 * path. Only the inner beans are Parcelable, so data can cross an Intent or Bundle while the outer
 * wrapper cannot. Each writeToParcel and its matching Parcel constructor move the same fields in
 * the same order, and each CREATOR rebuilds its bean through that constructor.
 */
package com.galtero.school.teacher.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A training course with its chapters; isScore "1" means already rated.
 */
public class TrainningDetailModel {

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

    /**
     * Parcelable so that the course and its chapter list can travel together. Both of its fields
     * are Parcelable too, and they must stay so for writeToParcel to work.
     */
    public static class DataBean implements Parcelable {

        private NetCourseBean netCourse;
        private List<NetChapterListBean> netChapterList;

        public DataBean() {
        }

        /**
         * Reads in the order writeToParcel wrote: the course first, then the chapters. Swapping
         * either side would misread the parcel. The class loader lets Parcel find NetCourseBean
         * when it reads back the class name that writeParcelable stored.
         */
        protected DataBean(Parcel in) {
            this.netCourse = in.readParcelable(NetCourseBean.class.getClassLoader());
            this.netChapterList = in.createTypedArrayList(NetChapterListBean.CREATOR);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.netCourse, flags);
            // writeTypedList writes a count followed by each chapter. On the reading side,
            // NetChapterListBean.CREATOR rebuilds the chapters one by one.
            dest.writeTypedList(this.netChapterList);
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

        public NetCourseBean getNetCourse() {
            return netCourse;
        }

        public void setNetCourse(NetCourseBean netCourse) {
            this.netCourse = netCourse;
        }

        public List<NetChapterListBean> getNetChapterList() {
            return netChapterList;
        }

        public void setNetChapterList(List<NetChapterListBean> netChapterList) {
            this.netChapterList = netChapterList;
        }

        public static class NetCourseBean implements Parcelable {

            private String isScore;

            public NetCourseBean() {
            }

            /**
             * Reads the single string that writeToParcel wrote. A null isScore comes back as null.
             */
            protected NetCourseBean(Parcel in) {
                this.isScore = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.isScore);
            }

            public static final Creator<NetCourseBean> CREATOR = new Creator<NetCourseBean>() {
                @Override
                public NetCourseBean createFromParcel(Parcel source) {
                    return new NetCourseBean(source);
                }

                @Override
                public NetCourseBean[] newArray(int size) {
                    return new NetCourseBean[size];
                }
            };

            public String getIsScore() {
                return isScore;
            }

            public void setIsScore(String isScore) {
                this.isScore = isScore;
            }
        }

        public static class NetChapterListBean implements Parcelable {

            private String id;
            private String title;
            private String path;

            public NetChapterListBean() {
            }

            /**
             * The three strings come back in the order they were written: id, title, path. A new
             * field must be added at the same place in writeToParcel, or every later field shifts.
             */
            protected NetChapterListBean(Parcel in) {
                this.id = in.readString();
                this.title = in.readString();
                this.path = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.title);
                dest.writeString(this.path);
            }

            /**
             * createTypedArrayList in DataBean(Parcel) uses this to rebuild each chapter. newArray
             * only sizes the array.
             */
            public static final Creator<NetChapterListBean> CREATOR = new Creator<NetChapterListBean>() {
                @Override
                public NetChapterListBean createFromParcel(Parcel source) {
                    return new NetChapterListBean(source);
                }

                @Override
                public NetChapterListBean[] newArray(int size) {
                    return new NetChapterListBean[size];
                }
            };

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

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }
}
