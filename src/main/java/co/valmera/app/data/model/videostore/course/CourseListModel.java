/*
 * Maps a course list response whose "data" object holds a "courses" array of CourseBaseModel and a
 * separate "totalCount" number. The two are independent keys, so totalCount is not derived from
 * the list and need not equal courses.size().
 */
package co.valmera.app.data.model.videostore.course;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CourseListModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public CourseList courseList;

    public CourseList getCourseList() {
        return courseList;
    }

    public void setCourseList(CourseList courseList) {
        this.courseList = courseList;
    }

    public static class CourseList {

        @Expose
        @SerializedName("courses")
        public ArrayList<CourseBaseModel> courses;

        /**
         * Primitive int, so it reads 0 when the key is missing, even if courses is non-empty.
         */
        @Expose
        @SerializedName("totalCount")
        public int totalCount;

        public ArrayList<CourseBaseModel> getCourses() {
            return courses;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setCourses(ArrayList<CourseBaseModel> courses) {
            this.courses = courses;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
