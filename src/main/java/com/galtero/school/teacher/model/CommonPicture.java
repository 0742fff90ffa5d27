/*
 * Wraps a single String path in a public field; no logic.
 */
package com.galtero.school.teacher.model;

/*图片实体*/
public class CommonPicture {

    public String path;
}
