// Stand-in for play-services-fitness (com.google.android.gms.fitness.result): a read's answer in
// the older GoogleApiClient form.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;

import java.util.List;

public class DataReadResult implements Result {
    private final List<DataSet> dataSets;

    public DataReadResult(List<DataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<DataSet> getDataSets() { return dataSets; }

    /**
     * Always success here; the real result carries the read's status.
     */
    @Override
    public Status getStatus() { return Status.RESULT_SUCCESS; }
}
