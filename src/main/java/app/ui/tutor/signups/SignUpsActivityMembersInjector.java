package app.ui.tutor.signups;

import co.valmera.app.ui.tutor.signups.SignUpsActivity;

import dagger.MembersInjector;

public final class SignUpsActivityMembersInjector implements MembersInjector<SignUpsActivity> {
    public static void injectPresenter(SignUpsActivity instance, SignUpsMvpPresenter<SignUpsMvpView> presenter) {
        instance.presenter = presenter;
    }
}
