/*
 * Holds the batch-info form state and runs three network calls. Each call gets the access token
 * from the ChatComponent, subscribes on the io scheduler, observes on the ui scheduler and adds
 * its Disposable to the shared CompositeDisposable. Success handlers store results in the public
 * fields that the view reads back through getters. Error handlers save the call's arguments in a
 * Bundle under a tag and pass it to handleApiError, and handleApiCallback uses the same tag and
 * keys to repeat the call. Every callback returns early when no view is attached.
 */
package app.ui.tutor.createbatch.batchinfo.di;

import android.os.Bundle;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;

public class BatchInfoPresenter<V extends BatchInfoMvpView> extends BasePresenter<V> implements BatchInfoMvpPresenter<V> {

  public NameId selectedCategory;
  public Calendar startDate;
  public BatchBaseModel batchModel;
  /**
   * Lists are stored and returned by reference, so a caller that edits a returned list edits the
   * presenter's state.
   */
  public ArrayList<NameId> categories, courses, subjects, selectedSubjects;
  public boolean batchEditable;

  @Inject
  public BatchInfoPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void setBatchModel(BatchBaseModel batchModel) {
    this.batchModel = batchModel;
  }

  @Override
  public boolean isBatchEditable() {
    return batchEditable;
  }

  @Override
  public ArrayList<NameId> getSelectedSubjects() {
    return selectedSubjects;
  }

  @Override
  public void checkBatchCode(String batchCode) {
    getCompositeDisposable().add(getDataManager().checkBatchCode(getDataManager().getAccessToken(), batchCode)
      .subscribeOn(getSchedulerProvider().io())
      .observeOn(getSchedulerProvider().ui())
      .subscribe(response -> {

        if (!isViewAttached())
          return;

        boolean isBatchCodeAvailable = parseAvailability(response);
        // Both flags come from the same value: an available code gives (false, false), and an
        // unavailable or unreadable one gives (true, true).
        getMvpView().setBatchCodeStatus(!isBatchCodeAvailable, !isBatchCodeAvailable);

      }, throwable -> {

        if (!isViewAttached())
          return;

        // Any failure, 409 included, is first shown as an unavailable code before the status code
        // is checked.
        getMvpView().setBatchCodeStatus(true, true);

        // Assumes every error reaching this handler is a RetrofitException; its status code
        // decides whether the failure goes on to handleApiError.
        RetrofitException e = (RetrofitException) throwable;
        // 409: the batch code is already taken, no retry needed
        if (e.getStatusCode() == 409)
          return;

        // Stores the code under the key that handleApiCallback reads, so a retry checks the same
        // value.
        Bundle bundle = new Bundle();
        bundle.putString("param_batch_code", batchCode);

        handleApiError((RetrofitException) throwable, bundle, "Batch_Code_Check_API");
      }));
  }

  @Override
  public NameId getSelectedCategory() {
    return selectedCategory;
  }

  @Override
  public Calendar getStartDate() {
    // Creates the date lazily from the current time in the default time zone, so a read never
    // returns null and later reads return the same object; setStartDate(null) makes the next read
    // create a new one.
    if (startDate == null)
      startDate = Calendar.getInstance(TimeZone.getDefault());
    return startDate;
  }

  @Override
  public void loadCourses(NameId category, boolean callLoadSubject) {
    // The loading indicator is shown before subscribing and hidden in both the success and the
    // error handler.
    getMvpView().showLoading();
    // category must be non-null, because its id is read before the request starts.
    getCompositeDisposable().add(getDataManager().getBatchCourses(getDataManager().getAccessToken(), category.getId())
      .subscribeOn(getSchedulerProvider().io())
      .observeOn(getSchedulerProvider().ui())
      .subscribe(response -> {

        if (!isViewAttached())
          return;

        getMvpView().hideLoading();

        // Replaces the course list wholesale; subjects and selectedSubjects are left as they were.
        courses = response.getData().getList();

        // The flag only decides whether the view is asked to show the list; courses is stored
        // either way.
        if (callLoadSubject)
          getMvpView().showCoursesList();

      }, throwable -> {

        if (!isViewAttached())
          return;

        Bundle bundle = new Bundle();
        bundle.putParcelable("param_category", category);
        bundle.putBoolean("param_callback", callLoadSubject);

        handleApiError((RetrofitException) throwable, bundle, "Get_Courses_API");
        // Clears subjects as well as courses, so getSubjects returns null after a failed course
        // load.
        courses = null;
        subjects = null;
        getMvpView().showCoursesError();
        getMvpView().hideLoading();

      }));
  }

