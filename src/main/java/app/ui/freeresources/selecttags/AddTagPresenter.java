/*
 * Creates a tag from a name through the data manager and reports the result to an attached
 * AddTagView. addTag sends the request on the io scheduler and handles it on the ui scheduler. On
 * failure it stores the name in a Bundle under a tag that retryApiCall later matches to repeat the
 * same call.
 */
package app.ui.freeresources.selecttags;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import javax.inject.Inject;

public class AddTagPresenter<V extends AddTagView> extends BasePresenter<V> implements AddTagPresenterView<V> {

    @Inject
    public AddTagPresenter(ChatComponent dataManager, SchedulerProvider mSchedulerProvider, io.reactivex.disposables.CompositeDisposable mCompositeDisposable) {
        super(dataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void retryApiCall(Bundle data, String tag) {
        // Only the tag written by addTag's error handler is recognised, and any other tag is
        // ignored.
        if (tag.equals("Add_Category_API")) {
            addTag(data.getString("PARAM_NAME"));
        }
    }

    /**
     * For the name "Math" this gives {"name":"Math"}.
     */
    public final JsonObject buildNameParams(String name) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("name", name);
        return jsonObject;
    }

    @Override
    public void addTag(String tagName) {
        getView().showLoading();
        getCompositeDisposable().add(getDataManager().createTag(getDataManager().getAccessToken(), buildNameParams(tagName))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // All view updates are skipped once the view has detached, so the loading
                    // indicator is left as it was.
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    // The view gets the created tag's NameId from the response and is then told
                    // the action is complete.
                    getView().showAddedTag(response.getTag().getNameId());
                    getView().onActionCompleted();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_NAME", tagName);
                    handleError((RetrofitException) throwable, bundle, "Add_Category_API");
                    getView().hideLoading();
                }));
    }
}
