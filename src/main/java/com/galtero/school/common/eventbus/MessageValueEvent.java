/*
 * Carries a message tag and string values through the event bus; each constructor fills a
 * different subset of value, ids, type and photo, leaving the rest null or zero.
 */
package com.galtero.school.common.eventbus;

/**
 * 通用事件总线对象
 */

public class MessageValueEvent {
    private String msg;
    private String value;
    private String ids;
    private String photo;
    private int mType;

    public String getMsg() {
        return msg;
    }

    public String getValue() {
        return value;
    }

    public String getIds() {
        return ids;
    }

    public String getPhoto() {
        return photo;
    }

    public int getmType() {
        return mType;
    }

    public MessageValueEvent(String msg, String value) {
        this.msg = msg;
        this.value = value;
    }

    public MessageValueEvent(String msg, String value, String ids) {
        this.msg = msg;
        this.value = value;
        this.ids = ids;
    }

    /**
     * An int fourth argument selects this overload and sets the type, while a String fourth
     * argument selects the next one and sets the photo instead.
     */
    public MessageValueEvent(String msg, String value, String ids, int type) {
        this.msg = msg;
        this.value = value;
        this.ids = ids;
        this.mType = type;
    }

    public MessageValueEvent(String msg, String value, String ids,String photo) {
        this.msg = msg;
        this.value = value;
        this.ids = ids;
        this.photo = photo;
    }
}
