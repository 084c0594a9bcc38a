/*
 * Parses a response whose "data" object contains an "events" array. Gson builds an Events holder
 * and fills its list with TimetableEvent entries, reached through getEvents() and then
 * getTimetableEvents().
 */
package co.valmera.app.data.model.timetable;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TimetableEventModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public Events events;

    public Events getEvents() {
        return events;
    }

    public void setEvents(Events events) {
        this.events = events;
    }

    /**
     * Both levels can be null: the holder when "data" is missing and the list when "events" is
     * missing. Check each before iterating.
     */
    public static class Events {

        @Expose
        @SerializedName("events")
        public ArrayList<TimetableEvent> timetableEvents;

        public ArrayList<TimetableEvent> getTimetableEvents() {
            return timetableEvents;
        }

        public void setTimetableEvents(ArrayList<TimetableEvent> timetableEvents) {
            this.timetableEvents = timetableEvents;
        }
    }
}
