/*
 * Maps a response whose "data" object is read into NameIdModel.NameIdList. The field stays null
 * when "data" is absent, and the accessors only read or replace that reference.
 */
package co.valmera.app.data.model.freeresources;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.NameIdModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TagsListModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public NameIdModel.NameIdList tagsList;

    public NameIdModel.NameIdList getTagsList() {
        return tagsList;
    }

    public void setTagsList(NameIdModel.NameIdList tagsList) {
        this.tagsList = tagsList;
    }
}
