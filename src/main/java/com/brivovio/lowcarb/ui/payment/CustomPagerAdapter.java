/*
 * Supplies the wheel pager's pages. Each getItem call builds a new fragment for its position and
 * passes the user, re-encoded as JSON, in its arguments bundle under "modelUser". Every page
 * except position 4 also gets the source string under "source". getCount fixes the page count, and
 * getPageTitle returns plain tab labels.
 */
package com.brivovio.lowcarb.ui.payment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.brivovio.lowcarb.model.ModelUser;

class CustomPagerAdapter extends FragmentPagerAdapter {

    private ModelUser modelUser;
    private String source;

    public CustomPagerAdapter(FragmentManager fragmentManager, ModelUser modelUser, String source) {
        super(fragmentManager);
        this.source = source;
        this.modelUser = modelUser;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions without a case leave this null. The pager asks only for 0 to getCount()-1,
        // which are 0 to 5 here.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new WheelOneFragment();
                // `bundle` is declared in case 0 and reassigned in later cases, because all cases
                // of a switch share one scope.
                Bundle bundle = new Bundle();
                bundle.putString("modelUser", new Gson().toJson(modelUser));
                bundle.putString("source", source);
                fragment.setArguments(bundle);
                break;
            case 1:
                fragment = new WheelTwoFragment();
                bundle = new Bundle();
                bundle.putString("modelUser", new Gson().toJson(modelUser));
                bundle.putString("source", source);
                fragment.setArguments(bundle);
                break;
            case 2:
                fragment = new WheelThreeFragment();
                bundle = new Bundle();
                bundle.putString("modelUser", new Gson().toJson(modelUser));
                bundle.putString("source", source);
                fragment.setArguments(bundle);
                break;
            case 3:
                fragment = new WheelFourFragment();
                bundle = new Bundle();
                bundle.putString("modelUser", new Gson().toJson(modelUser));
                bundle.putString("source", source);
                fragment.setArguments(bundle);
                break;
            case 4:
                // This page receives only the user, with no "source" argument.
                fragment = new WheelFiveFragment();
                bundle = new Bundle();
                bundle.putString("modelUser", new Gson().toJson(modelUser));
                fragment.setArguments(bundle);
                break;
            case 5:
                fragment = new WheelSixFragment();
                bundle = new Bundle();
                bundle.putString("modelUser", new Gson().toJson(modelUser));
                bundle.putString("source", source);
                fragment.setArguments(bundle);
                break;

        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem: with 6, positions 0 to 5 each get a fragment.
        return 6;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions 0 to 4 get "Tab-1" to "Tab-5". Position 5 and any other position get null.
        switch (position) {
            case 0:
                return "Tab-1";
            case 1:
                return "Tab-2";
            case 2:
                return "Tab-3";
            case 3:
                return "Tab-4";
            case 4:
                return "Tab-5";
        }
        return null;
    }

}
