/*
 * Sends edited batch details to the server and, on success, shows the batch and closes the screen.
 * updateBatch turns the model into a JSON body with buildUpdateParams, runs the request on the io
 * scheduler and handles the result on the ui scheduler, keeping the subscription in the shared
 * CompositeDisposable. On failure the batch code and model go into a Bundle so that retryFailedApi
 * can repeat the same update.
 */
package app.batch.update;

import android.os.Bundle;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.shield.lttok.R;

import app.chat.di.ChatComponent;
import app.util.CommonUtils;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class UpdateBatchPresenterImpl<V extends UpdateBatchView> extends BasePresenter<V>
        implements UpdateBatchPresenter<V> {

    @Inject
    public UpdateBatchPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void updateBatch(String batchCode, BatchBaseModel batch) {
        // The view must be attached here, because buildUpdateParams reads a format string through
        // the view's context before the request starts.
        getView().showLoading();
        getCompositeDisposable().add(getDataManager().editBatch(getDataManager().getAccessToken(), batchCode,
                buildUpdateParams(batch))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getView().hideLoading();
                    // Shows the batch that was sent, not data from the response, then closes the
                    // screen.
                    getView().showBatch(batch);
                    getView().finishScreen();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", batchCode);
                    // The model is stored as a Parcelable and cast back in retryFailedApi under
                    // the same key.
                    bundle.putParcelable("param_batch", batch);
                    handleError((RetrofitException) throwable, bundle, "Update_Info_Batch_API");
                    getView().hideLoading();
                }));
    }


    public final JsonObject buildUpdateParams(BatchBaseModel batch) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("batchName", batch.getName());
        jsonObject.addProperty("batchCode", batch.getBatchCode());
        // Subject ids are sent only when the list exists; an empty list still sends an empty
        // subjectIds array.
        if (batch.getSubjects() != null) {
            JsonArray jsonArray = new JsonArray();
            for (NameId item : batch.getSubjects()) {
                jsonArray.add(item.getId());
            }
            jsonObject.add("subjectIds", jsonArray);
        }
        // The created date is reformatted from the pattern in the string resource to yyyy-MM-dd,
        // and the same string fills both start fields.
        String batchStartDate = CommonUtils.convertDateFormat(batch.getCreatedDate(),
                getView().getViewContext().getString(R.string.date_format_Z_gmt), "yyyy-MM-dd");
        jsonObject.addProperty("batchStartTS", batchStartDate);
        jsonObject.addProperty("batchStartDate", batchStartDate);

        return jsonObject;
    }

    @Override
    public void retryFailedApi(Bundle arg, String action) {
        if (action.equals("Update_Info_Batch_API")) {
            updateBatch(arg.getString("param_batch_code"),
                    (BatchBaseModel) arg.getParcelable("param_batch"));
        }
    }
}
