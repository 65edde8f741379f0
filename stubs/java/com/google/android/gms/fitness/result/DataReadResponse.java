// Stand-in for play-services-fitness (com.google.android.gms.fitness.result): a read's answer,
// as buckets for an aggregated read, as data sets for a raw one.
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.List;

public class DataReadResponse {
    private final List<Bucket> buckets;
    private final List<DataSet> dataSets;

    public DataReadResponse(List<Bucket> buckets, List<DataSet> dataSets) {
        this.buckets = buckets;
        this.dataSets = dataSets;
    }

    public List<Bucket> getBuckets() { return buckets; }
    public List<DataSet> getDataSets() { return dataSets; }

    /** The data set of this type, empty when the read had none. */
    public DataSet getDataSet(DataType dataType) {
        for (DataSet set : dataSets) if (set.getDataType() == dataType) return set;
        return DataSet.create(new DataSource.Builder().setDataType(dataType).build());
    }
}
