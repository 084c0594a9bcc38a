/*
 * Holds one timetable entry parsed by Gson: a numeric id, a name and a start time. The start time
 * is kept as the raw JSON string, not parsed into a date type.
 */
package co.valmera.app.data.model.timetable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimetableEvent {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("startTime")
    public String startTime;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }
}
