/*
 * Turns contacts picked on the device into JSON request bodies and sends each add operation as one
 * server call through the data manager. Each add shows loading on the view, runs the call on the
 * io scheduler and handles the reply on the ui scheduler, and a reply that arrives after the view
 * detaches is ignored. Duplicate and invalid entries reported by the server are merged and
 * counted. On a network failure the original arguments go into a Bundle with an API tag, so that
 * retryApi can replay the same call. Each builder applies its own phone-number rules, so one call
 * can accept a contact that another drops.
 */
package addcontacts;

import android.os.Bundle;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.contact.ContactModel;
import co.valmera.app.data.model.tutordashboard.AddFacultyContactsModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.CommonUtils;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import javax.inject.Inject;

public class AddContactsPresenter<V extends AddContactsView> extends BasePresenter<V> implements AddContactsContract<V> {

    /**
     * Replaced, not appended to, whenever an addFaculty reply carries an error object; it then
     * holds that reply's newly added co-owners and is what getCoowners returns. Starts empty.
     */
    public ArrayList<NameId> coowners = new ArrayList<>();

    /**
     * Hands the data manager, schedulers and disposable container to BasePresenter; every
     * subscription made here is added to that container.
     */
    @Inject
    public AddContactsPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Builds {"studentContacts": [...]} with one {name, mobile} object per contact that passes the
     * number checks. The name keeps only ASCII letters, digits and spaces. The mobile keeps only
     * digits. Under 10 digits the contact is skipped, and exactly 10 digits get 91 prepended. The
     * result of CommonUtils.formatPhoneNumber with the activity's dial code must then be exactly
     * 12 characters long, or the contact is also skipped. Example: "12345 67890" becomes
     * "1234567890", then "911234567890" before formatting. An empty list gives an empty array.
     */
    public final JsonObject buildStudentContactsJson(ArrayList<ContactModel> contacts) {
        JsonObject requestBody = new JsonObject();
        JsonArray studentContacts = new JsonArray();
        for (ContactModel contact : contacts) {
            JsonObject contactObj = new JsonObject();
            contactObj.addProperty("name", contact.getName().replaceAll("[^a-zA-Z0-9 ]", "").trim());
            String number = contact.getMobile().replaceAll("[^0-9]", "").trim();
            // Too short to be a usable number, so the whole contact, name included, is left out.
            if (number.length() < 10) {
                continue;
            }

            // bare ten-digit numbers get the 91 prefix
            if (number.length() == 10) {
                number = "91" + number;
            }
            number = CommonUtils.formatPhoneNumber(number, CommonUtils.getCountryDialCode(getMvpView().getActivity()));
            // Only a 12-character formatted number is sent; any other length drops the contact
            // without notice.
            if (number.length() == 12) {
                contactObj.addProperty("mobile", number);
                studentContacts.add(contactObj);
            }
        }

        requestBody.add("studentContacts", studentContacts);

        return requestBody;
    }

    /**
     * Applies the same filtering as buildStudentContactsJson, step for step, but puts the array
     * under "tutorContacts"; addFaculty sends it.
     */
    public final JsonObject buildTutorContactsJson(ArrayList<ContactModel> contacts) {
        JsonObject requestBody = new JsonObject();
        JsonArray studentContacts = new JsonArray();
        for (ContactModel contact : contacts) {
            JsonObject contactObj = new JsonObject();
            contactObj.addProperty("name", contact.getName().replaceAll("[^a-zA-Z0-9 ]", "").trim());
            String number = contact.getMobile().replaceAll("[^0-9]", "").trim();
            if (number.length() < 10) {
                continue;
            }

            if (number.length() == 10) {
                number = "91" + number;
            }

            number = CommonUtils.formatPhoneNumber(number, CommonUtils.getCountryDialCode(getMvpView().getActivity()));
            if (number.length() == 12) {
                contactObj.addProperty("mobile", number);
                studentContacts.add(contactObj);
            }
        }

        requestBody.add("tutorContacts", studentContacts);

        return requestBody;

    }

