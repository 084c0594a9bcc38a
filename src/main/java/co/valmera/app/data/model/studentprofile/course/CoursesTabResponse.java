/*
 * Unwraps a course list from three levels of nesting: the response's "data", its "responseData",
 * and that object's "courses" array of CourseModel. The list is reached by
 * getData().getResponseData().getCourses(). Any level is null when its key is missing, so each
 * step needs a null check before the next.
 */
package co.valmera.app.data.model.studentprofile.course;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CoursesTabResponse extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @Expose
        @SerializedName("responseData")
        public ResponseData responseData;

        public ResponseData getResponseData() {
            return responseData;
        }

        public void setResponseData(ResponseData responseData) {
            this.responseData = responseData;
        }

        public static class ResponseData {

            @Expose
            @SerializedName("courses")
            public ArrayList<CourseModel> courses;

            public ArrayList<CourseModel> getCourses() {
                return courses;
            }

            public void setCourses(ArrayList<CourseModel> courses) {
                this.courses = courses;
            }
        }
    }
}
