/*
 * Plain public fields for one entry; sort is an int and defaults to 0.
 */
package com.galtero.school.teacher.model;

public class DictInfo {
    public String id;
    public String label;
    public String type;
    public String descrip;
    public int sort;
    public String value;
    public String status;
    public String remark;
}
