/*
 * Parses the result of adding faculty contacts: the "data" object becomes an AddFacultyError
 * holding three lists. Two hold StudentBaseModel entries from "duplicateFaculty" and
 * "invalidContacts"; the third holds NameId entries from "coownersDataAddedNow". Callers reach a
 * list through getAddFacultyError() and then its getter, and setters let the holder and each list
 * be replaced.
 */
package co.valmera.app.data.model.tutordashboard;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.base.StudentBaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddFacultyContactsModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public AddFacultyError addFacultyError;

    public AddFacultyError getAddFacultyError() {
        return addFacultyError;
    }

    public void setAddFacultyError(AddFacultyError addFacultyError) {
        this.addFacultyError = addFacultyError;
    }

    /**
     * Each of the three lists is null when its key is absent and empty when the key holds an empty
     * array. Check both cases before treating a list as having no entries.
     */
    public static class AddFacultyError {

        @Expose
        @SerializedName("duplicateFaculty")
        public ArrayList<StudentBaseModel> duplicateFaculty;

        @Expose
        @SerializedName("invalidContacts")
        public ArrayList<StudentBaseModel> invalidContacts;

        @Expose
        @SerializedName("coownersDataAddedNow")
        public ArrayList<NameId> coownersDataAddedNow;

        public ArrayList<StudentBaseModel> getDuplicateFaculty() {
            return duplicateFaculty;
        }

        public ArrayList<StudentBaseModel> getInvalidContacts() {
            return invalidContacts;
        }

        public ArrayList<NameId> getCoownersDataAddedNow() {
            return coownersDataAddedNow;
        }

        public void setDuplicateFaculty(ArrayList<StudentBaseModel> duplicateFaculty) {
            this.duplicateFaculty = duplicateFaculty;
        }

        public void setInvalidContacts(ArrayList<StudentBaseModel> invalidContacts) {
            this.invalidContacts = invalidContacts;
        }

        public void setCoownersDataAddedNow(ArrayList<NameId> coownersDataAddedNow) {
            this.coownersDataAddedNow = coownersDataAddedNow;
        }
    }
}
