/*
 * Pairs an int code and a String msg with a list of DictInfo entries.
 */
package com.galtero.school.teacher.model;

import java.util.List;

public class DictInfoListModel {
    public int code;
    public String msg;
    public List<DictInfo> data;
}
