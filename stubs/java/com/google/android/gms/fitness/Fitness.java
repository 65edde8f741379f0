// Stand-in for play-services-fitness (com.google.android.gms.fitness): the entry point to the
// fitness history and recording clients, and the scopes the app asks for at sign-in.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.result.DataReadResult;

import java.util.concurrent.TimeUnit;

public final class Fitness {
    public static final Scope SCOPE_ACTIVITY_READ = new Scope("https://www.googleapis.com/auth/fitness.activity.read");
    public static final Scope SCOPE_BODY_READ = new Scope("https://www.googleapis.com/auth/fitness.body.read");

    /** Answers at once from the history held for the run. */
    public static final HistoryApi HistoryApi = (client, request) -> {
        // Ignores the client and reads at once; the real API sends the request through the
        // connected client.
        DataReadResult result = new DataReadResult(FitnessHistory.read(request).getDataSets());
        return new PendingResult<DataReadResult>() {
            @Override public DataReadResult await() { return result; }
            @Override public DataReadResult await(long time, TimeUnit unit) { return result; }
            @Override public void cancel() { }
            @Override public boolean isCanceled() { return false; }
            @Override public void setResultCallback(ResultCallback<? super DataReadResult> callback) { callback.onResult(result); }
            @Override public void setResultCallback(ResultCallback<? super DataReadResult> callback, long time, TimeUnit unit) { callback.onResult(result); }
        };
    };

    private Fitness() {
    }

    /**
     * Arguments are ignored here; the real client acts for the account.
     */
    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient();
    }

    public static RecordingClient getRecordingClient(Context context, GoogleSignInAccount account) {
        return new RecordingClient();
    }
}
