/*
 * Lets a caller set an EnquiryDetailsFragment's presenter by calling the static injectPresenter,
 * while injectMembers leaves the instance untouched.
 */
package app.enquiry.details;

import co.valmera.app.ui.tutor.enquiry.enterdetails.EnquiryDetailsFragment;

import dagger.MembersInjector;

import co.valmera.app.ui.tutor.home.timetable.create.di.CreateEventPresenter;
import co.valmera.app.ui.tutor.home.timetable.create.di.CreateEventView;

public final class EnquiryDetailsInjector implements MembersInjector<EnquiryDetailsFragment> {
    /**
     * Assigns the given presenter straight to the fragment's presenter field, replacing any value
     * already there.
     */
    public static void injectPresenter(EnquiryDetailsFragment fragment, CreateEventPresenter<CreateEventView> presenter) {
        fragment.presenter = presenter;
    }

    @Override
    public void injectMembers(EnquiryDetailsFragment instance) {
        // Injection goes through injectPresenter.
    }
}
