package com.galtero.school.common.view.tree;

/**
 * One department of the office tree. Ids are the String ids of DepartmentData, and a department
 * is the parent of every department whose pid equals its id.
 */
public class Dept extends Node<String> {

    private String id;
    private String pId;
    private String name;

    public Dept(String id, String pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    @Override
    public String get_id() {
        return id;
    }

    @Override
    public String get_parentId() {
        return pId;
    }

    @Override
    public String get_label() {
        return name;
    }

    /**
     * True when this department sits directly under the given one.
     */
    @Override
    public boolean child(Node node) {
        return pId != null && pId.equals(node.get_id());
    }

    /**
     * True when the given department sits directly under this one.
     */
    @Override
    public boolean parent(Node node) {
        return id != null && id.equals(node.get_parentId());
    }
}
