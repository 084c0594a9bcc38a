/*
 * A fee history item that adds the batch owner's name. getMainName returns that name, so the
 * owner's name becomes the item's main name.
 */
package co.valmera.app.data.model.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class S_FeeHistoryItem extends FeeHistoryItem {

    @Expose
    @SerializedName("batchOwnerName")
    public String batchOwnerName;

    public String getBatchOwnerName() {
        return batchOwnerName;
    }

    @Override
    public String getMainName() {
        return getBatchOwnerName();
    }

    public void setBatchOwnerName(String batchOwnerName) {
        this.batchOwnerName = batchOwnerName;
    }
}
