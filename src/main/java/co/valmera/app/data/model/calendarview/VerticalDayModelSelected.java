/*
 * Plain holder for one day entry: a weekday string, the day of the month, a date string, a month
 * string and a selected flag. The fields are public, so calling a setter and writing the field
 * directly have the same effect.
 */
package co.valmera.app.data.model.calendarview;


public class VerticalDayModelSelected {

    public String day;

    public int dayOfMonth;

    public String date;

    public String month;

    public boolean isSelected;

    public VerticalDayModelSelected(String day, int dayOfMonth, String date, String month, boolean isSelected) {
        this.day = day;
        this.dayOfMonth = dayOfMonth;
        this.date = date;
        this.month = month;
        this.isSelected = isSelected;
    }

    /**
     * This constructor leaves month null, so getMonth returns null for objects built through it.
     */
    public VerticalDayModelSelected(String day, int dayOfMonth, String date, boolean isSelected) {
        this.day = day;
        this.dayOfMonth = dayOfMonth;
        this.date = date;
        this.isSelected = isSelected;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * The getter and setter names differ in form: isSelected reads the flag, and setIsSelected
     * writes it.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
