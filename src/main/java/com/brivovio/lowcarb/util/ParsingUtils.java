/*
 * Parses post HTML with Jsoup, hides every iframe, and turns each iframe's src into a Vimeo API
 * video URL. It returns the rewritten HTML together with those URLs.
 */
package com.brivovio.lowcarb.util;

import com.brivovio.lowcarb.ui.lifestyle.VideoListModel;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ParsingUtils {
    private static final String DOWNLOAD_VIMEO_VIDEO_PATTERN = "https://api.vimeo.com/videos/%s";

    private static String getDownloadVimeoVideoLink(final String src){
        // Everything after the last '/' becomes the id, including any query string. A src with no
        // '/' is used whole, because lastIndexOf returns -1.
        String vimeoId = src.substring(src.lastIndexOf('/') + 1, src.length());
        return String.format(DOWNLOAD_VIMEO_VIDEO_PATTERN, vimeoId);
    }

    public static VideoListModel getVimeosVideoLinksList(String postContent){
        Document parsedContent = Jsoup.parse(postContent);
        Elements videosList = parsedContent.select("iframe");
        ArrayList<String> vimeoHttpLinksList = new ArrayList<>();
        for(Element element: videosList){
            vimeoHttpLinksList.add(getDownloadVimeoVideoLink(element.attr("src")));
            // Iframes are hidden with inline CSS, not removed, so they stay in the output HTML.
            element.attr("style", "display: none;");
        }
        return new VideoListModel(parsedContent.outerHtml(), vimeoHttpLinksList);
    }
}
