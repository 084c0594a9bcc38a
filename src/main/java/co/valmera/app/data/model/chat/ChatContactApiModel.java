/*
 * Gson maps the response's "data" array into a list of ChatContact; the class has a getter but no
 * setter.
 */
package co.valmera.app.data.model.chat;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChatContactApiModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ArrayList<ChatContact> contacts;

    public ArrayList<ChatContact> getContacts() {
        return contacts;
    }
}
