/*
 * Builds a MaterialDatePicker whose calendar is limited to the startDate to endDate range, with
 * selectedDate preselected and CustomDateValidator given the same bounds.
 */
package app.util

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker

import co.valmera.app.utils.CustomDateValidator

object DatePickerHelper {

    fun createDatePicker(
        startDate: Long,
        endDate: Long,
        selectedDate: Long
    ): MaterialDatePicker<*> {
        val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
        // setStart and setEnd limit which months the calendar shows, while the validator decides
        // which single days can be picked.
        val constraintBuilder = CalendarConstraints.Builder()
            .setStart(startDate)
            .setEnd(endDate)
            .setValidator(CustomDateValidator(startDate, endDate))
        datePickerBuilder.setCalendarConstraints(constraintBuilder.build())
        return datePickerBuilder.setTitleText("Pick a Date")
            .setSelection(selectedDate).build()
    }

}
