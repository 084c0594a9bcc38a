/*
 * Gson maps the response's "data" object to the nested ParticipantsResponse, whose "participants"
 * array becomes a list of ChatUser.
 */
package co.valmera.app.data.model.chatV2;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ParticipantsResponseModel extends BaseResponseModel {

    /**
     * Stays null when the JSON has no "data" key, so callers must check it before reaching the
     * list.
     */
    @Expose
    @SerializedName("data")
    public ParticipantsResponse participantsResponse;

    public ParticipantsResponse getParticipantsResponse() {
        return participantsResponse;
    }

    public void setParticipantsResponse(ParticipantsResponse participantsResponse) {
        this.participantsResponse = participantsResponse;
    }

    public static class ParticipantsResponse {

        /**
         * Null, not empty, when "participants" is absent; the getter returns the field's own list
         * rather than a copy.
         */
        @Expose
        @SerializedName("participants")
        public ArrayList<ChatUser> participantList;

        public ArrayList<ChatUser> getParticipantList() {
            return participantList;
        }

        public void setParticipantList(ArrayList<ChatUser> participantList) {
            this.participantList = participantList;
        }
    }
}
