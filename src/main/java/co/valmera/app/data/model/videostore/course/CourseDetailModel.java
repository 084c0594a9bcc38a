/*
 * Holds the "batches" array of a course detail. Each CourseDetailBatchModel names its batch,
 * course and subject, gives the tutor as a NameId, and carries a ContentFolderResourceModel
 * summary of its resources. Gson reaches it through GetCourseDetailModel.CourseData, which nests
 * it under the "course" key. The outer list keeps the order of the JSON array.
 */
package co.valmera.app.data.model.videostore.course;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.videostore.content.ContentBaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CourseDetailModel {

    @Expose
    @SerializedName("batches")
    public ArrayList<CourseDetailBatchModel> batches;

    public ArrayList<CourseDetailBatchModel> getBatches() {
        return batches;
    }

    public void setBatches(ArrayList<CourseDetailBatchModel> batches) {
        this.batches = batches;
    }

    public static class CourseDetailBatchModel {

        @Expose
        @SerializedName("name")
        public String name;

        /**
         * course and subject are plain strings, while tutor is read into the nested NameId type.
         */
        @Expose
        @SerializedName("course")
        public String course;

        @Expose
        @SerializedName("subject")
        public String subject;

        @Expose
        @SerializedName("tutor")
        public NameId tutor;

        /**
         * Shares its type with GetCourseUpdatesModel.MetaData.resources, so a change to
         * ContentFolderResourceModel affects both responses.
         */
        @Expose
        @SerializedName("resources")
        public ContentBaseModel.ContentFolderResourceModel resources;

        public String getName() {
            return name;
        }

        public String getCourse() {
            return course;
        }

        public String getSubject() {
            return subject;
        }

        public NameId getTutor() {
            return tutor;
        }

        public ContentBaseModel.ContentFolderResourceModel getResources() {
            return resources;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCourse(String course) {
            this.course = course;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setTutor(NameId tutor) {
            this.tutor = tutor;
        }

        public void setResources(ContentBaseModel.ContentFolderResourceModel resources) {
            this.resources = resources;
        }
    }
}
