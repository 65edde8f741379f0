// Stand-in for play-services-fitness (com.google.android.gms.fitness.request): what to read, raw
// or aggregated into time buckets, over which time range.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    private final List<DataType> readTypes;
    private final List<DataType[]> aggregates;
    private final long bucketMillis;
    private final long startMillis;
    private final long endMillis;
    private final int limit;

    private DataReadRequest(Builder b) {
        readTypes = Collections.unmodifiableList(b.readTypes);
        aggregates = Collections.unmodifiableList(b.aggregates);
        bucketMillis = b.bucketMillis;
        startMillis = b.startMillis;
        endMillis = b.endMillis;
        limit = b.limit;
    }

    public List<DataType> getDataTypes() { return readTypes; }
    /** Pairs of {input type, aggregate type}. */
    public List<DataType[]> getAggregates() { return aggregates; }
    public long getBucketDurationMillis() { return bucketMillis; }
    public long getStartTime(TimeUnit unit) { return unit.convert(startMillis, TimeUnit.MILLISECONDS); }
    public long getEndTime(TimeUnit unit) { return unit.convert(endMillis, TimeUnit.MILLISECONDS); }
    /** 0 means no limit. */
    public int getLimit() { return limit; }

    public static final class Builder {
        private final List<DataType> readTypes = new ArrayList<>();
        private final List<DataType[]> aggregates = new ArrayList<>();
        private long bucketMillis;
        private long startMillis;
        private long endMillis;
        private int limit;

        public Builder read(DataType dataType) { readTypes.add(dataType); return this; }

        public Builder aggregate(DataType inputType, DataType outputType) {
            aggregates.add(new DataType[]{inputType, outputType});
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit timeUnit) {
            bucketMillis = timeUnit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit timeUnit) {
            startMillis = timeUnit.toMillis(start);
            endMillis = timeUnit.toMillis(end);
            return this;
        }

        /**
         * Any value is kept; the real builder refuses a non-positive limit.
         */
        public Builder setLimit(int limit) { this.limit = limit; return this; }

        public DataReadRequest build() {
            // Only an end before the start is refused here; the real builder also wants a positive
            // start, an end after it, and at least one type to read or aggregate.
            if (endMillis < startMillis) throw new IllegalStateException("Invalid time range");
            if (!aggregates.isEmpty() && bucketMillis <= 0) throw new IllegalStateException("Aggregate needs a bucket");
            return new DataReadRequest(this);
        }
    }
}
