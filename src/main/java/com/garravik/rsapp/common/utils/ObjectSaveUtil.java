/*
 * Static pass-throughs to the Hawk key-value store, giving callers one place to put, read, delete
 * and count cached objects. Hawk has to be initialized before any of these methods run.
 */
package com.garravik.rsapp.common.utils;

import com.orhanobut.hawk.Hawk;

/**
 * 基于Hawk的对象缓存工具
 */

public final class ObjectSaveUtil {

    public static <T> void put(String key, T value) {
        Hawk.put(key, value);
    }

    public static <T> T get(String key) {
        return Hawk.get(key);
    }

    /**
     * Returns defaultValue when the key has no stored value.
     */
    public static <T> T get(String key, T defaultValue) {
        return Hawk.get(key, defaultValue);
    }

    public static void delete(String key) {
        Hawk.delete(key);
    }

    public static void deleteAll() {
        Hawk.deleteAll();
    }

    public static boolean contains(String key) {
        return Hawk.contains(key);
    }

    public static long count() {
        return Hawk.count();
    }
}
