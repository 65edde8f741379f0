// Stand-in for play-services-fitness (com.google.android.gms.fitness.data): one time bucket of an
// aggregated read.
package com.google.android.gms.fitness.data;

import java.util.List;

public final class Bucket {
    private final List<DataSet> dataSets;

    public Bucket(List<DataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<DataSet> getDataSets() { return dataSets; }
}
