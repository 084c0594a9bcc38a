/*
 * Response model that maps data.users onto a list of UserBaseModel through the nested SignUps
 * wrapper. Gson leaves either level null when its key is missing, so getSignUps().getUsersList()
 * needs two null checks before use.
 */
package co.valmera.app.data.model.signups;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.UserBaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SignUpsModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public SignUps signUps;

    public SignUps getSignUps() {
        return signUps;
    }

    public void setSignUps(SignUps signUps) {
        this.signUps = signUps;
    }

    public static class SignUps {

        @Expose
        @SerializedName("users")
        public ArrayList<UserBaseModel> usersList;

        public ArrayList<UserBaseModel> getUsersList() {
            return usersList;
        }

        public void setUsersList(ArrayList<UserBaseModel> usersList) {
            this.usersList = usersList;
        }
    }
}
