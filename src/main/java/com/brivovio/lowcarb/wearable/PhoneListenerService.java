/*
 * Receives data item changes synced from the wearable. Each event's path and decoded DataMap go to
 * one shared PhoneDataMessagesHandler, with the service itself as the context used for replies and
 * for starting activities.
 */
package com.brivovio.lowcarb.wearable;

import android.util.Log;

import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.WearableListenerService;

public class PhoneListenerService extends WearableListenerService {

    private static final String TAG = "PhoneListenerService";
    private PhoneDataMessagesHandler dataMessagesHandler = new PhoneDataMessagesHandler();

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        super.onDataChanged(dataEvents);
        Log.d(TAG, "onDataChanged");
        if (dataEvents != null) {
            for (DataEvent dataEvent : dataEvents) {
                // The encoded path, such as "/client_lifestyle_article", is the key the handler
                // switches on.
                String path = dataEvent.getDataItem().getUri().getEncodedPath();
                DataMap dataMap = DataMapItem.fromDataItem(dataEvent.getDataItem()).getDataMap();
                Log.d(TAG, "onDataChanged path= " + path + ", dataMap size= " + dataMap.size());
                dataMessagesHandler.handleDataMessage(this, path, dataMap);
            }
        }
    }
}
