/*
 * Response model whose data object splits free resources into three lists: folders, videos and
 * attachments. Videos reuse ResourceItem, the same item type that ResourceItemModel lists under
 * resources. A list whose key is absent stays null rather than empty, so callers must null-check
 * before iterating.
 */
package co.valmera.app.data.model.resources;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.freeresources.FolderModel;
import co.valmera.app.data.model.notices.history.Attachment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FreeResourceV2ApiModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ResourceData data;

    public ResourceData getData() {
        return data;
    }

    public void setData(ResourceData data) {
        this.data = data;
    }

    public static class ResourceData {

        @Expose
        @SerializedName("folders")
        public ArrayList<FolderModel> folders;

        @Expose
        @SerializedName("videos")
        public ArrayList<ResourceItem> videos;

        /**
         * Gson fills attachments by reflection on the field, so it is set from JSON even though
         * only a getter is declared.
         */
        @Expose
        @SerializedName("attachments")
        public ArrayList<Attachment> attachments;

        public ArrayList<FolderModel> getFolders() {
            return folders;
        }

        public ArrayList<ResourceItem> getVideos() {
            return videos;
        }

        public ArrayList<Attachment> getAttachments() {
            return attachments;
        }

        public void setFolders(ArrayList<FolderModel> folders) {
            this.folders = folders;
        }

        public void setVideos(ArrayList<ResourceItem> videos) {
            this.videos = videos;
        }
    }
}
