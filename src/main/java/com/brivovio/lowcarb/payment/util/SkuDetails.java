/*
 * Wraps one store product-details JSON string: the constructor parses it once with org.json, keeps
 * only the productId as the SKU, and keeps the raw text for toString. A string that is not a valid
 * JSON object makes the constructor throw JSONException.
 */
package com.brivovio.lowcarb.payment.util;

import org.json.JSONException;
import org.json.JSONObject;

class SkuDetails {
    private final String mSku;
    private final String mJson;

    public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
        mJson = jsonSkuDetails;
        JSONObject o = new JSONObject(mJson);
        mSku = o.optString("productId");
        String type = o.optString("type");
        String price = o.optString("price");
        long price_amount_micros = o.optLong("price_amount_micros");
        String price_currency_code = o.optString("price_currency_code");
        String title = o.optString("title");
        String description = o.optString("description");
    }

    public String getSku() { return mSku; }

    @Override
    public String toString() {
        return "SkuDetails:" + mJson;
    }
}
