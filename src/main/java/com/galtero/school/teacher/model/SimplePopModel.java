/*
 * Holds an id and a label as two public Strings; no logic.
 */
package com.galtero.school.teacher.model;

public class SimplePopModel {
    public String id;
    public String label;
}
