/*
 * Sends a batch, with an optional student list, to the server as a create or an edit. setEditMode
 * and setEditBatchId must be called before createBatch, because the edit id is chosen when the
 * request is built. On success the view is given the batch code and mode and is then closed. On
 * failure the arguments go into a Bundle tagged for handleApiCallback, so the same request can be
 * repeated.
 */
package app.ui.tutor.createbatch.di;

import android.os.Bundle;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.shield.lttok.R;

import app.chat.di.ChatComponent;
import app.util.CommonUtils;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import javax.inject.Inject;

public class CreateBatchPresenter<V extends CreateBatchMvpView> extends BasePresenter<V> implements CreateBatchMvpPresenter<V> {

  public String editBatchId;
  public boolean editMode;


  @Inject
  public CreateBatchPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void createBatch(BatchBaseModel batchBaseModel, ArrayList<StudentBaseModel> selectedStudentsList) {

    getMvpView().showLoading();
    // Outside edit mode an empty id is passed; in edit mode editBatchId is passed as stored, even
    // if it is null.
    getCompositeDisposable().add(getDataManager().createBatch(getDataManager().getAccessToken(), buildRequestParams(batchBaseModel, selectedStudentsList), editMode ? editBatchId : "")
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(baseResponseModel -> {

          if (!isViewAttached())
            return;

          getMvpView().hideLoading();
          // The reported code comes from the submitted model, not from the server response.
          getMvpView().onBatchCreated(batchBaseModel.getBatchCode(), editMode);
          getMvpView().closeScreen();

        }, throwable -> {

          if (!isViewAttached())
            return;

          Bundle bundle = new Bundle();
          bundle.putParcelable("PARAM_BATCH", batchBaseModel);
          bundle.putParcelableArrayList("PARAM_STUDENTS", selectedStudentsList);

          handleApiError((RetrofitException) throwable, bundle, "Add_Batch_API");

          getMvpView().hideLoading();

        }));
  }

  /**
   * Builds the request body and needs an attached view, because the date pattern comes from its
   * Context. For example, name "Math", code "M1" and two students with ids 4 and 9 give batchName,
   * batchCode, batchStartDate as yyyy-MM-dd, and studentIds [4,9]. A null or empty list leaves
   * studentIds out.
   */
  public final JsonObject buildRequestParams(BatchBaseModel batchBaseModel, ArrayList<StudentBaseModel> selectedStudentsList) {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("batchName", batchBaseModel.getName());
    jsonObject.addProperty("batchCode", batchBaseModel.getBatchCode());
    jsonObject.addProperty("batchStartDate", CommonUtils.convertDateFormat(batchBaseModel.getCreatedDate(), getMvpView().getContext().getString(R.string.date_format_Z_gmt), "yyyy-MM-dd"));

    if (selectedStudentsList != null && selectedStudentsList.size() > 0) {

      JsonArray jsonArray = new JsonArray();
      for (StudentBaseModel studentBaseModel : selectedStudentsList) {
        jsonArray.add(Integer.valueOf(studentBaseModel.getStudentId()));
      }

      jsonObject.add("studentIds", jsonArray);
    }
    return jsonObject;

  }

  @Override
  public void handleApiCallback(Bundle bundle, String apiTag) {

    switch (apiTag) {
      case "Add_Batch_API":
        // Replays the request with the batch and students that the error handler in createBatch
        // saved.
        createBatch(bundle.getParcelable("PARAM_BATCH"), bundle.getParcelableArrayList("PARAM_STUDENTS"));
        break;
    }
  }

  @Override
  public void setEditBatchId(String id) {
    this.editBatchId = id;
  }

  @Override
  public void setEditMode(boolean mode) {
    this.editMode = mode;
  }
}
