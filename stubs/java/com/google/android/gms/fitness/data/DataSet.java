// Stand-in for play-services-fitness (com.google.android.gms.fitness.data): the readings of one
// data source.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {
    private final DataSource dataSource;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    private DataSet(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public static DataSet create(DataSource dataSource) {
        return new DataSet(dataSource);
    }

    public DataSource getDataSource() { return dataSource; }
    public DataType getDataType() { return dataSource.getDataType(); }

    public DataPoint createDataPoint() {
        return new DataPoint(dataSource.getDataType());
    }

    public void add(DataPoint dataPoint) {
        // Checks only the type, by identity; the real set checks that the point's data source
        // matches.
        if (dataPoint.getDataType() != dataSource.getDataType()) {
            throw new IllegalArgumentException("Data point of another data type");
        }
        dataPoints.add(dataPoint);
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(dataPoints);
    }
}
