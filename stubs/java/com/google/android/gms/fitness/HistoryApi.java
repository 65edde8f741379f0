// Stand-in for play-services-fitness (com.google.android.gms.fitness): the older GoogleApiClient
// form of reading the fitness history.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

public interface HistoryApi {
    PendingResult<DataReadResult> readData(GoogleApiClient client, DataReadRequest request);
}
