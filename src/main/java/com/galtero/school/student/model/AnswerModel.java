/*
 * Plain mutable holder for three string values, qoId, qpId and type, each read and written through
 * its own getter and setter with no checks.
 */
package com.galtero.school.student.model;

public class AnswerModel {

    private String qoId;

    private  String qpId;

    private String type;

    public String getQoId() {
        return qoId;
    }

    public void setQoId(String qoId) {
        this.qoId = qoId;
    }

    public String getQpId() {
        return qpId;
    }

    public void setQpId(String qpId) {
        this.qpId = qpId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
