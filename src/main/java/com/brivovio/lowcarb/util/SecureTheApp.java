/*
 * Optionally marks an activity's window as secure, depending on an internal flag.
 */
package com.brivovio.lowcarb.util;

import android.app.Activity;
import android.view.WindowManager;

public class SecureTheApp {

    private boolean secure = false;

    public void setSecure(Activity activity){
        // While secure is false, setSecure leaves the window unchanged.
        if(secure){
            try{
                // blocks screenshots and the recents preview
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
