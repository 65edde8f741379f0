/*
 * Publishes data items to the Wearable data layer for the wearable to read: a client token under
 * "/client_token" and an opened marker under "/client_lifestyle_status". Both go through one
 * shared put call whose success listener is empty.
 */
package com.brivovio.lowcarb.wearable;

import android.content.Context;

import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;

public class PhoneMessageSender {

    /**
     * putDataItem is asynchronous, so this returns before the item is stored.
     */
    private void sendDataMessage(Context context, PutDataRequest putDataRequest) {
        DataClient dataClient = Wearable.getDataClient(context);
        dataClient.putDataItem(putDataRequest)
                .addOnSuccessListener(dataItem -> {
                });
    }

    public void sendUserToken(Context context, String token) {
        // Every send replaces the item at this fixed path with the newest token.
        PutDataMapRequest dataMapRequest = PutDataMapRequest.create("/client_token");
        dataMapRequest.getDataMap().putString("client_token", token);
        sendDataMessage(context, dataMapRequest.asPutDataRequest());
    }

    public void sendLifestyleOpenedStatus(Context context) {
        PutDataMapRequest dataMapRequest = PutDataMapRequest.create("/client_lifestyle_status");
        // Adding context.hashCode() as a data field to force the data change notification.
        dataMapRequest.getDataMap().putString("post_opened", String.valueOf(context.hashCode()));
        sendDataMessage(context, dataMapRequest.asPutDataRequest());
    }
}
