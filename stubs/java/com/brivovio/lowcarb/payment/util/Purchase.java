/*
 * Stand-in for the old in-app billing helper's purchase (billing service; no store in this host).
 * The stand-in IabHelper never creates one, so no purchase is ever found or made.
 */
package com.brivovio.lowcarb.payment.util;

public class Purchase {
    private final String sku;
    private final String packageName;
    private final String token;
    private final boolean autoRenewing;

    public Purchase(String sku, String packageName, String token, boolean autoRenewing) {
        this.sku = sku;
        this.packageName = packageName;
        this.token = token;
        this.autoRenewing = autoRenewing;
    }

    public String getSku() { return sku; }

    public String getPackageName() { return packageName; }

    public String getToken() { return token; }

    public boolean isAutoRenewing() { return autoRenewing; }
}
