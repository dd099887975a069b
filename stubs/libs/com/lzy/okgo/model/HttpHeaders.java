/* Stand-in for OkGo (com.lzy.okgo): not served here. */
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/**
 * Request headers by name, in insertion order. A null name or value is not stored.
 */
public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    public void put(HttpHeaders headers) {
        if (headers != null) {
            headersMap.putAll(headers.headersMap);
        }
    }

    public String remove(String key) {
        return headersMap.remove(key);
    }

    public void clear() {
        headersMap.clear();
    }

    @Override
    public String toString() {
        return headersMap.toString();
    }
}
