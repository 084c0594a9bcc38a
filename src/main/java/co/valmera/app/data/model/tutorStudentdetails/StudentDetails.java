/*
 * Holds a student's user record, an active value and the linked parent records as Gson parses
 * them. setIsActive lets code change that value on the parsed object.
 */
package co.valmera.app.data.model.tutorStudentdetails;

import co.valmera.app.data.model.base.UserBaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentDetails {

    @Expose
    @SerializedName("student")
    public UserBaseModel student;

    /**
     * Stored as the raw int from the JSON; a missing key reads as 0.
     */
    @Expose
    @SerializedName("isActive")
    public int isActive;

    @Expose
    @SerializedName("parents")
    public ArrayList<UserBaseModel> parents;

    public UserBaseModel getStudent() {
        return student;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public ArrayList<UserBaseModel> getParents() {
        return parents;
    }
}
