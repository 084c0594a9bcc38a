/*
 * Gson response shape for a batch's class timings: the inherited base response fields sit beside a
 * "data" object, which is read into the nested BatchTimingData. That object carries the selected
 * dates as strings, the list of Timing slots and two student totals. The getters and setters only
 * read and write the public fields, so direct field access and accessor calls reach the same
 * state.
 */
package co.valmera.app.data.model.batch.batchtiming;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.batch.overview.Timing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BatchTimingModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public BatchTimingData data;

    public BatchTimingData getData() {
        return data;
    }

    public void setData(BatchTimingData data) {
        this.data = data;
    }

    /**
     * Holds the contents of the "data" object. Gson leaves a list null when its key is absent from
     * the JSON, so callers must check selectedDates and timings before iterating.
     */
    public static class BatchTimingData {

        @Expose
        @SerializedName("selectedDates")
        public ArrayList<String> selectedDates;

        @Expose
        @SerializedName("timings")
        public ArrayList<Timing> timings;

        /**
         * Both totals default to 0 when their keys are missing, so a real 0 cannot be told apart
         * from an absent value.
         */
        @Expose
        @SerializedName("totalStudentCount")
        public int totalStudentCount;

        @Expose
        @SerializedName("totalStudentInBatch")
        public int totalStudentInBatch;

        public ArrayList<String> getSelectedDates() {
            return selectedDates;
        }

        public void setSelectedDates(ArrayList<String> selectedDates) {
            this.selectedDates = selectedDates;
        }

        public ArrayList<Timing> getTimings() {
            return timings;
        }

        public void setTimings(ArrayList<Timing> timings) {
            this.timings = timings;
        }

        public int getTotalStudentCount() {
            return totalStudentCount;
        }

        public void setTotalStudentCount(int totalStudentCount) {
            this.totalStudentCount = totalStudentCount;
        }

        public int getTotalStudentInBatch() {
            return totalStudentInBatch;
        }

        public void setTotalStudentInBatch(int totalStudentInBatch) {
            this.totalStudentInBatch = totalStudentInBatch;
        }
    }
}
