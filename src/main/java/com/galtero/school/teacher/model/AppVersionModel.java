/*
 * Groups an int code, a String msg and one AppVersion; no logic.
 */
package com.galtero.school.teacher.model;

public class AppVersionModel {
    public int code;
    public String msg;
    public AppVersion data;
}
