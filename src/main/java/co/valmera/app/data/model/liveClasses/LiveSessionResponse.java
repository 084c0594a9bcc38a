/*
 * Holds a summary of one live session: an id, a title, an entity id and type, an expected student
 * count, an expected duration and a schedule time. It has getters only, so values come from
 * deserialization or from direct writes to the public fields.
 */
package co.valmera.app.data.model.liveClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveSessionResponse {

    @Expose
    @SerializedName("liveSessionId")
    public int liveSessionId;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("entityId")
    public int entityId;

    @Expose
    @SerializedName("type")
    public int type;

    @Expose
    @SerializedName("expectedStudents")
    public int expectedStudents;

    /**
     * expectedDuration and scheduleTime are read as long, so values beyond the int range, such as
     * millisecond timestamps, parse without overflow.
     */
    @Expose
    @SerializedName("expectedDuration")
    public long expectedDuration;

    @Expose
    @SerializedName("scheduleTime")
    public long scheduleTime;

    public int getLiveSessionId() {
        return liveSessionId;
    }

    public String getTitle() {
        return title;
    }

    public int getEntityId() {
        return entityId;
    }

    public int getType() {
        return type;
    }

    public int getExpectedStudents() {
        return expectedStudents;
    }

    public long getExpectedDuration() {
        return expectedDuration;
    }

    public long getScheduleTime() {
        return scheduleTime;
    }
}
