// Stand-in for the Samsung Health SDK (com.samsung.android.sdk.healthdata): read permissions. A
// key counts as granted once the app has asked for it (the user agrees); before that it is not.
package com.samsung.android.sdk.healthdata;

import android.app.Activity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class HealthPermissionManager {
    public enum PermissionType { READ, WRITE }

    public static class PermissionKey {
        private final String dataType;
        private final PermissionType permissionType;

        public PermissionKey(String dataType, PermissionType permissionType) {
            this.dataType = dataType;
            this.permissionType = permissionType;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof PermissionKey)) return false;
            PermissionKey k = (PermissionKey) o;
            return dataType.equals(k.dataType) && permissionType == k.permissionType;
        }

        @Override
        public int hashCode() { return Objects.hash(dataType, permissionType); }
    }

    public static class PermissionResult {
        private final Map<PermissionKey, Boolean> resultMap;

        PermissionResult(Map<PermissionKey, Boolean> resultMap) {
            this.resultMap = resultMap;
        }

        public Map<PermissionKey, Boolean> getResultMap() { return resultMap; }
    }

    private static final Set<PermissionKey> GRANTED = new HashSet<>();

    public HealthPermissionManager(HealthDataStore store) {
        if (store == null || !store.isConnected()) throw new IllegalStateException("Not connected");
    }

    public Map<PermissionKey, Boolean> isPermissionAcquired(Set<PermissionKey> keys) {
        Map<PermissionKey, Boolean> result = new HashMap<>();
        synchronized (GRANTED) {
            for (PermissionKey k : keys) result.put(k, GRANTED.contains(k));
        }
        return result;
    }

    /**
     * Every requested key is granted at once, with no permission screen shown and the activity
     * unused, unlike the SDK, which asks the user and grants only what the user allows.
     */
    public HealthResultHolder<PermissionResult> requestPermissions(Set<PermissionKey> keys, Activity activity) {
        synchronized (GRANTED) {
            GRANTED.addAll(keys);
        }
        return new HealthResultHolder<>(new PermissionResult(isPermissionAcquired(keys)));
    }
}
