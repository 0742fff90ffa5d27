/*
 * Holds data for one icon entry and has five constructors, each setting a different subset of
 * fields.
 */
package com.galtero.school.teacher.model;

public class IconName {
    public IconName(int id, int drawable, String name, int colors) {
        this.id = id;
        this.drawable = drawable;
        this.name = name;
        this.colors = colors;
    }
    /**
     * Leaves colors at 0 and url and count at null.
     */
    public IconName(int id,int drawable,String name){
        this.id=id;
        this.drawable=drawable;
        this.name=name;
    }
    public IconName(int id,int drawable,String name,String count,int colors){
        this.id=id;
        this.drawable=drawable;
        this.name=name;
        this.count=count;
        this.colors=colors;
    }
    /**
     * Sets url instead of drawable, so drawable stays 0 for icons built this way.
     */
    public IconName(int id, String url, String name, int colors){
        this.id=id;
        this.url=url;
        this.name=name;
        this.colors=colors;
    }
    public IconName(int id,String name){
        this.id=id;
        this.name=name;
    }
    public int id;
    public String url;//图标url
    public int drawable;//图标
    public String name;//图标名字
    public String count;
    public int colors;
    /**
     * No constructor sets this field; it stays 0 until assigned directly.
     */
    public int msgCount;//消息数量
    public boolean isClick=false;
}
