package com.example.framwork.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * fastjson helpers. Text that is empty or not JSON gives null (a list: an empty list).
 */
public class JSONUtils {
    public static <T> T jsonString2Bean(String json, Class<T> cls) {
        try {
            return StringUtils.isEmpty(json) ? null : JSON.parseObject(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> List<T> jsonString2Beans(String json, Class<T> cls) {
        try {
            List<T> list = StringUtils.isEmpty(json) ? null : JSON.parseArray(json, cls);
            return list == null ? new ArrayList<>() : list;
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    /** The value under key as text (objects and arrays as their JSON), or null. */
    public static String getNoteJson(String json, String key) {
        try {
            JSONObject o = JSON.parseObject(json);
            return o == null ? null : o.getString(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Object parseBean(String json, Class<?> cls) {
        return jsonString2Bean(json, cls);
    }

    public static <T> T parserObject(String json, String key, Class<T> cls) {
        return jsonString2Bean(getNoteJson(json, key), cls);
    }
}
