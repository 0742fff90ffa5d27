/*
 * Holds a list of DataBean entries together with an int code and a String msg, all behind plain
 * getter and setter pairs that do no checks or conversion. A caller reads getCode and getMsg on
 * the outer object, then walks getData for the entries. DataBean keeps a few fields as String or
 * int and most as Object, so the runtime types of those fields are set by whatever code fills the
 * object, not by this class.
 */
package com.galtero.school.teacher.model;

import java.util.List;

public class BookBorrowListModel {

    /**
     * Starts at 0, while msg and data start at null until a setter or other code assigns them.
     */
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

    /**
     * Returns the stored list reference, not a copy, so changes made through it change this
     * object; it is null if nothing set it, so check before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up through getData; null
     * is accepted and simply stored.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries can be created without an outer instance, for example new
     * BookBorrowListModel.DataBean().
     */
    public static class DataBean {

        /**
         * The only int field in an entry; it reads 0 both when never set and when set to 0, so
         * those two cases can't be told apart.
         */
        private int contCnt;
        /**
         * Fields declared as Object hold whatever value was stored, possibly null; callers must
         * test with instanceof before casting, because a wrong cast throws ClassCastException at
         * run time.
         */
        private Object bkKind;
        private Object pageCt;
        private Object pubPlc;
        private Object bkLang;
        /**
         * The String fields of an entry keep raw text; nothing in this class trims, parses or
         * validates them.
         */
        private String prsNme;
        private Object bkSeri;
        private Object userId;
        private Object bkOth;
        private Object bkEdit;
        private Object bkVol;
        private String bkName;
        private Object bkSysid;
        private Object bkPric;
        private Object bkPy;
        private Object bkClass;
        private Object bkPrint;
        private Object bkId;
        private Object bkIsbn;
        private Object getdatatimes;
        private Object bkEan13;
        private Object bkFz;
        private Object bk905;
        private Object lbSuit;
        private Object updatetimes;
        private Object bkOutfvolume;
        private Object bkSubname;
        private Object pubTme;
        private Object bkSize;
        private Object bkType;
        private Object bkShare;
        private String logtime;
        private Object bkPc;
        private Object bkKeyname;
        private String bkAuth;
        private Object bkState;
        private Object iptTme;
        private String logname;
        /**
         * Kept as text rather than a date type, so comparing two values orders them character by
         * character unless the caller parses them first.
         */
        private String rtnDate;
        private String borDate;

        /**
         * Each accessor below only returns or replaces its own field with no side effects, so
         * setters can be called in any order and repeatedly.
         */
        public Object getBkId() {
            return bkId;
        }

        public void setBkId(Object bkId) {
            this.bkId = bkId;
        }

        public Object getBkIsbn() {
            return bkIsbn;
        }

        public void setBkIsbn(Object bkIsbn) {
            this.bkIsbn = bkIsbn;
        }

        public Object getBkEan13() {
            return bkEan13;
        }

        public void setBkEan13(Object bkEan13) {
            this.bkEan13 = bkEan13;
        }

        /**
         * Returns null when no value was stored; guard before calling String methods on the
         * result.
         */
        public String getBkName() {
            return bkName;
        }

        public void setBkName(String bkName) {
            this.bkName = bkName;
        }

        public Object getBkSubname() {
            return bkSubname;
        }

        public void setBkSubname(Object bkSubname) {
            this.bkSubname = bkSubname;
        }

        public Object getBkKeyname() {
            return bkKeyname;
        }

        public void setBkKeyname(Object bkKeyname) {
            this.bkKeyname = bkKeyname;
        }

        public String getBkAuth() {
            return bkAuth;
        }

        public void setBkAuth(String bkAuth) {
            this.bkAuth = bkAuth;
        }

        public Object getBkClass() {
            return bkClass;
        }

        public void setBkClass(Object bkClass) {
            this.bkClass = bkClass;
        }

        public Object getBkKind() {
            return bkKind;
        }

        public void setBkKind(Object bkKind) {
            this.bkKind = bkKind;
        }

        public String getPrsNme() {
            return prsNme;
        }

        public void setPrsNme(String prsNme) {
            this.prsNme = prsNme;
        }

        public Object getPubPlc() {
            return pubPlc;
        }

        public void setPubPlc(Object pubPlc) {
            this.pubPlc = pubPlc;
        }

        public Object getPubTme() {
            return pubTme;
        }

        public void setPubTme(Object pubTme) {
            this.pubTme = pubTme;
        }