  @Override
  public void loadSubjects(NameId course, boolean callback) {

    getMvpView().showLoading();
    // Follows the same flow as loadCourses, but the request also sends a fixed 0 and only subjects
    // is replaced.
    getCompositeDisposable().add(getDataManager().getBatchSubjects(getDataManager().getAccessToken(), course.getId(), 0)
      .subscribeOn(getSchedulerProvider().io())
      .observeOn(getSchedulerProvider().ui())
      .subscribe(response -> {

        if (!isViewAttached())
          return;

        getMvpView().hideLoading();

        subjects = response.getData().getList();

        if (callback)
          getMvpView().showSubjectsList();

      }, throwable -> {

        if (!isViewAttached())
          return;

        Bundle bundle = new Bundle();
        // The course is stored under "param_subject", and handleApiCallback reads that same key
        // back as the course.
        bundle.putParcelable("param_subject", course);
        bundle.putBoolean("param_callback", callback);

        handleApiError((RetrofitException) throwable, bundle, "Get_Subjects_API");
        subjects = null;
        getMvpView().showSubjectsError();
        getMvpView().hideLoading();
      }));
  }

  @Override
  public void setSelectedCategory(NameId category) {
    this.selectedCategory = category;
  }

  /**
   * Returns true only when data.isAvailable equals TriState.YES's value. A response with no "data"
   * object, or a data object without "isAvailable", gives false, and so does a JSON null. For
   * example, {"data":{}} returns false without reading any number. A data value that is not an
   * object, or an isAvailable that is not numeric, makes Gson throw.
   */
  public final boolean parseAvailability(JsonObject response) {

    boolean isAvailable = false;

    if (response.has("data")) {
      JsonObject data = response.getAsJsonObject("data");

      // a JSON null counts as -1, i.e. not available
      if (data.has("isAvailable")) {
        int availabilityValue = data.get("isAvailable").isJsonNull() ? -1 : data.get("isAvailable").getAsInt();
        isAvailable = availabilityValue == AnalyticsUtils.TriState.YES.getValue();
      }
    }

    return isAvailable;
  }

  @Override
  public void setStartDate(Calendar calendar) {
    startDate = calendar;
  }

  @Override
  public BatchBaseModel getBatchModel() {
    return batchModel;
  }

  @Override
  public void setBatchEditable(boolean batchEditable) {
    this.batchEditable = batchEditable;
  }

  @Override
  public ArrayList<NameId> getCourses() {
    return courses;
  }

  @Override
  public ArrayList<NameId> getCategories() {
    return categories;
  }

  @Override
  public void setSelectedSubjects(ArrayList<NameId> subjects) {
    this.selectedSubjects = subjects;
  }

  @Override
  public void setCategories(ArrayList<NameId> categories) {
    this.categories = categories;
  }

  @Override
  public ArrayList<NameId> getSubjects() {
    return subjects;
  }

  @Override
  public void setCourses(ArrayList<NameId> courses) {
    this.courses = courses;
  }

  @Override
  public void setSubjects(ArrayList<NameId> subjects) {
    this.subjects = subjects;
  }

  /**
   * Replays a failed call from the Bundle its error handler built, so the tag and keys must match
   * those handlers exactly; an unknown tag does nothing.
   */
  @Override
  public void handleApiCallback(Bundle bundle, String apiTag) {
    switch (apiTag) {
      case "Get_Courses_API":
        loadCourses(bundle.getParcelable("param_category"), bundle.getBoolean("param_callback"));
        break;

      case "Get_Subjects_API":
        loadSubjects(bundle.getParcelable("param_subject"), bundle.getBoolean("param_callback"));
        break;

      case "Batch_Code_Check_API":
        checkBatchCode(bundle.getString("param_batch_code"));
        break;
    }
  }


}
