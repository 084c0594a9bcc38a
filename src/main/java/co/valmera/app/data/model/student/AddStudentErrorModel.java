/*
 * Response model whose data object holds two StudentBaseModel lists, duplicateStudents and
 * invalidContacts, each read by Gson from its own key. The two lists are independent, so a student
 * may appear in either, both or neither, as the server sends them.
 */
package co.valmera.app.data.model.student;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.StudentBaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddStudentErrorModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public AddStudentError addStudentError;

    public AddStudentError getAddStudentError() {
        return addStudentError;
    }

    public void setAddStudentError(AddStudentError addStudentError) {
        this.addStudentError = addStudentError;
    }

    /**
     * Nested holder for the data key; getAddStudentError() is null if data is absent.
     */
    public static class AddStudentError {

        /**
         * Either list stays null, not empty, when its key is missing, so check each one before
         * reading its size.
         */
        @Expose
        @SerializedName("duplicateStudents")
        public ArrayList<StudentBaseModel> duplicateStudents;

        @Expose
        @SerializedName("invalidContacts")
        public ArrayList<StudentBaseModel> invalidContacts;

        public ArrayList<StudentBaseModel> getDuplicateStudents() {
            return duplicateStudents;
        }

        public ArrayList<StudentBaseModel> getInvalidContacts() {
            return invalidContacts;
        }

        public void setDuplicateStudents(ArrayList<StudentBaseModel> duplicateStudents) {
            this.duplicateStudents = duplicateStudents;
        }

        public void setInvalidContacts(ArrayList<StudentBaseModel> invalidContacts) {
            this.invalidContacts = invalidContacts;
        }
    }
}
