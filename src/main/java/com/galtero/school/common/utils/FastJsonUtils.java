/*
 * Thin static pass-throughs to fastjson's JSON that parse one object or a list of a given class
 * and serialize any object; parse errors reach the caller unchanged.
 */
package com.galtero.school.common.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * fastjson解析工具，解析失败时抛出异常，由调用方捕获
 */
public class FastJsonUtils {

    public static <T> T parseObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }
}
