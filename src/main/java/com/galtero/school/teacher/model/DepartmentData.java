/*
 * Holds one node of a tree: each instance lists its children in childOffice, and those children
 * can nest to any depth.
 */
package com.galtero.school.teacher.model;

import java.util.ArrayList;
import java.util.List;

public class DepartmentData {
    public String sortOrder;
    public String id;
    public String name;
    public String head;
    public String headPhone;
    public String pid;
    public String roleStyle;
    public String updateDate;
    public String createDate;
    public String delFlag;
    public String remarks;
    public String status;
    public String peopleCount;
    /**
     * Starts as an empty ArrayList, so a fresh node can be iterated without a null check until
     * something assigns null.
     */
    public List<DepartmentData> childOffice = new ArrayList<>();
    public boolean isCheck;
}
