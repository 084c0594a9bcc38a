package enquiry.details.mvp;

import co.valmera.app.ui.tutor.enquiry.details.EnquiryDetailsActivity;

import dagger.MembersInjector;

public final class EnquiryDetailsActivityMembersInjector implements MembersInjector<EnquiryDetailsActivity> {
  public static void injectPresenter(EnquiryDetailsActivity instance,
      EnquiryDetailsMvpPresenter<EnquiryDetailsMvpView> presenter) {
    instance.presenter = presenter;
  }
}
