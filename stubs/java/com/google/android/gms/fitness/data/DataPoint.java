// Stand-in for play-services-fitness (com.google.android.gms.fitness.data): one reading over a
// time interval; its timestamp is the interval's end.
package com.google.android.gms.fitness.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    /**
     * Points here carry only a type, no data source, unlike the real ones, which report their
     * source.
     */
    private final DataType dataType;
    private final Map<Field, Value> values = new LinkedHashMap<>();
    private long startNanos;
    private long endNanos;

    DataPoint(DataType dataType) {
        this.dataType = dataType;
        for (Field f : dataType.getFields()) values.put(f, new Value(f.getFormat()));
    }

    public DataType getDataType() { return dataType; }

    public Value getValue(Field field) {
        Value v = values.get(field);
        if (v == null) throw new IllegalArgumentException(field.getName() + " not a field of " + dataType.getName());
        return v;
    }

    public DataPoint setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
        startNanos = timeUnit.toNanos(startTime);
        endNanos = timeUnit.toNanos(endTime);
        return this;
    }

    public long getStartTime(TimeUnit timeUnit) { return timeUnit.convert(startNanos, TimeUnit.NANOSECONDS); }
    public long getEndTime(TimeUnit timeUnit) { return timeUnit.convert(endNanos, TimeUnit.NANOSECONDS); }
    public long getTimestamp(TimeUnit timeUnit) { return getEndTime(timeUnit); }
}
