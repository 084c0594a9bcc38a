/*
 * One weekday with optional start and end times and a selection flag, mapped by Gson, plus static
 * helpers that build a full week and count its selected days.
 */
package co.valmera.app.data.model.days;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Day {

    @Expose
    @SerializedName("dayNumber")
    public int dayNumber;

    @Expose
    @SerializedName("dayStartTime")
    public String dayStartTime;

    @Expose
    @SerializedName("dayEndTime")
    public String dayEndTime;

    @Expose
    @SerializedName("isSelected")
    public boolean isSelected;

    public Day() {
    }

    /**
     * Leaves both time strings null; only the number and selection are set.
     */
    public Day(int dayNumber, boolean isSelected) {
        this.dayNumber = dayNumber;
        this.isSelected = isSelected;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(int dayNumber) {
        this.dayNumber = dayNumber;
    }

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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public static ArrayList<Day> getDaysList(boolean isSelected) {
        ArrayList<Day> days = new ArrayList<>();
        // Numbers run 1 through 7, not 0 through 6; getDaysList(true) yields seven selected days
        // numbered 1 to 7.
        for (int dayNumber = 1; dayNumber <= 7; dayNumber++) {
            days.add(new Day(dayNumber, isSelected));
        }
        return days;
    }

    /**
     * Scans the whole list; an empty list gives 0, and a null list or null entry throws
     * NullPointerException. A fresh getDaysList(true) gives 7, getDaysList(false) gives 0.
     */
    public static int getSelectedDaysCount(ArrayList<Day> days) {
        int count = 0;
        for (Day day : days) {
            if (day.isSelected()) {
                count++;
            }
        }
        return count;
    }
}
