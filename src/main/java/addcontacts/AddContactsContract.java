package addcontacts;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.contact.ContactModel;

import app.client.core.ui.base.MvpPresenter;

import java.util.ArrayList;

public interface AddContactsContract<V extends AddContactsView> extends MvpPresenter<V>
{

    void addStudents(ArrayList<ContactModel> contacts);

    void addFaculty(ArrayList<ContactModel> contacts, int viewType);

    ArrayList<NameId> getCoowners();

    void addParentContact(ContactModel contacts, int studentId);

    void addCaretakers(ArrayList<ContactModel> contacts);

    void addEnquiryCaretakers(ArrayList<ContactModel> contacts);
}
