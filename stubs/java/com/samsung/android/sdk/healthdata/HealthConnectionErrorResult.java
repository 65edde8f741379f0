// Stand-in for the Samsung Health SDK (com.samsung.android.sdk.healthdata): why the store could
// not be reached. The stand-in store always connects, so nothing makes one here.
package com.samsung.android.sdk.healthdata;

import android.app.Activity;

public class HealthConnectionErrorResult {
    public static final int PLATFORM_NOT_INSTALLED = 2;
    public static final int OLD_VERSION_PLATFORM = 4;
    public static final int PLATFORM_DISABLED = 6;
    public static final int USER_AGREEMENT_NEEDED = 9;

    private final int errorCode;
    private final boolean resolvable;

    public HealthConnectionErrorResult(int errorCode, boolean resolvable) {
        this.errorCode = errorCode;
        this.resolvable = resolvable;
    }

    public int getErrorCode() { return errorCode; }
    public boolean hasResolution() { return resolvable; }

    /** There is no Samsung Health app to open. */
    public void resolve(Activity activity) {
    }
}
