/*
 * Searches students by keyword and calls addParentStudent with a student id and OTP, reporting
 * results to the attached SearchStudentView. It also keeps a list of students as a JSON string in
 * data-manager storage. Network calls run on the io scheduler, are handled on the ui scheduler,
 * and are added to the CompositeDisposable. On failure they save their arguments in a Bundle under
 * a tag for retryApiCall.
 */
package app.search.student;

import android.os.Bundle;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import javax.inject.Inject;

public class SearchStudentPresenterImpl<V extends SearchStudentView> extends BasePresenter<V> implements SearchStudentPresenter<V> {

    /**
     * Retry tags and bundle keys; each error handler and retryApiCall must use the same pair.
     */
    private static final String API_SEARCH_STUDENT = "API_SEARCH_STUDENT";
    private static final String API_ADD_STUDENT = "API_ADD_STUDENT";
    private static final String PARAM_KEYWORD = "PARAM_KEYWORD";
    private static final String PARAM_STUDENT_ID = "PARAM_STUDENT_ID";
    private static final String PARAM_OTP_TOKEN = "PARAM_OTP_TOKEN";

    @Inject
    public SearchStudentPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void searchStudents(String keyword) {
        getMvpView().showProgress2();
        getCompositeDisposable().add(getDataManager().searchStudents(getDataManager().getAccessToken(), buildSearchParams(keyword))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(searchStudentModel -> {
                    // Skips the update when the view has detached while the request ran.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().cancelProgress();
                    getMvpView().showStudents(searchStudentModel.getStudentsList());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().cancelProgress();
                    Bundle bundle = new Bundle();
                    bundle.putString(PARAM_KEYWORD, keyword);
                    handleError((RetrofitException) throwable, bundle, API_SEARCH_STUDENT);
                }));
    }

    /**
     * The request body holds only the keyword; a null keyword is sent as JSON null.
     */
    public final JsonObject buildSearchParams(String keyword) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("keyword", keyword);
        return jsonObject;
    }

    @Override
    public void retryApiCall(Bundle bundle, String tag) {
        if (tag.equals(API_SEARCH_STUDENT)) {
            searchStudents(bundle.getString(PARAM_KEYWORD));
        } else if (tag.equals(API_ADD_STUDENT)) {
            // The retry resends the same student id and OTP that were stored when the add failed.
            addStudent(bundle.getInt(PARAM_STUDENT_ID), bundle.getString(PARAM_OTP_TOKEN));
        }
    }

    @Override
    public void addStudent(int studentId, String otp) {
        getMvpView().showProgress2();
        getCompositeDisposable().add(getDataManager().addParentStudent(getDataManager().getAccessToken(), buildAddParams(studentId, otp))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().cancelProgress();
                    // On success this only shows confirmation and calls onPostLoad; nothing is
                    // written to the saved-students list here.
                    getMvpView().showAddSuccess();
                    getMvpView().onPostLoad();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().cancelProgress();
                    Bundle bundle = new Bundle();
                    bundle.putInt(PARAM_STUDENT_ID, studentId);
                    bundle.putString(PARAM_OTP_TOKEN, otp);
                    handleError((RetrofitException) throwable, bundle, API_ADD_STUDENT);
                }));
    }

    public final JsonObject buildAddParams(int studentId, String otp) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("studentId", studentId);
        jsonObject.addProperty("otp", otp);
        return jsonObject;
    }

    @Override
    public ArrayList<StudentBaseModel> getSavedStudents() {
        TypeToken<ArrayList<StudentBaseModel>> typeToken = new TypeToken<ArrayList<StudentBaseModel>>() {
        };
        // Returns null rather than an empty list when nothing has been stored, since Gson yields
        // null for null input.
        return new Gson().fromJson(getDataManager().getSavedStudentsJson(), typeToken.getType());
    }

    @Override
    public void saveStudent(StudentBaseModel student) {
        TypeToken<ArrayList<StudentBaseModel>> typeToken = new TypeToken<ArrayList<StudentBaseModel>>() {
        };

        Gson gson = new Gson();
        // Reads, changes and writes back the whole list: the stored JSON is parsed, a missing list
        // becomes empty, the student is appended with no duplicate check, and the full list is
        // serialized back. Saving the same student twice stores it twice.
        ArrayList<StudentBaseModel> savedStudents = gson.fromJson(getDataManager().getSavedStudentsJson(), typeToken.getType());
        if (savedStudents == null) {
            savedStudents = new ArrayList<>();
        }
        savedStudents.add(student);
        getDataManager().setSavedStudents(gson.toJson(savedStudents));
    }

    @Override
    public String lastTenDigits(String mobile) {
        // Keeps the last ten characters when there are at least ten. For example, the 11-character
        // input 00123456789 gives substring(1, 11), which is 0123456789. Shorter strings come back
        // unchanged. mobile must be non-null.
        if (mobile.length() >= 10) {
            return mobile.substring(mobile.length() - 10, mobile.length());
        }
        return mobile;
    }
}
