/*
 * Unwraps a course detail response in two steps: "data" becomes CourseData, and its "course" key
 * becomes the CourseDetailModel holding the batch list. Callers chain
 * getCourseData().getCourseDetailModel().getBatches(), and any step may be null.
 */
package co.valmera.app.data.model.videostore.course;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCourseDetailModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public CourseData courseData;

    public CourseData getCourseData() {
        return courseData;
    }

    public void setCourseData(CourseData courseData) {
        this.courseData = courseData;
    }

    public static class CourseData {

        /**
         * Named after its type, but read from the JSON key "course".
         */
        @Expose
        @SerializedName("course")
        public CourseDetailModel courseDetailModel;

        public CourseDetailModel getCourseDetailModel() {
            return courseDetailModel;
        }

        public void setCourseDetailModel(CourseDetailModel courseDetailModel) {
            this.courseDetailModel = courseDetailModel;
        }
    }
}
