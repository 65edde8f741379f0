/*
 * Stand-in for the old in-app billing helper's inventory (billing service; no store in this host):
 * the purchases the store reported, by SKU. The stand-in IabHelper reports none.
 */
package com.brivovio.lowcarb.payment.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
    private final Map<String, Purchase> purchases = new HashMap<>();

    /** The purchase of this SKU, or null when the user owns none. */
    public Purchase getPurchase(String sku) { return purchases.get(sku); }
}
