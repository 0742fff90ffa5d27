/*
 * Plain holder of thirteen public String fields for one record, with no methods; every field
 * starts null.
 */
package com.galtero.school.teacher.model;

public class DayKaoqin {
    public String id;
    public String sn;
    public String projectId;
    public String projectName;
    public String idcard;
    public String photoPath;
    public String collect;
    public String clocktime;
    public String state;
    public String locationName;
    public String machineType;
    public String photoname;
    public String source;
}
