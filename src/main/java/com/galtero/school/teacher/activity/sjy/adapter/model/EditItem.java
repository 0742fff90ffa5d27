package com.galtero.school.teacher.activity.sjy.adapter.model;

import com.galtero.school.teacher.model.MenuModel;

import java.util.List;

/**
 * One group of menu entries on the menu edit screen: its key, the name shown above it, the
 * entries themselves and the group's type (0 unless given).
 */
public class EditItem {
    private String group;
    private String name;
    private List<MenuModel.DataBean.CheckBean> list;
    private int type;

    public EditItem(String group, String name, List<MenuModel.DataBean.CheckBean> list) {
        this(group, name, list, 0);
    }

    public EditItem(String group, String name, List<MenuModel.DataBean.CheckBean> list, int type) {
        this.group = group;
        this.name = name;
        this.list = list;
        this.type = type;
    }

    public String getGroup() {
        return group;
    }

    public String getName() {
        return name;
    }

    /**
     * The list given to the constructor itself, so entries moved in or out show in the caller's
     * list too.
     */
    public List<MenuModel.DataBean.CheckBean> getList() {
        return list;
    }

    public int getType() {
        return type;
    }
}
