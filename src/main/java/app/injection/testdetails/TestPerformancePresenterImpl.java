/*
 * Presenter for a batch test's performance screen. It loads statistics, uploads, edits or updates
 * student marks, saves test sections, fetches the student list and deletes the test through the
 * data manager. Request bodies are built as Gson JsonObjects by the build and create helpers and
 * sent with the current access token. Each subscription joins the shared CompositeDisposable, and
 * results are delivered on the ui() scheduler. Every callback returns early once the view has
 * detached. On failure the call's arguments go into a Bundle that is passed to handleError with a
 * tag; retryApiCall maps the tag back to the method and rebuilds the arguments from that Bundle.
 */
package app.injection.testdetails;

import android.os.Bundle;

import co.valmera.app.data.model.tests.TestSections;
import co.valmera.app.data.model.tests.stats.StudentMarks;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import javax.inject.Inject;

public class TestPerformancePresenterImpl<V extends TestPerformanceMvpView> extends BasePresenter<V>
        implements TestPerformancePresenter<V> {

    @Inject
    public TestPerformancePresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Tags identifying each request to handleError and retryApiCall; each one has a matching case
     * in retryApiCall.
     */
    private static final String GET_TEST_STATS_API = "GET_TEST_STATS_API";
    private static final String UPLOAD_STATS_API = "UPLOAD_STATS_API";
    private static final String EDIT_STATS_API = "EDIT_STATS_API";
    private static final String STUDENT_LIST_API = "STUDENT_LIST_API";
    private static final String DELETE_TEST_API = "DELETE_TEST_API";
    private static final String API_UPDATE_SECTIONS = "API_UPDATE_SECTIONS";
    private static final String API_EDIT_STUDENT_MARKS = "API_EDIT_STUDENT_MARKS";
    /**
     * param_max_marks and param_student_marks are written by uploadStats and updateStats, while
     * PARAM_MAX_MARKS and PARAM_STUDENTS serve updateSections and editStats. The strings differ,
     * so each retry must read with the exact key its own error callback wrote.
     */
    private static final String param_max_marks = "param_max_marks";
    private static final String PARAM_BATCH_TEST_ID = "PARAM_BATCH_TEST_ID";
    private static final String param_student_marks = "param_student_marks";
    private static final String PARAM_SEND_SMS = "PARAM_SEND_SMS";
    private static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";
    private static final String PARAM_STUDENTS = "PARAM_STUDENTS";
    private static final String PARAM_TEST_SECTIONS = "PARAM_TEST_SECTIONS";
    private static final String PARAM_MAX_MARKS = "PARAM_MAX_MARKS";

    @Override
    public void getTestStats(final int batchTestId) {
        // The view must be attached at this point, because showLoading is not guarded the way the
        // callbacks are.
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager().getBatchTestStats(getDataManager().getAccessToken(), batchTestId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(baseResponse -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();
                            getMvpView().showBatchStats(baseResponse.getBatchStats());
                        }, e -> {
                            if (!isViewAttached()) return;
                            // Unlike the other requests, failure here ends with showError after
                            // handleError and hideLoading; no other request in this presenter
                            // calls showError.
                            Bundle bundle = new Bundle();
                            bundle.putInt(PARAM_BATCH_TEST_ID, batchTestId);
                            handleError((RetrofitException) e, bundle, GET_TEST_STATS_API);
                            getMvpView().hideLoading();
                            getMvpView().showError();
                        }));
    }

    /**
     * Builds the marks body, and a maxMarks of -1 leaves that key out. For example, (5, one mark
     * of student 3 scoring 40, -1, true) gives
     * {"batchTestId":5,"sendSMS":1,"studentMarks":[{"studentId":3,"scoredMarks":40}]}. The list is
     * iterated without a null check, so it must not be null; an empty list sends an empty array.
     */
    public final JsonObject buildUploadBody(int batchTestId, ArrayList<StudentMarks> studentMarks, int maxMarks, boolean isSmsSent) {
        JsonObject jsonObjectFinal = new JsonObject();
        jsonObjectFinal.addProperty("batchTestId", batchTestId);
        if (maxMarks!=-1) jsonObjectFinal.addProperty("maxMarks", maxMarks);
        int isSmsChecked = isSmsSent ? 1 : 0;
        jsonObjectFinal.addProperty("sendSMS", isSmsChecked);
        JsonArray jsonArrayStudentMarks = new JsonArray();
        for (StudentMarks studentMark : studentMarks) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("studentId", studentMark.getStudentId());
            jsonObject.addProperty("scoredMarks", studentMark.getMarks());
            jsonArrayStudentMarks.add(jsonObject);
        }
        jsonObjectFinal.add("studentMarks", jsonArrayStudentMarks);
        return jsonObjectFinal;
    }

    /**
     * Posts the marks through postTestStats. On success the view first gets the SMS choice and
     * then the notice that the upload finished.
     */
    public void uploadStats(final int batchTestId, ArrayList<StudentMarks> studentMarks, int maxMarks, boolean sendSms) {
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager().postTestStats(getDataManager().getAccessToken(), buildUploadBody(batchTestId, studentMarks, maxMarks, sendSms))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(baseResponse -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();
                            getMvpView().onSmsSentChanged(sendSms);
                            getMvpView().onStatsUploaded();
                        }, e -> {
                            if (!isViewAttached()) return;
                            Bundle bundle = new Bundle();
                            bundle.putInt(PARAM_BATCH_TEST_ID, batchTestId);
                            bundle.putInt(param_max_marks, maxMarks);
                            // The marks list is stored as a Parcelable list so that retryApiCall
                            // can pass the same entries back.
                            bundle.putParcelableArrayList(param_student_marks, studentMarks);
                            bundle.putBoolean(PARAM_SEND_SMS, sendSms);
                            handleError((RetrofitException) e, bundle, UPLOAD_STATS_API);
                            getMvpView().hideLoading();
                        }));
    }

    /**
     * Wraps the batch code as {"batchCode": code}, the body sent along with deleteBatchTest.
     */
    public final JsonObject createBatchCodeBody(String batchCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("batchCode", batchCode);
        return jsonObject;
    }

    /**
     * Fetches the students of a batch test by batch code and test id; on failure both are saved
     * under STUDENT_LIST_API for retry.
     */
    public void fetchStudentList(final String batchCode, final Integer batchTestId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager().getBatchTestStudents(getDataManager().getAccessToken(), batchCode, batchTestId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(baseResponse -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();
                        }, e -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();
                            Bundle bundle = new Bundle();
                            bundle.putString(PARAM_BATCH_CODE, batchCode);
                            // batchTestId is an Integer that putInt unboxes, so a null id throws
                            // here instead of being saved.
                            bundle.putInt(PARAM_BATCH_TEST_ID, batchTestId);
                            handleError((RetrofitException) e, bundle, STUDENT_LIST_API);
                        }));
    }

    @Override
    public void deleteTest(final int batchTestId, final String batchCode) {
        // The test id is passed as its own argument and the batch code travels in the JSON body
        // from createBatchCodeBody.
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager().deleteBatchTest(getDataManager().getAccessToken(), batchTestId, createBatchCodeBody(batchCode))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(baseResponse -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();
                            // onTestDeleted comes before onDeleteStatsComplete, and both are sent
                            // only after a successful delete.
                            getMvpView().onTestDeleted();
                            getMvpView().onDeleteStatsComplete();
                        }, e -> {
                            if (!isViewAttached()) return;
                            Bundle bundle = new Bundle();
                            bundle.putInt(PARAM_BATCH_TEST_ID, batchTestId);
                            bundle.putString(PARAM_BATCH_CODE, batchCode);
                            handleError((RetrofitException) e, bundle, DELETE_TEST_API);
                            getMvpView().hideLoading();
                        }));
    }

    @Override
    public boolean isCurrentUser(int studentId) {
        // Int equality against getCurrentUserId(), evaluated on every call.
        return studentId == getDataManager().getCurrentUserId();
    }

    /**
     * Builds the sections body, and maxMarks is always present, unlike buildUploadBody's -1 rule.
     * For example, (5, one section "Part A" with max 20, 50) gives
     * {"batchTestId":5,"maxMarks":50,"sections":[{"maxMarks":20,"sectionName":"Part A"}]}. A null
     * list leaves out "sections", while an empty list sends [].
     */
    public final JsonObject buildSectionsBody(int batchTestId, ArrayList<TestSections> sectionsList, int maxMarks) {
        JsonObject jsonObjectFinal = new JsonObject();
        jsonObjectFinal.addProperty("batchTestId", batchTestId);
        jsonObjectFinal.addProperty("maxMarks", maxMarks);
        if (sectionsList != null) {
            JsonArray jsonArray = new JsonArray();
            for (TestSections sections : sectionsList) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("maxMarks", sections.getMaxMarks());
                jsonObject.addProperty("sectionName", sections.getSectionName());
                jsonArray.add(jsonObject);
            }
            jsonObjectFinal.add("sections", jsonArray);
        }
        return jsonObjectFinal;
    }

    /**
     * Saves the sections through postBatchTestStats; success only tells the view that the sections
     * were updated.
     */
    @Override
    public void updateSections(final int batchTestId, final ArrayList<TestSections> sectionsList, final int maxMarks) {
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager().postBatchTestStats(getDataManager().getAccessToken(), buildSectionsBody(batchTestId, sectionsList, maxMarks))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(baseResponse -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();
                            getMvpView().onSectionsUpdated();
                        }, e -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();

                            Bundle bundle = new Bundle();
                            bundle.putInt(PARAM_BATCH_TEST_ID, batchTestId);
                            // The sections list is stored under PARAM_TEST_SECTIONS, the key
                            // retryApiCall reads for API_UPDATE_SECTIONS.
                            bundle.putParcelableArrayList(PARAM_TEST_SECTIONS, sectionsList);
                            bundle.putInt(PARAM_MAX_MARKS, maxMarks);
                            handleError((RetrofitException) e, bundle, API_UPDATE_SECTIONS);
                        }));
    }

    /**
     * Builds the edit body. Each student always gets studentId. scoredMarks is added only when the
     * marks are non-null, and a per-section array only when there are marks and a non-empty
     * sections list. For example, student 3 with 40 and no sections plus student 4 with null marks
     * give studentMarks [{"studentId":3,"scoredMarks":40},{"studentId":4}]. With a null students
     * list, both studentMarks and sendSMS are left out.
     */
    public final JsonObject buildEditBody(int batchTestId, int maxMarks, ArrayList<StudentMarks> students, boolean isSmsSent) {
        JsonObject jsonObjectFinal = new JsonObject();
        jsonObjectFinal.addProperty("batchTestId", batchTestId);
        jsonObjectFinal.addProperty("maxMarks", maxMarks);
        if (students != null) {
            JsonArray jsonArray = new JsonArray();
            for (StudentMarks student : students) {
                JsonObject jsonObjectSub = new JsonObject();
                jsonObjectSub.addProperty("studentId", student.getStudentId());
                if (student.getMarks() != null) {
                    jsonObjectSub.addProperty("scoredMarks", student.getMarks());
                    if (student.getSectionsList() != null && student.getSectionsList().size() > 0) {
                        JsonArray array = new JsonArray();
                        for (TestSections sections : student.getSectionsList()) {
                            JsonObject jsonObjectS = new JsonObject();
                            jsonObjectS.addProperty("sectionId", sections.getId());
                            jsonObjectS.addProperty("scoredMarks", sections.getScoredMarks());
                            array.add(jsonObjectS);
                        }
                        jsonObjectSub.add("sections", array);
                    }
                }
                jsonArray.add(jsonObjectSub);
            }
            jsonObjectFinal.add("studentMarks", jsonArray);
            // sendSMS is sent as 1 or 0, and only inside the non-null students branch.
            int smsEnableInt = 0;
            if (isSmsSent == true) smsEnableInt = 1;
            jsonObjectFinal.addProperty("sendSMS", smsEnableInt);
        }
        return jsonObjectFinal;
    }

    /**
     * Sends the edits through updateBatchTestStats; success reports onStatsUpdated, which differs
     * from updateStats' onStatsEdited.
     */
    @Override
    public void editStats(final int batchTestId, final int maxMarks, final ArrayList<StudentMarks> students, final boolean isSmsSent) {
        getMvpView().showLoading();
        getCompositeDisposable().add(
            getDataManager().updateBatchTestStats(getDataManager().getAccessToken(), buildEditBody(batchTestId, maxMarks, students, isSmsSent))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(baseResponse -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();
                            getMvpView().onStatsUpdated();
                        }, e -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();

                            Bundle bundle = new Bundle();
                            bundle.putInt(PARAM_BATCH_TEST_ID, batchTestId);
                            bundle.putInt(PARAM_MAX_MARKS, maxMarks);
                            bundle.putParcelableArrayList(PARAM_STUDENTS, students);
                            bundle.putBoolean(PARAM_SEND_SMS, isSmsSent);
                            handleError((RetrofitException) e, bundle, API_EDIT_STUDENT_MARKS);
                        }));
    }

    /**
     * Reuses buildUploadBody, so a maxMarks of -1 is omitted here too, but sends the body through
     * updateTestStats. On success the view gets the SMS choice and then onStatsEdited.
     */
    public void updateStats(int batchTestId, ArrayList<StudentMarks> studentMarks, int maxMarks, boolean sendSms) {
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager().updateTestStats(getDataManager().getAccessToken(), buildUploadBody(batchTestId, studentMarks, maxMarks, sendSms))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(baseResponse -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();
                            getMvpView().onSmsSentChanged(sendSms);
                            getMvpView().onStatsEdited();
                        }, e -> {
                            if (!isViewAttached()) return;
                            Bundle bundle = new Bundle();
                            bundle.putInt(PARAM_BATCH_TEST_ID, batchTestId);
                            bundle.putInt(param_max_marks, maxMarks);
                            bundle.putBoolean(PARAM_SEND_SMS, sendSms);
                            bundle.putParcelableArrayList(param_student_marks, studentMarks);
                            // Tagged EDIT_STATS_API, so a retry calls updateStats and not
                            // editStats, which has its own API_EDIT_STUDENT_MARKS tag.
                            handleError((RetrofitException) e, bundle, EDIT_STATS_API);
                            getMvpView().hideLoading();
                        }));
    }

    // Repeats the request named by the tag with the arguments saved in the bundle.
    @Override
    public void retryApiCall(Bundle inputBundle, String tag) {
        // A null tag throws NullPointerException in the String switch, and an unknown tag matches
        // no case, so nothing is retried. Missing Bundle entries come back as 0, false or null.
        switch (tag) {
            case GET_TEST_STATS_API:
                getTestStats(inputBundle.getInt(PARAM_BATCH_TEST_ID));
                break;
            case UPLOAD_STATS_API:
                uploadStats(inputBundle.getInt(PARAM_BATCH_TEST_ID),
                        inputBundle.getParcelableArrayList(param_student_marks),
                        inputBundle.getInt(param_max_marks),
                        inputBundle.getBoolean(PARAM_SEND_SMS));
                break;
            case EDIT_STATS_API:
                updateStats(inputBundle.getInt(PARAM_BATCH_TEST_ID),
                                inputBundle.getParcelableArrayList(param_student_marks),
                                inputBundle.getInt(param_max_marks),
                                inputBundle.getBoolean(PARAM_SEND_SMS));
                break;
            case DELETE_TEST_API:
                deleteTest(inputBundle.getInt(PARAM_BATCH_TEST_ID), inputBundle.getString(PARAM_BATCH_CODE));
                break;
            case STUDENT_LIST_API:
                // getInt yields an int that is boxed into the Integer parameter, so a retry never
                // passes null.
                fetchStudentList(inputBundle.getString(PARAM_BATCH_CODE), inputBundle.getInt(PARAM_BATCH_TEST_ID));
                break;
            case API_UPDATE_SECTIONS:
                updateSections(inputBundle.getInt(PARAM_BATCH_TEST_ID),
                        inputBundle.getParcelableArrayList(PARAM_TEST_SECTIONS),
                        inputBundle.getInt(PARAM_MAX_MARKS));
                break;
            case API_EDIT_STUDENT_MARKS:
                editStats(inputBundle.getInt(PARAM_BATCH_TEST_ID),
                        inputBundle.getInt(PARAM_MAX_MARKS),
                        inputBundle.getParcelableArrayList(PARAM_STUDENTS),
                        inputBundle.getBoolean(PARAM_SEND_SMS));
                break;
        }
    }
}
