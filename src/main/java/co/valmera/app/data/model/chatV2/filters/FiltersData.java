/*
 * Maps a filter-options response: "data" holds a Filters object whose batchData and courseData
 * each wrap one list of UserType entries, read from "batches" and "courses". Each level is its own
 * nested class mirroring one JSON object, so any absent level leaves a null that callers must
 * check before descending to the lists.
 */
package co.valmera.app.data.model.chatV2.filters;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FiltersData extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public Filters data;

    public Filters getData() {
        return data;
    }

    public void setData(Filters data) {
        this.data = data;
    }

    /**
     * Either branch can be null on its own, since Gson fills only the keys that are present.
     */
    public static class Filters {

        @Expose
        @SerializedName("batchData")
        public BatchData batchData;

        @Expose
        @SerializedName("courseData")
        public CourseData courseData;

        public BatchData getBatchData() {
            return batchData;
        }

        public void setBatchData(BatchData batchData) {
            this.batchData = batchData;
        }

        public CourseData getCourseData() {
            return courseData;
        }

        public void setCourseData(CourseData courseData) {
            this.courseData = courseData;
        }
    }

    public static class BatchData {

        /**
         * Batches and courses share the UserType element type, so both lists hold id and name
         * pairs.
         */
        @Expose
        @SerializedName("batches")
        public ArrayList<UserType> batchesList;

        public ArrayList<UserType> getBatchesList() {
            return batchesList;
        }

        public void setBatchesList(ArrayList<UserType> batchesList) {
            this.batchesList = batchesList;
        }
    }

    public static class CourseData {

        @Expose
        @SerializedName("courses")
        public ArrayList<UserType> coursesList;

        public ArrayList<UserType> getCoursesList() {
            return coursesList;
        }

        public void setCoursesList(ArrayList<UserType> coursesList) {
            this.coursesList = coursesList;
        }
    }
}
