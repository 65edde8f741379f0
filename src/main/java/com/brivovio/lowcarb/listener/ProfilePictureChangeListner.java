/*
 * Argument-less callback signalling that the profile picture has changed.
 */
package com.brivovio.lowcarb.listener;

public interface ProfilePictureChangeListner {
    public void onProfilePictureChange();
}
