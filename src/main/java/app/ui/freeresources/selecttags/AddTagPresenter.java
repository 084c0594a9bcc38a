package app.ui.freeresources.selecttags;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import j.l.c.m_2;

import javax.inject.Inject;

public class AddTagPresenter<V extends AddTagView> extends BasePresenter<V> implements AddTagPresenterView<V> {

    @Inject
    public AddTagPresenter(ChatComponent dataManager, SchedulerProvider mSchedulerProvider, n.b.a0.a mCompositeDisposable) {
        super(dataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void retryApiCall(Bundle data, String tag) {
        if (tag.equals("Add_Category_API")) {
            addTag(data.getString("PARAM_NAME"));
        }
    }

    public final m_2 buildNameParams(String name) {
        m_2 jsonObject = new m_2();
        jsonObject.a("name", name);
        return jsonObject;
    }

    @Override
    public void addTag(String tagName) {
        ((V) getView()).showLoading();
        getCompositeDisposable().b(getDataManager().createTag(getDataManager().getAccessToken(), buildNameParams(tagName))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    ((V) getView()).hideLoading();
                    ((V) getView()).showAddedTag(response.getTag().getNameId());
                    ((V) getView()).onActionCompleted();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_NAME", tagName);
                    handleError((RetrofitException) throwable, bundle, "Add_Category_API");
                    ((V) getView()).hideLoading();
                }));
    }
}
