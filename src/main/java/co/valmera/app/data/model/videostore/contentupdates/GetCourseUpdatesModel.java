/*
 * Maps a course-updates response. The "data" object becomes CourseUpdateBaseModel, which pairs a
 * list of changed ContentBaseModel items with a MetaData block. MetaData carries the
 * "lastModified" string and a folder resource summary. That summary reuses
 * ContentBaseModel.ContentFolderResourceModel, so one resource type serves both content folders
 * and this response. Gson fills each field from the key in its @SerializedName and leaves it null
 * when that key is missing.
 */
package co.valmera.app.data.model.videostore.contentupdates;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.videostore.content.ContentBaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetCourseUpdatesModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public CourseUpdateBaseModel courseUpdateBaseModel;

    public CourseUpdateBaseModel getCourseUpdateBaseModel() {
        return courseUpdateBaseModel;
    }

    public void setCourseUpdateBaseModel(CourseUpdateBaseModel courseUpdateBaseModel) {
        this.courseUpdateBaseModel = courseUpdateBaseModel;
    }

    public static class CourseUpdateBaseModel {

        /**
         * Items keep the order of the JSON array, and the field is null, not empty, when
         * "contentUpdates" is absent.
         */
        @Expose
        @SerializedName("contentUpdates")
        public ArrayList<ContentBaseModel> contentUpdates;

        @Expose
        @SerializedName("metaData")
        public MetaData metaData;

        public ArrayList<ContentBaseModel> getContentUpdates() {
            return contentUpdates;
        }

        public MetaData getMetaData() {
            return metaData;
        }

        public void setContentUpdates(ArrayList<ContentBaseModel> contentUpdates) {
            this.contentUpdates = contentUpdates;
        }

        public void setMetaData(MetaData metaData) {
            this.metaData = metaData;
        }
    }

    public static class MetaData {

        /**
         * Kept as the raw JSON string. No parsing into a date happens here, so any comparison is
         * left to the caller.
         */
        @Expose
        @SerializedName("lastModified")
        public String lastModified;

        @Expose
        @SerializedName("resources")
        public ContentBaseModel.ContentFolderResourceModel resources;

        public String getLastModified() {
            return lastModified;
        }

        public ContentBaseModel.ContentFolderResourceModel getResources() {
            return resources;
        }

        public void setLastModified(String lastModified) {
            this.lastModified = lastModified;
        }

        public void setResources(ContentBaseModel.ContentFolderResourceModel resources) {
            this.resources = resources;
        }
    }
}
