package com.alnorix.family.common.thirdpart;

import com.alibaba.fastjson.JSON;

/**
 * Turns a JSON answer into a bean (fastjson). Fields missing in the JSON keep their defaults.
 */
public class FastJsonSdk {

    public static <T> T getJsonBean(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
