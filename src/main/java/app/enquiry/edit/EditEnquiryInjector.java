/*
 * Sets an EditEnquiryActivity's presenter through the static injectPresenter, which writes the
 * field directly, while injectMembers makes no change to the instance.
 */
package app.enquiry.edit;

import co.valmera.app.ui.tutor.enquiry.edit.EditEnquiryActivity;

import dagger.MembersInjector;

public final class EditEnquiryInjector implements MembersInjector<EditEnquiryActivity> {
    public static void injectPresenter(EditEnquiryActivity activity, EditEnquiryMvpPresenter<EditEnquiryMvpView> presenter) {
        activity.presenter = presenter;
    }

    @Override
    public void injectMembers(EditEnquiryActivity instance) {
        // Injection goes through injectPresenter.
    }
}
