/*
 * Groups an int code, a String msg and a list of DepartmentData.
 */
package com.galtero.school.teacher.model;

import java.util.List;

/*学校-部门*/
public class DepartmentModel {
    public int code;
    public String msg;
    public List<DepartmentData> data;

}