    /**
     * Builds {"tutorContacts": [...]}, where each entry is {name, contact: {countryCode, mobile}}
     * and the country code is read from the view for every contact. No contact is ever dropped
     * here, whatever its length. Only numbers longer than 10 digits are trimmed: "+91 12345 67890"
     * gives "911234567890", then "1234567890", while "01234567890" loses only its 0. A number of
     * 10 digits or fewer is sent as it is. Both caretaker calls send this body.
     */
    public final JsonObject buildContactsWithCountryCode(ArrayList<ContactModel> contacts) {
        JsonObject requestBody = new JsonObject();
        JsonArray studentContacts = new JsonArray();
        for (ContactModel contact : contacts) {

            JsonObject contactObj = new JsonObject();

            String name = contact.getName().replaceAll("[^a-zA-Z0-9 ]", "").trim();
            contactObj.addProperty("name", name);

            JsonObject innerJsonObject = new JsonObject();
            String dialCode = getMvpView().getCountryCode();
            innerJsonObject.addProperty("countryCode", dialCode);

            String number = contact.getMobile().replaceAll("[^0-9]", "").trim();
            number = number.replace("+91", "");
            // long numbers lose a leading 91 and then a leading 0
            if (number.length() > 10) {
                if (number.startsWith("91")) {
                    number = number.substring(2);
                }
                // Checked after the 91 strip, so "9101234567890" loses both prefixes and becomes
                // "1234567890".
                if (number.startsWith("0")) {
                    number = number.substring(1);
                }
            }

            innerJsonObject.addProperty("mobile", number);

            contactObj.add("contact", innerJsonObject);

            studentContacts.add(contactObj);

        }

        requestBody.add("tutorContacts", studentContacts);

        return requestBody;
    }

    /**
     * Replays a failed call from the Bundle its error handler saved. Each tag and key here must
     * match what the handlers write: "param_contact" for the contact list or the single parent
     * contact, and "param_view_type" and "param_student_id" for the extra ints. An unknown tag
     * does nothing.
     */
    @Override
    public void retryApi(Bundle bundle, String apiTag) {
        switch (apiTag) {
            case "Add_Students_Contacts_API":
                addStudents(bundle.getParcelableArrayList("param_contact"));
                break;
            case "Add_Faculty_Contacts_API":
                addFaculty(bundle.getParcelableArrayList("param_contact"), bundle.getInt("param_view_type"));
                break;
            case "ADD_CARETAKER_FROM_CONTACTS_API":
                addCaretakers(bundle.getParcelableArrayList("param_contact"));
                break;
            case "Add_Parent_Contacts_API":
                addParentContact(bundle.getParcelable("param_contact"), bundle.getInt("param_student_id"));
                break;
            case "ADD_ENQUIRY_CARETAKER_FROM_CONTACTS_API":
                addEnquiryCaretakers(bundle.getParcelableArrayList("param_contact"));
                break;
        }
    }

