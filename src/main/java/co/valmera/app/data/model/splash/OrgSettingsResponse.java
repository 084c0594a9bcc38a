/*
 * Response model for a settings object under data. OrgSettings declares no fields, so Gson builds
 * an empty instance and drops every key inside it; a missing data key leaves the field null.
 */
package co.valmera.app.data.model.splash;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrgSettingsResponse extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public OrgSettings data;

    public OrgSettings getData() {
        return data;
    }

    public void setData(OrgSettings data) {
        this.data = data;
    }

    public static class OrgSettings {
    }
}
