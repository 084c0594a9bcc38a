/*
 * Sends add-course and add-subject requests for the item-picking screen and reports the results to
 * its view. Each request shows loading, runs on the io scheduler, is handled on the ui scheduler
 * and is kept in the shared CompositeDisposable. On failure the call's arguments go into a Bundle
 * tagged with an action name, and retryFailedApi reads them back to repeat the same call. idKey,
 * set beforehand through setIdKey, names the property that carries the subject id.
 */
package app.batch.selectitem;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SelectItemPresenterImpl<V extends SelectItemView> extends BasePresenter<V>
        implements SelectItemPresenter<V> {

    /**
     * Property name for the id in the add-subject body; it must be set before addSubject, since
     * buildAddSubjectParams uses it as a JSON key.
     */
    public String idKey;

    @Inject
    public SelectItemPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void setIdKey(String idKey) {
        this.idKey = idKey;
    }

    @Override
    public void addCourse(String name, int id) {
        getView().showLoading();
        getCompositeDisposable().add(getDataManager().createTutorCourse(
                getDataManager().getAccessToken(), buildAddCourseParams(name, id))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Callbacks can arrive after the view has detached; returning early keeps them
                    // from touching a view that is gone.
                    if (!isViewAttached()) return;
                    getView().hideLoading();
                    // Only the first returned item is passed on, and only when the list is
                    // non-empty; onCourseAdded is called on every success.
                    if (response.getData() != null && response.getData().size() > 0) {
                        getView().onItemAdded(response.getData().get(0));
                    }
                    getView().onCourseAdded();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    // These keys and the action tag must match retryFailedApi, which reads them
                    // back to repeat this call.
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_NAME", name);
                    bundle.putInt("PARAM_ID", id);
                    handleError((RetrofitException) throwable, bundle, "Add_Course_API");
                    getView().hideLoading();
                }));
    }

    @Override
    public void addSubject(String name, int id, int bId, int cId) {
        getView().showLoading();
        getCompositeDisposable().add(getDataManager().addBatchSubject(
                getDataManager().getAccessToken(), buildAddSubjectParams(name, id, bId, cId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getView().hideLoading();
                    getView().onItemAdded(response.getData().getList().get(0));
                    getView().onSubjectAdded();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    // bId and cId are stored even when they are -1, so a retry rebuilds the same
                    // body with the same fields left out.
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_NAME", name);
                    bundle.putInt("PARAM_ID", id);
                    bundle.putInt("PARAM_BID", bId);
                    bundle.putInt("PARAM_CID", cId);
                    handleError((RetrofitException) throwable, bundle, "Add_Subject_API");
                    getView().hideLoading();
                }));
    }

    /**
     * For example, ("Physics", 4) gives {"name":"Physics","categoryId":4}.
     */
    public final JsonObject buildAddCourseParams(String name, int categoryId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("categoryId", categoryId);
        return jsonObject;
    }

    /**
     * Uses idKey as the key for id and treats -1 in bId or cId as absent; for example ("Algebra",
     * 9, -1, 3) gives name "Algebra", idKey mapped to 9 and courseId 3, with no batchId.
     */
    public final JsonObject buildAddSubjectParams(String name, int id, int bId, int cId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("name", name);
        jsonObject.addProperty(idKey, id);
        if (bId != -1) {
            jsonObject.addProperty("batchId", bId);
        }
        if (cId != -1) {
            jsonObject.addProperty("courseId", cId);
        }
        return jsonObject;
    }

    @Override
    public void retryFailedApi(Bundle arg, String action) {
        // Any other action tag is ignored, so a retry with it does nothing.
        if (action.equals("Add_Course_API")) {
            addCourse(arg.getString("PARAM_NAME"),
                    arg.getInt("PARAM_ID"));
        } else if (action.equals("Add_Subject_API")) {
            addSubject(arg.getString("PARAM_NAME"), arg.getInt("PARAM_ID"),
                    arg.getInt("PARAM_BID"), arg.getInt("PARAM_CID"));
        }
    }
}
