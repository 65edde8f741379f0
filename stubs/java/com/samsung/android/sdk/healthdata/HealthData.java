// Stand-in for the Samsung Health SDK (com.samsung.android.sdk.healthdata): one record, its
// properties by name.
package com.samsung.android.sdk.healthdata;

import java.util.HashMap;
import java.util.Map;

public class HealthData {
    private final Map<String, Object> values = new HashMap<>();

    public void putFloat(String key, float value) { values.put(key, value); }
    public void putLong(String key, long value) { values.put(key, value); }
    public void putString(String key, String value) { values.put(key, value); }

    /** A missing property reads as 0. */
    public float getFloat(String key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).floatValue() : 0f;
    }

    public long getLong(String key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).longValue() : 0L;
    }

    /** Any property as text; null when missing. */
    public String getString(String key) {
        Object v = values.get(key);
        return v == null ? null : String.valueOf(v);
    }

    HealthData copyOf(String[] properties) {
        HealthData copy = new HealthData();
        if (properties == null) {
            copy.values.putAll(values);
        } else {
            for (String p : properties) if (values.containsKey(p)) copy.values.put(p, values.get(p));
        }
        return copy;
    }
}
