// Stand-in for the Samsung Health SDK (com.samsung.android.sdk.healthdata): reads the records of a
// data type in a local time range from the store; insert puts a run's records in and tells the
// type's observers.
package com.samsung.android.sdk.healthdata;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HealthDataResolver {
    private final HealthDataStore store;

    /**
     * The handler argument is ignored: every result reaches its listener on the main thread
     * through HealthResultHolder, while the SDK delivers results through the given handler and
     * only falls back to the main thread when that handler is null.
     */
    public HealthDataResolver(HealthDataStore store, Handler handler) {
        this.store = store;
    }

    public HealthResultHolder<ReadResult> read(ReadRequest request) {
        List<HealthData> found = new ArrayList<>();
        synchronized (HealthDataStore.RECORDS) {
            for (HealthData d : HealthDataStore.RECORDS.getOrDefault(request.dataType, new ArrayList<>())) {
                if (request.startProperty != null) {
                    long t = d.getLong(request.startProperty) + d.getLong(request.offsetProperty);
                    if (t < request.startTime || t >= request.endTime) continue;
                }
                found.add(d.copyOf(request.properties));
            }
        }
        return new HealthResultHolder<>(new ReadResult(found));
    }

    /**
     * Takes a data type and one record directly and returns nothing, unlike the SDK, whose insert
     * takes an InsertRequest and hands back a result holder.
     */
    public void insert(String dataType, HealthData data) {
        synchronized (HealthDataStore.RECORDS) {
            HealthDataStore.RECORDS.computeIfAbsent(dataType, k -> new ArrayList<>()).add(data);
        }
        store.notifyChange(dataType);
    }

    public static class ReadRequest {
        private final String dataType;
        private final String[] properties;
        private final String startProperty;
        private final String offsetProperty;
        private final long startTime;
        private final long endTime;

        private ReadRequest(Builder b) {
            dataType = b.dataType;
            properties = b.properties;
            startProperty = b.startProperty;
            offsetProperty = b.offsetProperty;
            startTime = b.startTime;
            endTime = b.endTime;
        }

        public static class Builder {
            private String dataType;
            private String[] properties;
            private String startProperty;
            private String offsetProperty;
            private long startTime;
            private long endTime;

            public Builder setDataType(String dataType) { this.dataType = dataType; return this; }
            public Builder setProperties(String[] properties) { this.properties = properties; return this; }

            /** Keeps records whose start property plus offset property lies in [start, end). */
            public Builder setLocalTimeRange(String startTimeProperty, String timeOffsetProperty, long startTime, long endTime) {
                this.startProperty = startTimeProperty;
                this.offsetProperty = timeOffsetProperty;
                this.startTime = startTime;
                this.endTime = endTime;
                return this;
            }

            public ReadRequest build() {
                if (dataType == null) throw new IllegalStateException("No data type");
                return new ReadRequest(this);
            }
        }
    }

    public static class ReadResult implements Iterable<HealthData> {
        private final List<HealthData> records;
        private boolean closed;

        ReadResult(List<HealthData> records) {
            this.records = records;
        }

        @Override
        public Iterator<HealthData> iterator() {
            if (closed) throw new IllegalStateException("Result closed");
            return records.iterator();
        }

        public void close() { closed = true; }
    }
}
