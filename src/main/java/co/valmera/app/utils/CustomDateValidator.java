/*
 * A date validator for the Material date picker's CalendarConstraints that accepts only dates
 * inside a fixed inclusive range. It writes both bounds to a Parcel and reads them back, so the
 * constraint survives being parcelled with the picker.
 */
package co.valmera.app.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;

public class CustomDateValidator implements CalendarConstraints.DateValidator {

    public final long startDate;
    public final long endDate;

    public CustomDateValidator(long startDate, long endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public boolean isValid(long date) {
        // Both ends are inclusive: with start 100 and end 200, both 100 and 200 pass and 201
        // fails. If start is greater than end, no date passes.
        return date >= startDate && date <= endDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startDate);
        dest.writeLong(endDate);
    }

    public static final Parcelable.Creator<CustomDateValidator> CREATOR = new Parcelable.Creator<CustomDateValidator>() {
        @Override
        public CustomDateValidator createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readLong becomes startDate,
            // matching the write order above.
            return new CustomDateValidator(in.readLong(), in.readLong());
        }

        @Override
        public CustomDateValidator[] newArray(int size) {
            return new CustomDateValidator[size];
        }
    };
}
