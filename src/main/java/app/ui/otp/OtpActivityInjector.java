package app.ui.otp;

import co.valmera.app.ui.common.otp.OtpActivity;

import dagger.MembersInjector;

public final class OtpActivityInjector implements MembersInjector<OtpActivity> {
    public static void injectPresenter(OtpActivity instance, OtpPresenter<OtpView> presenter) {
        instance.presenter = presenter;
    }
}
