// Stand-in for play-services-fitness (com.google.android.gms.fitness): the fitness history that
// the stand-in clients read and update, held in memory for the run. It holds only what a run put
// into it through updateData, each reading with the package of the app that inserted it.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.result.DataReadResponse;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

final class FitnessHistory {
    /** Each reading, with the package of the app that inserted it. */
    private static final Map<DataPoint, String> points = new LinkedHashMap<>();

    private FitnessHistory() {
    }

    /** Drops the readings of the set's type inside the interval that the set's app inserted, then adds the set's. */
    static synchronized void update(DataUpdateRequest request) {
        DataType type = request.getDataSet().getDataType();
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        String app = request.getDataSet().getDataSource().getAppPackageName();
        points.entrySet().removeIf(e -> Objects.equals(e.getValue(), app) && sameType(e.getKey().getDataType(), type)
                && e.getKey().getStartTime(TimeUnit.MILLISECONDS) >= start && e.getKey().getEndTime(TimeUnit.MILLISECONDS) <= end);
        for (DataPoint p : request.getDataSet().getDataPoints()) points.put(p, app);
    }

    static synchronized DataReadResponse read(DataReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        List<DataSet> dataSets = new ArrayList<>();
        for (DataType type : request.getDataTypes()) {
            List<DataPoint> found = inRange(type, start, end);
            int limit = request.getLimit();
            if (limit > 0 && found.size() > limit) found = found.subList(found.size() - limit, found.size());
            DataSet set = DataSet.create(new DataSource.Builder().setDataType(type).build());
            for (DataPoint p : found) set.add(p);
            dataSets.add(set);
        }
        List<Bucket> buckets = new ArrayList<>();
        if (!request.getAggregates().isEmpty()) {
            long size = request.getBucketDurationMillis();
            for (long from = start; from < end; from += size) {
                long to = Math.min(from + size, end);
                List<DataSet> bucketSets = new ArrayList<>();
                for (DataType[] pair : request.getAggregates()) {
                    bucketSets.add(sum(pair[1], inRange(pair[0], from, to), from, to));
                }
                buckets.add(new Bucket(bucketSets));
            }
        }
        return new DataReadResponse(buckets, dataSets);
    }

    /** Readings of the type whose time falls in [from, to), oldest first. */
    private static List<DataPoint> inRange(DataType type, long from, long to) {
        List<DataPoint> found = new ArrayList<>();
        for (DataPoint p : points.keySet()) {
            long t = p.getTimestamp(TimeUnit.MILLISECONDS);
            if (sameType(p.getDataType(), type) && t >= from && t < to) found.add(p);
        }
        found.sort(Comparator.comparingLong(p -> p.getTimestamp(TimeUnit.MILLISECONDS)));
        return found;
    }

    /** One point adding up each field over the bucket, or no point when the bucket has none. */
    private static DataSet sum(DataType aggregateType, List<DataPoint> found, long from, long to) {
        DataSet set = DataSet.create(new DataSource.Builder().setDataType(aggregateType)
                .setType(DataSource.TYPE_DERIVED).build());
        if (found.isEmpty()) return set;
        DataPoint total = set.createDataPoint().setTimeInterval(from, to, TimeUnit.MILLISECONDS);
        for (Field f : aggregateType.getFields()) {
            float s = 0f;
            for (DataPoint p : found) s += p.getValue(f).asFloat();
            if (f == Field.FIELD_STEPS) total.getValue(f).setInt(Math.round(s));
            else total.getValue(f).setFloat(s);
        }
        set.add(total);
        return set;
    }

    private static boolean sameType(DataType a, DataType b) {
        return a.getName().equals(b.getName());
    }
}
