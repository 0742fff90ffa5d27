package com.galtero.school.teacher.model;

/**
 * One entry of the bottom tab bar: the page it stands for, its two icons, its label and whether it
 * is the selected one.
 */
public class BottomTab {
    public int position;//在底部栏中的位置
    public int id;//对应页面
    public int checkedDrawable;//选中时的图标
    public int uncheckDrawable;//未选中时的图标
    public String name;//标签名字
    public boolean isChecked;
    public int msgCount;//消息数量

    public BottomTab(int position, int id, int checkedDrawable, int uncheckDrawable, String name, boolean isChecked, int msgCount) {
        this.position = position;
        this.id = id;
        this.checkedDrawable = checkedDrawable;
        this.uncheckDrawable = uncheckDrawable;
        this.name = name;
        this.isChecked = isChecked;
        this.msgCount = msgCount;
    }
}
