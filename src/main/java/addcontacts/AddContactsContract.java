/*
 * Declares what a screen needs to add people picked from the device's contacts: students, faculty,
 * a parent and two kinds of caretakers, plus reading the co-owners saved after adding faculty.
 */
package addcontacts;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.contact.ContactModel;

import app.ui.base.MvpView;

import java.util.ArrayList;

public interface AddContactsContract<V extends AddContactsView> extends MvpView<V>
{

    void addStudents(ArrayList<ContactModel> contacts);

    void addFaculty(ArrayList<ContactModel> contacts, int viewType);

    ArrayList<NameId> getCoowners();

    void addParentContact(ContactModel contacts, int studentId);

    void addCaretakers(ArrayList<ContactModel> contacts);

    void addEnquiryCaretakers(ArrayList<ContactModel> contacts);
}
