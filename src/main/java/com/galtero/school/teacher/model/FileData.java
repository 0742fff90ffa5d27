package com.galtero.school.teacher.model;

/**
 * One file of a JSON file array; path is under the image address.
 */
public class FileData {

    private String name;
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
