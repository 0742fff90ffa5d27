/*
 * Plain bean for one absent pupil holding four string fields with getters and setters and no
 * logic.
 */
package com.galtero.school.teacher.model;

/**
 * One absent pupil; a list of these travels as JSON text in absentRemark.
 */
public class AbsenceModel {

    /**
     * All four fields stay null until set, and nothing here gives them defaults.
     */
    private String name;
    private String type;
    private String reamrk;
    private String head;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReamrk() {
        return reamrk;
    }

    public void setReamrk(String reamrk) {
        this.reamrk = reamrk;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
