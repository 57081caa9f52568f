/*
 * Carries one ECU's identity as eight string fields and lets it cross process boundaries as a
 * Parcelable. writeToParcel and the Parcel constructor use the same fixed field order, and CREATOR
 * calls that constructor. Adding, removing or reordering a field therefore requires changing both
 * in step. Fields are public and also have plain getters and setters.
 */
package com.norvetro.gear;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc: Electronic Control Unit(ECU)
 */
public class abup_AECU implements Parcelable {

    /**
     * ECU 零件号的不可变种类代码
     */
    public String ecuPn;

    /**
     * ECU 诊断标识符
     */
    public String ecuDid;

    /**
     * ECU 软件特征号
     */
    public String ecuSwid;

    /**
     * ECU 软件版本
     */
    public String ecuSVer;

    /**
     * ECU 硬件版本
     */
    public String ecuHVer;

    /**
     * ECU硬件序列号
     */
    public String ecuHsn;

    /**
     * 零部件供应商名称、零部件供应商代码、零部件供应商标识码、零部件模块
     * tierone_name&supplier_code&supplier_identification_code&part_device
     */
    public String tieroneName;

    /**
     * ECU 生产日期
     */
    public String productDate;

    /**
     * Leaves every field null; getEcuInfo builds the object this way and then fills it through the
     * setters.
     */
    public abup_AECU() {
    }

    /**
     * Arguments are assigned in the same order as the fields are declared and parceled.
     */
    public abup_AECU(String ecuPn, String ecuDid, String ecuSwid, String ecuSVer, String ecuHVer, String ecuHsn, String tieroneName, String productDate) {
        this.ecuPn = ecuPn;
        this.ecuDid = ecuDid;
        this.ecuSwid = ecuSwid;
        this.ecuSVer = ecuSVer;
        this.ecuHVer = ecuHVer;
        this.ecuHsn = ecuHsn;
        this.tieroneName = tieroneName;
        this.productDate = productDate;
    }

    /**
     * Reads strings in exactly the order writeToParcel writes them. A mismatch would silently
     * shift values into the wrong fields rather than fail.
     */
    protected abup_AECU(Parcel in) {
        ecuPn = in.readString();
        ecuDid = in.readString();
        ecuSwid = in.readString();
        ecuSVer = in.readString();
        ecuHVer = in.readString();
        ecuHsn = in.readString();
        tieroneName = in.readString();
        productDate = in.readString();
    }

    /**
     * Parcelable requires this public static field named CREATOR to rebuild instances on the
     * receiving side.
     */
    public static final Creator<abup_AECU> CREATOR = new Creator<abup_AECU>() {
        @Override
        public abup_AECU createFromParcel(Parcel in) {
            return new abup_AECU(in);
        }

        @Override
        public abup_AECU[] newArray(int size) {
            // Every element of the returned array starts as null.
            return new abup_AECU[size];
        }
    };

    public String getEcuPn() {
        return ecuPn;
    }

    public void setEcuPn(String ecuPn) {
        this.ecuPn = ecuPn;
    }

    public String getEcuDid() {
        return ecuDid;
    }

    public void setEcuDid(String ecuDid) {
        this.ecuDid = ecuDid;
    }

    public String getEcuSwid() {
        return ecuSwid;
    }

    public void setEcuSwid(String ecuSwid) {
        this.ecuSwid = ecuSwid;
    }

    public String getEcuSVer() {
        return ecuSVer;
    }

    public void setEcuSVer(String ecuSVer) {
        this.ecuSVer = ecuSVer;
    }

    public String getEcuHVer() {
        return ecuHVer;
    }

    public void setEcuHVer(String ecuHVer) {
        this.ecuHVer = ecuHVer;
    }

    public String getEcuHsn() {
        return ecuHsn;
    }

    public void setEcuHsn(String ecuHsn) {
        this.ecuHsn = ecuHsn;
    }

    public String getTieroneName() {
        return tieroneName;
    }

    public void setTieroneName(String tieroneName) {
        this.tieroneName = tieroneName;
    }

    public String getProductDate() {
        return productDate;
    }

    public void setProductDate(String productDate) {
        this.productDate = productDate;
    }

    /**
     * Zero because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null and readString gives null back on the other side, so unset fields
     * survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ecuPn);
        dest.writeString(ecuDid);
        dest.writeString(ecuSwid);
        dest.writeString(ecuSVer);
        dest.writeString(ecuHVer);
        dest.writeString(ecuHsn);
        dest.writeString(tieroneName);
        dest.writeString(productDate);
    }

    /**
     * Null fields print as the text null; ecuDid and ecuSwid are printed without the surrounding
     * quotes the other fields get.
     */
    @Override
    public String toString() {
        return "abup_AECU{" +
                "ecuPn='" + ecuPn + '\'' +
                ", ecuDid=" + ecuDid +
                ", ecuSwid=" + ecuSwid +
                ", ecuSVer='" + ecuSVer + '\'' +
                ", ecuHVer='" + ecuHVer + '\'' +
                ", ecuHsn='" + ecuHsn + '\'' +
                ", tieroneName='" + tieroneName + '\'' +
                ", productDate='" + productDate + '\'' +
                '}';
    }
}
