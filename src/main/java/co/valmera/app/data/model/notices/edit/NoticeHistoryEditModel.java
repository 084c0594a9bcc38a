/*
 * Maps a response whose "data" object is a single notice. It is parsed into a NoticeHistoryItem,
 * the same type NoticeHistoryModel uses for each entry of its list.
 */
package co.valmera.app.data.model.notices.edit;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.notices.history.NoticeHistoryItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoticeHistoryEditModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public NoticeHistoryItem data;

    public NoticeHistoryItem getData() {
        return data;
    }

    public void setData(NoticeHistoryItem data) {
        this.data = data;
    }
}
