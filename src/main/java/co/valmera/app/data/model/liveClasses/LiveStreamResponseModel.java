/*
 * Maps a response whose "data" object is read into SmsDetailsModel.SmsDetailsData. It has no
 * accessors, so callers use the public field.
 */
package co.valmera.app.data.model.liveClasses;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.sms.SmsDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveStreamResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public SmsDetailsModel.SmsDetailsData data;
}
