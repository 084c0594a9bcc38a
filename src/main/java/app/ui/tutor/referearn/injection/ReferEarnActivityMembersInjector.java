package app.ui.tutor.referearn.injection;

import co.valmera.app.ui.tutor.referearn.ReferEarnActivity;

import dagger.MembersInjector;

import app.ui.base.MvpView;
import app.ui.base.MvpView2;

public final class ReferEarnActivityMembersInjector implements MembersInjector<ReferEarnActivity> {
    public static void injectPresenter(ReferEarnActivity instance, MvpView<MvpView2> presenter) {
        instance.presenter = presenter;
    }
}
