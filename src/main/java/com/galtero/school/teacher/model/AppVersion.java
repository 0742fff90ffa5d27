/*
 * Seven public String fields with no methods; each, including forceFlag, starts null until
 * assigned.
 */
package com.galtero.school.teacher.model;

public class AppVersion {
    public String version;
    public String appSize;
    public String address;
    public String forceFlag;
    public String id;
    public String remarks;
    public String source;
}
