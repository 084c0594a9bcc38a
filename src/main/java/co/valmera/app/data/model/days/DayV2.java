/*
 * Holds only the nested Timing class, which carries a start and end time string pair that Gson
 * maps; unlike Day, it has no day number or selection flag.
 */
package co.valmera.app.data.model.days;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DayV2 {

    public static class Timing {

        @Expose
        @SerializedName("dayStartTime")
        public String dayStartTime;

        @Expose
        @SerializedName("dayEndTime")
        public String dayEndTime;

        public String getDayStartTime() {
            return dayStartTime;
        }

        public void setDayStartTime(String dayStartTime) {
            this.dayStartTime = dayStartTime;
        }

        public String getDayEndTime() {
            return dayEndTime;
        }

        public void setDayEndTime(String dayEndTime) {
            this.dayEndTime = dayEndTime;
        }
    }
}
