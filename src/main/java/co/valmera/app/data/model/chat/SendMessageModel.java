/*
 * Response model whose "data" object is parsed into a Message and exposed as deliveredMessage,
 * alongside whatever BaseResponseModel contributes.
 */
package co.valmera.app.data.model.chat;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendMessageModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public Message deliveredMessage;

    public Message getDeliveredMessage() {
        return deliveredMessage;
    }

    public void setDeliveredMessage(Message deliveredMessage) {
        this.deliveredMessage = deliveredMessage;
    }
}
