/*
 * Sets an EnquiryHistoryActivity's presenter through the static injectPresenter, which assigns the
 * field directly and replaces any earlier value, while injectMembers leaves the instance
 * unchanged.
 */
package app.enquiry.history;

import co.valmera.app.ui.tutor.enquiry.details.history.EnquiryHistoryActivity;

import dagger.MembersInjector;

public final class EnquiryHistoryInjector implements MembersInjector<EnquiryHistoryActivity> {
    public static void injectPresenter(EnquiryHistoryActivity activity, EnquiryHistoryMvpPresenter<EnquiryHistoryMvpView> presenter) {
        activity.presenter = presenter;
    }

    @Override
    public void injectMembers(EnquiryHistoryActivity instance) {
        // Injection goes through injectPresenter.
    }
}
