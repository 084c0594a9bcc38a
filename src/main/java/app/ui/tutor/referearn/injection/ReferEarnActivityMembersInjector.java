package app.ui.tutor.referearn.injection;

import co.valmera.app.ui.tutor.referearn.ReferEarnActivity;

import dagger.MembersInjector;

import app.ui.base.MvpPresenter;
import app.ui.base.MvpView;

public final class ReferEarnActivityMembersInjector implements MembersInjector<ReferEarnActivity> {
    public static void injectPresenter(ReferEarnActivity instance, MvpPresenter<MvpView> presenter) {
        instance.presenter = presenter;
    }
}
