/*
 * Serializes an object to a JSON string with fastjson's JSON.toJSONString.
 */
package com.galtero.school.common.utils;

import com.alibaba.fastjson.JSON;

/**
 * 对象转json字符串（提交json格式的请求体时使用）
 */
public class GsonUtils {

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }
}
