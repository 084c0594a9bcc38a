package app.ui.tutor.enquiry.list.mvp;

import co.valmera.app.ui.tutor.enquiry.list.EnquiriesActivity;

import dagger.MembersInjector;

public final class EnquiriesActivityMembersInjector implements MembersInjector<EnquiriesActivity> {
  public static void injectPresenter(
      EnquiriesActivity instance, EnquiryListMvpPresenter<EnquiryListMvpView> presenter) {
    instance.presenter = presenter;
  }
}
