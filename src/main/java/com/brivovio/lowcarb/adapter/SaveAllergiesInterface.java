/*
 * Declares one no-argument void callback, onDashboardBackPressed, for classes to implement.
 */
package com.brivovio.lowcarb.adapter;

public interface SaveAllergiesInterface {
    void onDashboardBackPressed();
}
