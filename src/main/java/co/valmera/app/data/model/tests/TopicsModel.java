/*
 * Maps a response whose "data" object splits topics into two lists, "tutorTopics" and
 * "otherTopics", which Gson parses into the nested Topics holder. The outer class only adds that
 * holder on top of the shared base response.
 */
package co.valmera.app.data.model.tests;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TopicsModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public Topics topics;

    public Topics getTopics() {
        return topics;
    }

    public void setTopics(Topics topics) {
        this.topics = topics;
    }

    /**
     * Either list is null when its key is missing from the JSON, and empty when the key holds an
     * empty array, so callers must handle both cases.
     */
    public static class Topics {

        @Expose
        @SerializedName("tutorTopics")
        public ArrayList<Topic> tutorTopics;

        @Expose
        @SerializedName("otherTopics")
        public ArrayList<Topic> otherTopics;

        public ArrayList<Topic> getTutorTopics() {
            return tutorTopics;
        }

        public ArrayList<Topic> getOtherTopics() {
            return otherTopics;
        }

        public void setTutorTopics(ArrayList<Topic> tutorTopics) {
            this.tutorTopics = tutorTopics;
        }

        public void setOtherTopics(ArrayList<Topic> otherTopics) {
            this.otherTopics = otherTopics;
        }
    }
}
