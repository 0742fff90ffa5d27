/*
 * Read-only event-bus payload pairing a message tag with a grade type and a teaching file id, all
 * set once through the constructor and read through getters.
 */
package com.galtero.school.common.eventbus;

/**
 * 通用事件总线对象
 */

public class TeachResourceEvent {
    private String msg;
    private String gradeType;
    private String teachingFileId;

    public String getMsg() {
        return msg;
    }

    public String getGradeType() {
        return gradeType;
    }

    public String getTeachingFileId() {
        return teachingFileId;
    }

    public TeachResourceEvent(String msg, String gradeType, String teachingFileId) {
        this.msg = msg;
        this.gradeType = gradeType;
        this.teachingFileId = teachingFileId;
    }
}
