/*
 * Bundles one NetUser with two Strings, token and entId, as public fields.
 */
package com.galtero.school.teacher.model;

public class NetUserData {
    public NetUser netUser;
    public String token;
    public String entId;
}
