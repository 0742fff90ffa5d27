/*
 * Carries a user's profile as public fields, mostly Strings plus one boolean, and lets Android
 * pass it between components through a Parcel. writeToParcel flattens the fields in a fixed
 * sequence, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same sequence. Parcel data carries no field names, so the two lists must stay in step: any field
 * that is added, removed or reordered has to change in both places at the same position.
 */
package com.galtero.school.teacher.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NetUser implements Parcelable {
    public String id;
    public String phone;
    public String password;
    public String type;
    public String headPhoto;
    public String signPhoto;
    public String facePhoto;
    public String loginTime;
    public String hardware;
    public String regDate;
    public String regRource;
    public String useFlag;
    public String blackFlag;
    public String personId;
    public String idcard;
    public String sex;
    public String name;
    public String bankNo;
    public String drawAmount;
    public String workerId;
    public String realName;
    public String team;
    public String workTypeId;
    public String paidPay;
    public String jobType;
    public String address;
    /**
     * The only non-String field; it is sent as a single byte rather than as a String.
     */
    public boolean isChecked;
    public String creditPhoto;
    public String creditCode;
    public String entId;
    public String openid;
    public String entName;
    public String workerStat;

    public String birthday;
    public String isManager;
    public String username;
    public String role;
    public String idcardPhoto;
    public String idcardBackPhoto;
    public String handPhoto;
    public String announce;

    /**
     * Returning 0 means the flattened data holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted, so every field is written the same way whatever its value.
     * writeString accepts null, so unset fields travel as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.phone);
        dest.writeString(this.password);
        dest.writeString(this.type);
        dest.writeString(this.headPhoto);
        dest.writeString(this.signPhoto);
        dest.writeString(this.facePhoto);
        dest.writeString(this.loginTime);
        dest.writeString(this.hardware);
        dest.writeString(this.regDate);
        dest.writeString(this.regRource);
        dest.writeString(this.useFlag);
        dest.writeString(this.blackFlag);
        dest.writeString(this.personId);
        dest.writeString(this.idcard);
        dest.writeString(this.sex);
        dest.writeString(this.name);
        dest.writeString(this.bankNo);
        dest.writeString(this.drawAmount);
        dest.writeString(this.workerId);
        dest.writeString(this.realName);
        dest.writeString(this.team);
        dest.writeString(this.workTypeId);
        dest.writeString(this.paidPay);
        dest.writeString(this.jobType);
        dest.writeString(this.address);
        // Encodes true as 1 and false as 0; the constructor must read a byte at this exact point,
        // or every later field shifts.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.creditPhoto);
        dest.writeString(this.creditCode);
        dest.writeString(this.entId);
        dest.writeString(this.openid);
        dest.writeString(this.entName);
        dest.writeString(this.workerStat);

        dest.writeString(this.birthday);
        dest.writeString(this.isManager);
        dest.writeString(this.username);
        dest.writeString(this.role);
        dest.writeString(this.idcardPhoto);
        dest.writeString(this.idcardBackPhoto);
        dest.writeString(this.handPhoto);
        dest.writeString(this.announce);
    }

    /**
     * The public no-arg constructor lets code build an instance and assign fields directly; every
     * String starts null and isChecked starts false.
     */
    public NetUser() {
    }

    /**
     * Reads in the order writeToParcel writes; a mismatch would, for example, put phone's text
     * into id and shift every field after it.
     */
    protected NetUser(Parcel in) {
        this.id = in.readString();
        this.phone = in.readString();
        this.password = in.readString();
        this.type = in.readString();
        this.headPhoto = in.readString();
        this.signPhoto = in.readString();
        this.facePhoto = in.readString();
        this.loginTime = in.readString();
        this.hardware = in.readString();
        this.regDate = in.readString();
        this.regRource = in.readString();
        this.useFlag = in.readString();
        this.blackFlag = in.readString();
        this.personId = in.readString();
        this.idcard = in.readString();
        this.sex = in.readString();
        this.name = in.readString();
        this.bankNo = in.readString();
        this.drawAmount = in.readString();
        this.workerId = in.readString();
        this.realName = in.readString();
        this.team = in.readString();
        this.workTypeId = in.readString();
        this.paidPay = in.readString();
        this.jobType = in.readString();
        this.address = in.readString();
        // Any nonzero byte reads as true, so 1 becomes true and 0 becomes false.
        this.isChecked = in.readByte() != 0;
        this.creditPhoto = in.readString();
        this.creditCode = in.readString();
        this.entId = in.readString();
        this.openid = in.readString();
        this.entName = in.readString();
        this.workerStat = in.readString();

        this.birthday = in.readString();
        this.isManager = in.readString();
        this.username = in.readString();
        this.role = in.readString();
        this.idcardPhoto = in.readString();
        this.idcardBackPhoto = in.readString();
        this.handPhoto = in.readString();
        this.announce = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances, so it must stay
     * named CREATOR and typed Creator<NetUser>.
     */
    public static final Creator<NetUser> CREATOR = new Creator<NetUser>() {
        @Override
        public NetUser createFromParcel(Parcel source) {
            return new NetUser(source);
        }

        @Override
        public NetUser[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new NetUser[size];
        }
    };
}
