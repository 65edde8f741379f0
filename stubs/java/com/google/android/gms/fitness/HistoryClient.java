// Stand-in for play-services-fitness (com.google.android.gms.fitness): reads and updates the
// fitness history held for the run (FitnessHistory).
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HistoryClient {
    HistoryClient() {
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        return Tasks.forResult(FitnessHistory.read(request));
    }

    public Task<Void> updateData(DataUpdateRequest request) {
        FitnessHistory.update(request);
        return Tasks.forResult(null);
    }
}
