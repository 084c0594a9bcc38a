package co.valmera.app.data.model.videostore.overview;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetOverviewModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public OverViewModel overviewModel;

    public OverViewModel getOverviewModel() {
        return overviewModel;
    }

    public void setOverviewModel(OverViewModel overviewModel) {
        this.overviewModel = overviewModel;
    }

    public static class OverViewModel {
    }

    public static class OverViewCourseModel {
    }

    public static class States {

        @Expose
        @SerializedName("key")
        public String key;

        @Expose
        @SerializedName("name")
        public String name;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
