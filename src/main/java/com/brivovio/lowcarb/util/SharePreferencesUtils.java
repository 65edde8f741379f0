/*
 * Declares a shared-preferences file name constant with an empty constructor.
 */
package com.brivovio.lowcarb.util;

class SharePreferencesUtils {

    private static final String SHARED_PREFERENCES_NAME = "com.brivovio.glucorx_preferences";

    public SharePreferencesUtils(){}
}