    /**
     * Sends the body from buildContactsWithCountryCode to createFeeCaretakers. On any reply the
     * view is refreshed and closed. When the server reports duplicate or invalid entries, their
     * combined count replaces the success message, and the view's error list is cleared rather
     * than filled.
     */
    @Override
    public void addCaretakers(ArrayList<ContactModel> contacts) {
        getMvpView().showLoading();
        // The request body is built on the calling thread when this line runs, before subscribeOn
        // applies, so the view's country code is read at call time.
        getCompositeDisposable().add(getDataManager().createFeeCaretakers(getDataManager().getAccessToken(), buildContactsWithCountryCode(contacts))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<AddFacultyContactsModel>() {
                    @Override
                    public void accept(AddFacultyContactsModel response) {
                        // The reply can arrive after the screen has gone; this guard keeps the
                        // handler from touching a detached view.
                        if (!isViewAttached()) return;
                        getMvpView().hideLoading();

                        if (response.getAddFacultyError() == null) {
                            getMvpView().showToast("Caretakers added successfully!");
                            getMvpView().setErrorContacts(null);
                            getMvpView().refreshView();
                            getMvpView().closeScreen();
                        } else {
                            // Duplicates and invalid contacts go into one list. Either list may be
                            // null or empty, so each is checked before it is added. Example: 2
                            // duplicates and 1 invalid contact give "3 caretakers could not be
                            // added!".
                            ArrayList<StudentBaseModel> invalidContacts = new ArrayList<>();
                            if (response.getAddFacultyError().getDuplicateFaculty() != null
                                    && response.getAddFacultyError().getDuplicateFaculty().size() > 0) {
                                invalidContacts.addAll(response.getAddFacultyError().getDuplicateFaculty());
                            }

                            if (response.getAddFacultyError().getInvalidContacts() != null
                                    && response.getAddFacultyError().getInvalidContacts().size() > 0) {
                                invalidContacts.addAll(response.getAddFacultyError().getInvalidContacts());
                            }

                            if (invalidContacts.size() > 0) {
                                getMvpView().showToast(invalidContacts.size() + " caretakers could not be added!");
                                getMvpView().setErrorContacts(null);
                                getMvpView().refreshView();
                                getMvpView().closeScreen();
                            } else {
                                getMvpView().setErrorContacts(null);
                                getMvpView().refreshView();
                                getMvpView().closeScreen();
                            }
                        }
                    }
                }, throwable -> {
                    // The original list is kept under "param_contact" with this call's tag, so
                    // retryApi can resend it unchanged.
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("param_contact", contacts);
                    handleError((RetrofitException) throwable, bundle, "ADD_CARETAKER_FROM_CONTACTS_API");
                }));
    }

    /**
     * Posts the body from buildStudentContactsJson to addStudentsToBatch for the view's batch id.
     * Unlike the caretaker calls, this one leaves the screen open. On partial failure the merged
     * duplicate and invalid entries go to setErrorContacts so the view can show them; on success
     * the error list is cleared. Contacts that the builder drops never reach the server and are
     * not counted.
     */
    @Override
    public void addStudents(ArrayList<ContactModel> contacts) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().addStudentsToBatch(getDataManager().getAccessToken(),
                getMvpView().getBatchId(),
                buildStudentContactsJson(contacts))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    if (response.getAddStudentError() == null) {
                        getMvpView().showToast("Student(s) added successfully !!");
                        getMvpView().setErrorContacts(null);
                        getMvpView().refreshView();
                    } else {
                        ArrayList<StudentBaseModel> invalidContacts = new ArrayList<>();
                        if (response.getAddStudentError().getDuplicateStudents() != null
                                && response.getAddStudentError().getDuplicateStudents().size() > 0) {
                            invalidContacts.addAll(response.getAddStudentError().getDuplicateStudents());
                        }

                        if (response.getAddStudentError().getInvalidContacts() != null
                                && response.getAddStudentError().getInvalidContacts().size() > 0) {
                            invalidContacts.addAll(response.getAddStudentError().getInvalidContacts());
                        }

                        // When the error object exists but both lists are empty, no toast appears
                        // and the view is only cleared and refreshed.
                        if (invalidContacts.size() > 0) {
                            getMvpView().showToast(invalidContacts.size() + " contacts could not be added !!");
                            getMvpView().setErrorContacts(invalidContacts);
                            getMvpView().refreshView();
                        } else {
                            getMvpView().setErrorContacts(null);
                            getMvpView().refreshView();
                        }
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("param_contact", contacts);
                    handleError((RetrofitException) throwable, bundle, "Add_Students_Contacts_API");
                }));
    }

    /**
     * Returns the field itself, which reflects the latest addFaculty reply that carried an error
     * object.
     */
    @Override
    public ArrayList<NameId> getCoowners() {
        return coowners;
    }

    /**
     * Same flow and the same body as addCaretakers, but it posts to addFeeCaretaker and ends with
     * navigateBackToList instead of closeScreen in every outcome.
     */
    @Override
    public void addEnquiryCaretakers(ArrayList<ContactModel> contacts) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().addFeeCaretaker(getDataManager().getAccessToken(), buildContactsWithCountryCode(contacts))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<AddFacultyContactsModel>() {
                    @Override
                    public void accept(AddFacultyContactsModel response) {
                        if (!isViewAttached()) return;
                        getMvpView().hideLoading();

                        if (response.getAddFacultyError() == null) {
                            getMvpView().showToast("Caretakers added successfully!");
                            getMvpView().setErrorContacts(null);
                            getMvpView().refreshView();
                            getMvpView().navigateBackToList();
                        } else {
                            ArrayList<StudentBaseModel> invalidContacts = new ArrayList<>();
                            if (response.getAddFacultyError().getDuplicateFaculty() != null
                                    && response.getAddFacultyError().getDuplicateFaculty().size() > 0) {
                                invalidContacts.addAll(response.getAddFacultyError().getDuplicateFaculty());
                            }

                            if (response.getAddFacultyError().getInvalidContacts() != null
                                    && response.getAddFacultyError().getInvalidContacts().size() > 0) {
                                invalidContacts.addAll(response.getAddFacultyError().getInvalidContacts());
                            }

                            if (invalidContacts.size() > 0) {
                                getMvpView().showToast(invalidContacts.size() + " caretakers could not be added!");
                                getMvpView().setErrorContacts(null);
                                getMvpView().refreshView();
                                getMvpView().navigateBackToList();
                            } else {
                                getMvpView().setErrorContacts(null);
                                getMvpView().refreshView();
                                getMvpView().navigateBackToList();
                            }
                        }
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("param_contact", contacts);
                    handleError((RetrofitException) throwable, bundle, "ADD_ENQUIRY_CARETAKER_FROM_CONTACTS_API");
                }));
    }

    /**
     * Posts the body from buildTutorContactsJson to addBatchCoowner for the view's batch id. The
     * success toast is shown first for every reply. When an error object is present, its newly
     * added co-owners are saved in coowners before the duplicate and invalid lists are counted.
     * viewType is used only to fill the retry Bundle.
     */
    @Override
    public void addFaculty(ArrayList<ContactModel> contacts, int viewType) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().addBatchCoowner(getDataManager().getAccessToken(),
                getMvpView().getBatchId(),
                buildTutorContactsJson(contacts))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;

                    getMvpView().showToast("Faculty added successfully !!");
                    if (response.getAddFacultyError() != null) {
                        // This runs before the error lists are examined, so coowners is updated
                        // even when some faculty were rejected.
                        coowners = response.getAddFacultyError().getCoownersDataAddedNow();
                    }
                    getMvpView().setErrorContacts(null);
                    getMvpView().hideLoading();
                    if (response.getAddFacultyError() == null) {
                        getMvpView().showToast("Faculty added successfully !!");
                        getMvpView().setErrorContacts(null);
                        getMvpView().refreshView();
                    } else {
                        ArrayList<StudentBaseModel> invalidContacts = new ArrayList<>();
                        if (response.getAddFacultyError().getDuplicateFaculty() != null
                                && response.getAddFacultyError().getDuplicateFaculty().size() > 0) {
                            invalidContacts.addAll(response.getAddFacultyError().getDuplicateFaculty());
                        }

                        if (response.getAddFacultyError().getInvalidContacts() != null
                                && response.getAddFacultyError().getInvalidContacts().size() > 0) {
                            invalidContacts.addAll(response.getAddFacultyError().getInvalidContacts());
                        }

                        if (invalidContacts.size() > 0) {
                            getMvpView().showToast(invalidContacts.size() + " Faculties could not be added !!");
                            getMvpView().setErrorContacts(null);
                            getMvpView().refreshView();
                        } else {
                            getMvpView().setErrorContacts(null);
                            getMvpView().refreshView();
                        }
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("param_contact", contacts);
                    bundle.putInt("param_view_type", viewType);
                    handleError((RetrofitException) throwable, bundle, "Add_Faculty_Contacts_API");
                }));
    }

    /**
     * Posts one parent, built by buildParentContactJson, to addStudentParents for the given
     * student, then calls onParentAdded. On failure the contact and studentId are saved for
     * retryApi, and loading is hidden only after handleError returns.
     */
    @Override
    public void addParentContact(ContactModel contacts, int studentId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().addStudentParents(getDataManager().getAccessToken(), buildParentContactJson(contacts), studentId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;

                    getMvpView().hideLoading();
                    getMvpView().showToast("Parent added successfully !!");
                    getMvpView().setErrorContacts(null);
                    getMvpView().onParentAdded();
                }, throwable -> {
                    if (!isViewAttached()) return;

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("param_contact", contacts);
                    bundle.putInt("param_student_id", studentId);
                    handleError((RetrofitException) throwable, bundle, "Add_Parent_Contacts_API");
                    getMvpView().hideLoading();
                }));
    }

    /**
     * Builds one flat {name, mobile, countryCode} object. With fewer than 10 digits it returns the
     * name alone. Otherwise the number goes through CommonUtils.formatPhoneNumber with an empty
     * dial code and is cut to 10 digits: a 12-digit result starting with 91 loses the 91, and an
     * 11-digit one starting with 0 loses the 0. Example: "+91-12345-67890" gives "911234567890",
     * and if formatting leaves 12 digits it is sent as "1234567890". A result of any other length
     * leaves mobile out, but countryCode is still added.
     */
    public final JsonObject buildParentContactJson(ContactModel contact) {
        JsonObject requestBody = new JsonObject();
        String name = contact.getName().replaceAll("[^a-zA-Z0-9 ]", "").trim();
        requestBody.addProperty("name", name);

        String number = contact.getMobile().replaceAll("[^0-9]", "").trim();
        if (number.length() < 10) {
            return requestBody;
        }
        number = CommonUtils.formatPhoneNumber(number, "");

        // reduce to the ten-digit local number
        if (number.length() == 12 && number.startsWith("91")) {
            number = number.substring(2);
        }

        if (number.length() == 11 && number.startsWith("0")) {
            number = number.substring(1);
        }

        if (number.length() == 10) {
            requestBody.addProperty("mobile", number);
        }

        requestBody.addProperty("countryCode", getMvpView().getCountryCode());
        return requestBody;
    }
}
