/*
 * The constructor takes ad provider, break and schedule data, media source, timing, language,
 * captions, cues, companions and text styling, but stores none of it. This is a separate type from
 * media.playlist.PlaylistItem, which other files import.
 */
package app.model;

import app.ads.AdBreakPosition;
import app.ads.AdProvider;
import app.ads.CompanionAd;
import media.playlist.FileRef;

import java.util.ArrayList;

public class PlaylistItem {
    public PlaylistItem(AdProvider type, String url, String width, String height, String mimeType, String withCredentials, AdBreakPosition general, int bitrate, int videoCount, int adCount, String labels, int skipOffset, AdBreak adBreak, String startTime, String endTime, String language, String lang, String src, Boolean mute, int position, String preferredName, String preferredLanguage, Boolean autostart, String [] binaryCaptions, FileRef file, boolean textTrack, String active, String[] cues, String color, ArrayList<CompanionAd> companions, String fontOpacity, String fontSize, String fontColor, String fontFamily, String backgroundColor) {
    }
}
