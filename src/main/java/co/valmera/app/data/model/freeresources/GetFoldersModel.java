/*
 * Gson reads a response's "data" object into a nested FoldersData that holds the "folders" list
 * and a "foldersCount" integer. Everything else comes from BaseResponseModel, which this class
 * extends.
 */
package co.valmera.app.data.model.freeresources;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetFoldersModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public FoldersData foldersData;

    public FoldersData getFoldersData() {
        return foldersData;
    }

    public void setFoldersData(FoldersData foldersData) {
        this.foldersData = foldersData;
    }

    /**
     * This is a non-static inner class, so any FoldersData built with new belongs to an enclosing
     * GetFoldersModel instance.
     */
    public class FoldersData{

        @Expose
        @SerializedName("folders")
        public ArrayList<FolderModel> foldersList;

        /**
         * The count comes from the server's foldersCount key rather than from foldersList.size(),
         * so the two can differ. It stays 0 when the key is absent.
         */
        @Expose
        @SerializedName("foldersCount")
        public int totalCount;

        public ArrayList<FolderModel> getFoldersList() {
            return foldersList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setFoldersList(ArrayList<FolderModel> foldersList) {
            this.foldersList = foldersList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

}