        public Object getPageCt() {
            return pageCt;
        }

        public void setPageCt(Object pageCt) {
            this.pageCt = pageCt;
        }

        public Object getBkPric() {
            return bkPric;
        }

        public void setBkPric(Object bkPric) {
            this.bkPric = bkPric;
        }

        public Object getBkEdit() {
            return bkEdit;
        }

        public void setBkEdit(Object bkEdit) {
            this.bkEdit = bkEdit;
        }

        public Object getBkVol() {
            return bkVol;
        }

        public void setBkVol(Object bkVol) {
            this.bkVol = bkVol;
        }

        public Object getBkSize() {
            return bkSize;
        }

        public void setBkSize(Object bkSize) {
            this.bkSize = bkSize;
        }

        public Object getBkShare() {
            return bkShare;
        }

        public void setBkShare(Object bkShare) {
            this.bkShare = bkShare;
        }

        public Object getBkPrint() {
            return bkPrint;
        }

        public void setBkPrint(Object bkPrint) {
            this.bkPrint = bkPrint;
        }

        public Object getBkLang() {
            return bkLang;
        }

        public void setBkLang(Object bkLang) {
            this.bkLang = bkLang;
        }

        public Object getBkSeri() {
            return bkSeri;
        }

        public void setBkSeri(Object bkSeri) {
            this.bkSeri = bkSeri;
        }

        public Object getBkOth() {
            return bkOth;
        }

        public void setBkOth(Object bkOth) {
            this.bkOth = bkOth;
        }

        public Object getBkPy() {
            return bkPy;
        }

        public void setBkPy(Object bkPy) {
            this.bkPy = bkPy;
        }

        public Object getIptTme() {
            return iptTme;
        }

        public void setIptTme(Object iptTme) {
            this.iptTme = iptTme;
        }

        public Object getBkState() {
            return bkState;
        }

        public void setBkState(Object bkState) {
            this.bkState = bkState;
        }

        public Object getBkType() {
            return bkType;
        }

        public void setBkType(Object bkType) {
            this.bkType = bkType;
        }

        public Object getBkFz() {
            return bkFz;
        }

        public void setBkFz(Object bkFz) {
            this.bkFz = bkFz;
        }

        public Object getBk905() {
            return bk905;
        }

        public void setBk905(Object bk905) {
            this.bk905 = bk905;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getBkPc() {
            return bkPc;
        }

        public void setBkPc(Object bkPc) {
            this.bkPc = bkPc;
        }

        public Object getUpdatetimes() {
            return updatetimes;
        }

        public void setUpdatetimes(Object updatetimes) {
            this.updatetimes = updatetimes;
        }

        public Object getBkSysid() {
            return bkSysid;
        }

        public void setBkSysid(Object bkSysid) {
            this.bkSysid = bkSysid;
        }

        /**
         * The field name already begins with get, so the standard accessor pattern yields
         * getGetdatatimes; renaming the field changes this method name and every caller of it.
         */
        public Object getGetdatatimes() {
            return getdatatimes;
        }

        public void setGetdatatimes(Object getdatatimes) {
            this.getdatatimes = getdatatimes;
        }

        public Object getLbSuit() {
            return lbSuit;
        }

        public void setLbSuit(Object lbSuit) {
            this.lbSuit = lbSuit;
        }

        public Object getBkOutfvolume() {
            return bkOutfvolume;
        }

        public void setBkOutfvolume(Object bkOutfvolume) {
            this.bkOutfvolume = bkOutfvolume;
        }

        public String getLogname() {
            return logname;
        }

        public void setLogname(String logname) {
            this.logname = logname;
        }

        public String getLogtime() {
            return logtime;
        }

        public void setLogtime(String logtime) {
            this.logtime = logtime;
        }

        /**
         * Same text-only handling as the other date-named String fields: no format is enforced
         * when a value is set.
         */
        public String getBorDate() {
            return borDate;
        }

        public void setBorDate(String borDate) {
            this.borDate = borDate;
        }
        public String getRtnDate() {
            return rtnDate;
        }

        public void setRtnDate(String rtnDate) {
            this.rtnDate = rtnDate;
        }

        /**
         * Returns the primitive, so callers never get null here, unlike the Object-typed fields.
         */
        public int getContCnt() {
            return contCnt;
        }

        /**
         * Accepts any int, including negative values; no range check is made.
         */
        public void setContCnt(int contCnt) {
            this.contCnt = contCnt;
        }

    }
}
