/*
 * Immutable holder that pairs a page string with its list of video link strings; the constructor
 * stores the list as given, without copying it.
 */
package com.brivovio.lowcarb.ui.lifestyle;

import java.util.ArrayList;

public class VideoListModel {
    private final String page;
    private final ArrayList<String> videoLinks;

    public VideoListModel(String page, ArrayList<String> videoLinks) {
        this.page = page;
        this.videoLinks = videoLinks;
    }

    public String getPage() {
        return page;
    }

    public ArrayList<String> getVideoLinks() {
        return videoLinks;
    }
}
