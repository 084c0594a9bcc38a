/*
 * Maps a folder-list response. "data" becomes MultilevelFolder, and its "folders" array becomes a
 * list of FolderModel entries in the order the JSON gives them. A missing key leaves
 * multilevelFolder or folders null, while an empty array gives an empty list rather than null.
 */
package co.valmera.app.data.model.freeresources;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MultilevelFolderResponse extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public MultilevelFolder multilevelFolder;

    public MultilevelFolder getMultilevelFolder() {
        return multilevelFolder;
    }

    public void setMultilevelFolder(MultilevelFolder multilevelFolder) {
        this.multilevelFolder = multilevelFolder;
    }

    public static class MultilevelFolder {

        @Expose
        @SerializedName("folders")
        public ArrayList<FolderModel> folders;

        public ArrayList<FolderModel> getFolders() {
            return folders;
        }

        public void setFolders(ArrayList<FolderModel> folders) {
            this.folders = folders;
        }
    }
}
