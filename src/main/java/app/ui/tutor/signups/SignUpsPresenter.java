/*
 * Loads a tutor's sign-up list in pages of 20 or by search, lists the batches the tutor can
 * manage, and adds students to batches from a selection, as one typed name and mobile, or from
 * phone contacts. Each action shows loading on the view and sends a request with the data
 * manager's access token on the io scheduler. The reply is handled on the ui scheduler and skipped
 * if the view has detached. On failure each action packs its arguments into a Bundle under a tag
 * passed to handleError, and restoreState reads the same keys back to rerun the matching action.
 * pageOffset and hasMore carry paging state between fetchSignUps calls.
 */
package app.ui.tutor.signups;

import android.os.Bundle;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.contact.ContactModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;
import app.util.CommonUtils;
import app.util.SharingHelper;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SignUpsPresenter<V extends SignUpsMvpView> extends BasePresenter<V>
        implements SignUpsMvpPresenter<V> {

    /**
     * Offset sent with the next unsearched page request; starts at 0, returns to 0 on
     * resetPagination and grows by 20 each time a reply holds 20 or more users.
     */
    public int pageOffset = 0;
    /**
     * Whether another page may exist; set false once a reply brings fewer than 20 users, and read
     * by the view through getHasMore.
     */
    public boolean hasMore = true;
    /**
     * Exposed through getLoading and setLoading; fetchSignUps sets it to true when a fetch begins.
     */
    public boolean loading = false;

    @Inject
    public SignUpsPresenter(ChatComponent dataManager,
                            SchedulerProvider schedulerProvider,
                            io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchSignUps(final boolean clear, final int attendanceApp, final String searchQuery) {
        ((SignUpsMvpView) getMvpView()).showLoading();
        setLoading(true);

        // The reset happens before the request is built, so a cleared fetch sends offset 0 rather
        // than the offset left by earlier pages.
        if (clear) {
            resetPagination();
        }

        io.reactivex.disposables.CompositeDisposable disposables = getCompositeDisposable();
        // Arguments in order: the token; 1 only when attendanceApp is 1, otherwise null; a limit
        // of 20 and the current pageOffset when there is no search query, or null for both when
        // searching; the query itself; and a constant 1.
        disposables.add(getDataManager().getSignUps(
                getDataManager().getAccessToken(),
                attendanceApp == 1 ? 1 : null,
                searchQuery == null ? 20 : null,
                searchQuery == null ? pageOffset : null,
                searchQuery,
                1
        )
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        resp -> {
                            // The reply can arrive after the screen is gone; without this check
                            // the view calls below would act on a detached view.
                            if (!isViewAttached()) return;

                            int size = resp.getSignUps().getUsersList().size();

                            // A short page means the list is exhausted. For example, from offset 0
                            // a reply of 20 users moves the offset to 20 and keeps hasMore true; a
                            // following reply of 7 sets hasMore false and leaves the offset at 20.
                            if (size < 20) {
                                setHasMore(false);
                            } else {
                                setHasMore(true);
                                pageOffset += 20;
                            }

                            ((SignUpsMvpView) getMvpView()).hideLoading();
                            ((SignUpsMvpView) getMvpView()).setEmptyStateVisible(searchQuery != null);
                            ((SignUpsMvpView) getMvpView()).showSignUps(clear, resp);
                        },
                        e -> {
                            if (!isViewAttached()) return;

                            ((SignUpsMvpView) getMvpView()).hideLoading();

                            // The arguments are saved under the keys restoreState reads for the
                            // API_SIGN_UPS tag, so it can rerun the same fetch.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("PARAM_TO_CLEAR", clear);
                            bundle.putString("PARAM_SEARCH_QUERY", searchQuery);
                            bundle.putInt("PARAM_ATTENDANCE_APP", attendanceApp);

                            handleError((RetrofitException) e, bundle, "API_SIGN_UPS");
                        }
                )
        );
    }

    /**
     * Starts paging from the first page: the offset goes back to 0 and hasMore back to true.
     */
    public final void resetPagination() {
        pageOffset = 0;
        setHasMore(true);
    }

    public void setHasMore(boolean bool) {
        hasMore = bool;
    }

    @Override
    public boolean getHasMore() {
        return hasMore;
    }

    @Override
    public void fetchBatches() {
        ((SignUpsMvpView) getMvpView()).showLoading();
        io.reactivex.disposables.CompositeDisposable disposables = getCompositeDisposable();

        // Requests batches filtered by the CAN_MANAGE_STUDENTS permission value in OFFLINE content
        // mode, then passes the reply's data list to showBatches.
        disposables.add(getDataManager().getBatchesByType(
                getDataManager().getAccessToken(),
                AnalyticsUtils.BatchPermission.CAN_MANAGE_STUDENTS.getValue(),
                SharingHelper.ContentMode.OFFLINE.getValue()
        )
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(

                        _resp -> {

                            if (!isViewAttached()) {
                                return;
                            }
                            ((SignUpsMvpView) getMvpView()).hideLoading();
                            ((SignUpsMvpView) getMvpView()).showBatches(_resp.getData());
                        },
                        throwable -> {
                            if (!isViewAttached()) return;
                            ((SignUpsMvpView) getMvpView()).hideLoading();
                            // A null bundle is passed because the batch request has no arguments;
                            // restoreState's BATCH_LIST_API case just calls fetchBatches again.
                            handleError((RetrofitException) throwable, null, "BATCH_LIST_API");
                        }
                )
        );
    }

    @Override
    public void addMultipleStudentsInSingleBatch(int newStudents, ArrayList<Integer> selected, int batchIds) {

        ((SignUpsMvpView) getMvpView()).showLoading();
        // The single-batch payload has the same shape as the multiple-batch one, with
        // isAllSelected false, an empty unSelected list and one batch id, so both go to
        // markAppDownloads.
        JsonObject p = buildSingleBatchPayload(newStudents, selected, batchIds);

        io.reactivex.disposables.CompositeDisposable disposables = getCompositeDisposable();

        disposables.add(getDataManager().markAppDownloads(
                getDataManager().getAccessToken(),
                p
        ).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(resp -> {
                            if (!isViewAttached()) return;
                            ((SignUpsMvpView) getMvpView()).hideLoading();
                            ((SignUpsMvpView) getMvpView()).showToast(resp.getMessage());
                            ((SignUpsMvpView) getMvpView()).finishAddingStudents();
                            ((SignUpsMvpView) getMvpView()).onSuccess();

                        },
                        throwable -> {
                            if (!isViewAttached()) return;
                            ((SignUpsMvpView) getMvpView()).hideLoading();

                            Bundle bundle = new Bundle();
                            bundle.putInt("PARAM_NEW_STUDENTS", newStudents);
                            bundle.putIntegerArrayList("PARAM_SELECTED_IDS", selected);
                            // Stored with putInt, matching the getInt read in restoreState for
                            // this tag; the multiple-batch handler stores a list under the same
                            // key instead.
                            bundle.putInt("PARAM_SELECTED_BATCH_IDS", batchIds);

                            handleError((RetrofitException) throwable, bundle, "API_ADD_MULITPLE_STUDENT_IN_SINGLE_BATCH");

                        })
        );
    }

    @Override
    public void addMultipleStudentsInMultipleBatches(int newStudents,
                                                     boolean allSelected,
                                                     ArrayList<Integer> selected,
                                                     ArrayList<Integer> unselected,
                                                     ArrayList<Integer> batchIds) {
        ((SignUpsMvpView) getMvpView()).showLoading();
        // Null id lists become empty JSON arrays in the payload rather than failing.
        JsonObject p = buildMultipleStudentsPayload(
                newStudents, allSelected, selected, unselected, batchIds
        );

        io.reactivex.disposables.CompositeDisposable disposables = getCompositeDisposable();

        disposables.add(getDataManager().markAppDownloads(
                getDataManager().getAccessToken(),
                p
        ).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(resp -> {

                            if (!isViewAttached()) return;
                            ((SignUpsMvpView) getMvpView()).hideLoading();
                            ((SignUpsMvpView) getMvpView()).showToast(resp.getMessage());
                            ((SignUpsMvpView) getMvpView()).finishAddingStudents();
                            ((SignUpsMvpView) getMvpView()).onSuccess();

                        },
                        throwable -> {
                            if (!isViewAttached()) return;
                            ((SignUpsMvpView) getMvpView()).hideLoading();

                            // Every argument, including the unselected ids, goes into the bundle
                            // so restoreState can rebuild the same call for the multiple-batch
                            // tag.
                            Bundle bundle = new Bundle();
                            bundle.putInt("PARAM_NEW_STUDENTS", newStudents);
                            bundle.putBoolean("PARAM_IS_ALL_SELECTED", allSelected);
                            bundle.putIntegerArrayList("PARAM_SELECTED_IDS", selected);
                            bundle.putIntegerArrayList("PARAM_UNSELECTED_IDS", unselected);
                            bundle.putIntegerArrayList("PARAM_SELECTED_BATCH_IDS", batchIds);

                            handleError((RetrofitException) throwable, bundle, "API_ADD_MULITPLE_STUDENT_IN_MULTIPLE_BATCH");


                        })
        );
    }

    /**
     * Converts the bulk selection into the JSON body for markAppDownloads, turning each null list
     * into an empty array. Example: newStudents 3, allSelected false, selected [4, 9], unselected
     * null and batchIds [2] give
     * {"newStudents":3,"isAllSelected":false,"selected":[4,9],"unSelected":[],"batchIds":[2]}.
     */
    public final JsonObject buildMultipleStudentsPayload(int newStudents,
                                                  boolean allSelected,
                                                  List<Integer> selected,
                                                  List<Integer> unselected,
                                                  List<Integer> batchIds) {
        JsonObject payload = new JsonObject();

        payload.addProperty("newStudents", newStudents);
        payload.addProperty("isAllSelected", allSelected);

        JsonArray selectedArray = new JsonArray();
        if (selected != null) {
            for (Integer id : selected) selectedArray.add(id);
        }
        payload.add("selected", selectedArray);

        JsonArray unselectedArray = new JsonArray();
        if (unselected != null) {
            for (Integer id : unselected) unselectedArray.add(id);
        }
        payload.add("unSelected", unselectedArray);

        JsonArray batchIdsArray = new JsonArray();
        if (batchIds != null) {
            for (Integer id : batchIds) batchIdsArray.add(id);
        }
        payload.add("batchIds", batchIdsArray);

        return payload;
    }

    /**
     * Builds the single-batch variant of the same body: a null selected list becomes an empty
     * array, while batchId always becomes a one-element batchIds array.
     */
    public final JsonObject buildSingleBatchPayload(int newStudents,
                                             List<Integer> selected,
                                             int batchId) {

        JsonObject payload = new JsonObject();

        payload.addProperty("newStudents", newStudents);
        payload.addProperty("isAllSelected", false);

        JsonArray selectedArray = new JsonArray();
        if (selected != null) {
            for (Integer id : selected) selectedArray.add(id);
        }
        payload.add("selected", selectedArray);

        payload.add("unSelected", new JsonArray());

        JsonArray batchesArray = new JsonArray();
        batchesArray.add(batchId);

        payload.add("batchIds", batchesArray);

        return payload;
    }

    @Override
    public void restoreState(Bundle bundle, final String tag) {

        // Each tag matches one passed to handleError in this class and reads back exactly the keys
        // that handler stored; any other tag falls to the empty default and does nothing.
        switch (tag) {
            case "API_SIGN_UPS":
                final boolean clear = bundle.getBoolean("PARAM_TO_CLEAR");
                final String searchQuery = bundle.getString("PARAM_SEARCH_QUERY");
                // Reruns the fetch with the saved clear flag, so a failed refresh still resets
                // paging when it is run again.
                fetchSignUps(clear, bundle.getInt("PARAM_ATTENDANCE_APP"), searchQuery);
                break;

            case "BATCH_LIST_API":
                fetchBatches();
                break;

            case "API_ADD_MULITPLE_STUDENT_IN_SINGLE_BATCH":

                int newStudents_single = bundle.getInt("PARAM_NEW_STUDENTS");
                ArrayList<Integer> selected_single = bundle.getIntegerArrayList("PARAM_SELECTED_IDS");
                int batchIds_single = bundle.getInt("PARAM_SELECTED_BATCH_IDS");

                addMultipleStudentsInSingleBatch(
                        newStudents_single,
                        selected_single,
                        batchIds_single
                );
                break;


            case "API_ADD_MULITPLE_STUDENT_IN_MULTIPLE_BATCH":

                int newStudents_multi = bundle.getInt("PARAM_NEW_STUDENTS");
                boolean isAllSelected = bundle.getBoolean("PARAM_IS_ALL_SELECTED");
                ArrayList<Integer> selected_multi = bundle.getIntegerArrayList("PARAM_SELECTED_IDS");
                ArrayList<Integer> unselected = bundle.getIntegerArrayList("PARAM_UNSELECTED_IDS");
                ArrayList<Integer> batchIds_multi = bundle.getIntegerArrayList("PARAM_SELECTED_BATCH_IDS");

                addMultipleStudentsInMultipleBatches(
                        newStudents_multi,
                        isAllSelected,
                        selected_multi,
                        unselected,
                        batchIds_multi
                );
                break;

            case "API_ADD_STUDENT":
                String name = bundle.getString("PARAM_NAME");
                String mobile = bundle.getString("PARAM_MOBILE");
                // Read with getParcelableArrayList, matching how addStudent stored the batches;
                // putParcelableArrayList there requires BatchBaseModel to be Parcelable.
                ArrayList<BatchBaseModel> batches = bundle.getParcelableArrayList("PARAM_BATCHES");

                addStudent(name, mobile, batches);
                break;

            // addStudentContacts stores the contacts under the lowercase key param_contact, so
            // this read must use the same spelling.
            case "Add_Students_Contacts_API":
                String batchCode = bundle.getString("PARAM_BATCH_CODE");
                ArrayList<ContactModel> students =
                        bundle.getParcelableArrayList("param_contact");
                addStudentContacts(students, batchCode);
                break;
            default:
        }
    }


    /**
     * Adds one student by name and mobile to the given batches. The payload is built first; if the
     * mobile cannot be formatted, the view gets showInvalidInputError and no request is sent.
     */
    public void addStudent(String name, String mobile, ArrayList<BatchBaseModel> batches) {
        ((SignUpsMvpView) getMvpView()).showLoading();
        JsonObject payload = buildSingleStudentPayload(name, mobile, batches);

        if (payload == null) {
            ((SignUpsMvpView) getMvpView()).hideLoading();
            ((SignUpsMvpView) getMvpView()).showInvalidInputError();
            return;
        }

        io.reactivex.disposables.CompositeDisposable disposables = getCompositeDisposable();

        disposables.add(getDataManager().addStudentsToBatches(
                getDataManager().getAccessToken(),
                payload
        ).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(resp -> {
                            if (!isViewAttached()) return;
                            ((SignUpsMvpView) getMvpView()).hideLoading();
                            ((SignUpsMvpView) getMvpView()).showToast(resp.getMessage());
                            ((SignUpsMvpView) getMvpView()).finishAddingStudents();
                            ((SignUpsMvpView) getMvpView()).onSuccess();
                        },
                        throwable -> {
                            if (!isViewAttached()) return;

                            ((SignUpsMvpView) getMvpView()).hideLoading();

                            Bundle bundle = new Bundle();
                            bundle.putString("PARAM_NAME", name);
                            bundle.putString("PARAM_MOBILE", mobile);
                            bundle.putParcelableArrayList("PARAM_BATCHES", batches);

                            handleError((RetrofitException) throwable, bundle, "API_ADD_STUDENT");
                        })
        );
    }

    /**
     * Returns a body holding batchCodeColl (each batch's code in list order), name and the
     * formatted mobile, or null when formatMobileNumber returns null. batches and mobile must be
     * non-null, as both are used without checks.
     */
    public final JsonObject buildSingleStudentPayload(String name,
                                               String mobile,
                                               ArrayList<BatchBaseModel> batches) {

        JsonObject payload = new JsonObject();

        JsonArray batchesArray = new JsonArray();
        for (BatchBaseModel batch : batches) {
            batchesArray.add(batch.getBatchCode());
        }

        payload.add("batchCodeColl", batchesArray);
        payload.addProperty("name", name);

        String formattedMobile = formatMobileNumber(mobile);
        if (formattedMobile != null) {
            payload.addProperty("mobile", formattedMobile);
        } else {
            return null;
        }

        return payload;
    }

    /**
     * Adds phone contacts to the batch named by batchCode. Unlike the other add actions, success
     * refreshes the student list instead of calling finishAddingStudents and onSuccess, and a
     * partial failure is reported only as a count.
     */
    public void addStudentContacts(ArrayList<ContactModel> students, final String batchCode) {
        ((SignUpsMvpView) getMvpView()).showLoading();
        io.reactivex.disposables.CompositeDisposable disposables = getCompositeDisposable();


        JsonObject payload = buildContactsPayload(students);

        // Posts to addStudentsToBatch with the batch code as a separate argument, whereas
        // addStudent uses addStudentsToBatches and carries its batches inside the payload.
        disposables.add(getDataManager().addStudentsToBatch(
                getDataManager().getAccessToken(),
                batchCode,
                payload
        )
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(resp -> {
                            if (!isViewAttached()) return;

                            ((SignUpsMvpView) getMvpView()).hideLoading();

                            // No error object means every contact was accepted; otherwise
                            // duplicates and invalid contacts are counted together, each list only
                            // when present and non-empty.
                            if (resp.getAddStudentError() == null) {
                                ((SignUpsMvpView) getMvpView()).showToast("Student(s) added successfully !!");
                                ((SignUpsMvpView) getMvpView()).refreshStudentList();
                            } else {
                                ArrayList<Object> errorList = new ArrayList<>();
                                if (resp.getAddStudentError().getDuplicateStudents() != null && resp.getAddStudentError().getDuplicateStudents().size() > 0) {
                                    errorList.addAll(resp.getAddStudentError().getDuplicateStudents());
                                }
                                if (resp.getAddStudentError().getInvalidContacts() != null && resp.getAddStudentError().getInvalidContacts().size() > 0) {
                                    errorList.addAll(resp.getAddStudentError().getInvalidContacts());
                                }
                                // Example: 2 duplicate students and 1 invalid contact give the
                                // toast "3 students could not be added !!", while an error object
                                // with both lists null or empty still shows the success toast. The
                                // list is refreshed either way.
                                if (errorList.size() > 0) {
                                    ((SignUpsMvpView) getMvpView()).showToast((errorList.size()) + " students could not be added !!");
                                } else {
                                    ((SignUpsMvpView) getMvpView()).showToast("Student(s) added successfully !!");
                                }
                                ((SignUpsMvpView) getMvpView()).refreshStudentList();
                            }
                        },
                        throwable -> {
                            if (!isViewAttached()) return;
                            ((SignUpsMvpView) getMvpView()).hideLoading();

                            Bundle bundle = new Bundle();
                            bundle.putString("PARAM_BATCH_CODE", batchCode);
                            bundle.putParcelableArrayList("param_contact", students);

                            handleError((RetrofitException) throwable, bundle, "Add_Students_Contacts_API");
                        })
        );
    }

    /**
     * Removes spaces and hyphens, trims, and formats the result with the dial code of the view's
     * activity, so the view must be attached. Example: "98765-43210 " is cleaned to "9876543210"
     * before formatting. Returns null only when formatting yields an empty string.
     */
    public final String formatMobileNumber(String mobile) {

        String cleaned = mobile.replaceAll(" ", "")
                .replaceAll("-", "")
                .trim();

        String formatted = CommonUtils.formatPhoneNumber(
                cleaned,
                CommonUtils.getCountryDialCode(((SignUpsMvpView) getMvpView()).getActivity())
        );

        if (formatted.length() == 12) {
            return formatted;

        } else if (formatted.length() > 0) {
            return formatted;

        } else {
            return null;
        }
    }

    /**
     * Builds the studentContacts array for addStudentsToBatch with one entry per contact, in list
     * order, and drops no contact. students, and each contact's name and mobile, must be non-null.
     */
    public final JsonObject buildContactsPayload(ArrayList<ContactModel> students) {

        JsonObject jsonObject = new JsonObject();

        JsonArray entity = new JsonArray();

        for (ContactModel obj : students) {

            JsonObject studentContactDetails = new JsonObject();

            // Keeps only ASCII letters, digits and spaces, then trims; for example "Ann-Marie!"
            // becomes "AnnMarie".
            String name = obj.getName()
                    .replaceAll("[^a-zA-Z0-9 ]", "")
                    .trim();

            studentContactDetails.addProperty(
                    "name",
                    name
            );

            // Keeps digits only, so "+1 (555) 010-2000" becomes "15550102000".
            String mobile = obj.getMobile()
                    .replaceAll("[^0-9]", "")
                    .trim();

            String formatted = CommonUtils.formatPhoneNumber(
                    mobile,
                    CommonUtils.getCountryDialCode(((SignUpsMvpView) getMvpView()).getActivity())
            );

            // The formatted number is sent only when it is exactly 12 characters long; otherwise
            // the entry falls back to the raw digit string rather than being skipped.
            if (formatted.length() == 12) {
                studentContactDetails.addProperty(
                        "mobile",
                        formatted
                );
                entity.add(studentContactDetails);

            } else {
                studentContactDetails.addProperty(
                        "mobile",
                        mobile
                );
                entity.add(studentContactDetails);
            }
        }

        jsonObject.add(
                "studentContacts",
                entity
        );

        return jsonObject;
    }

    @Override
    public boolean getLoading() {
        return loading;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
