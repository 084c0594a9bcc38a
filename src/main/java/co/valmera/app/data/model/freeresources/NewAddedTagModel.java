/*
 * Maps a response whose "data" object holds TagData, whose "tag" object is read into a NameId.
 * Reaching the tag takes two hops, getTag().getNameId(), and either one can be null if the server
 * leaves out that key.
 */
package co.valmera.app.data.model.freeresources;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.NameId;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewAddedTagModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public TagData tag;

    public TagData getTag() {
        return tag;
    }

    public void setTag(TagData tag) {
        this.tag = tag;
    }

    public static class TagData {

        @Expose
        @SerializedName("tag")
        public NameId nameId;

        public NameId getNameId() {
            return nameId;
        }

        public void setNameId(NameId nameId) {
            this.nameId = nameId;
        }
    }
}
