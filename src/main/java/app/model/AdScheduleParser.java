/*
 * Only when the advertisement object is non-null and has an adschedule key is it parsed, as a
 * whole rather than its adschedule value, as an AdBreak through ScheduleBreak; all other arguments
 * are ignored.
 */
package app.model;

import app.ads.AdBreakPosition;
import app.ads.AdProvider;

import org.json.JSONObject;

public class AdScheduleParser {
    public AdScheduleParser(int provider, JSONObject advertisement, String trackTitle, String image, AdProvider type, AdBreakPosition general, String name, int bitrate, int adCount, String labels, String cues, int position, String file, String autostart) {

        if (advertisement==null || !advertisement.has("adschedule")) {
            return;
        }

        new ScheduleBreak(advertisement);
    }

    public class ScheduleBreak extends AdBreak {
        public ScheduleBreak(JSONObject adBreak) {
            super(adBreak);
        }
    }
}
