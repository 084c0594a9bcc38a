package app.ui.tutor.enquiry.list.filter.mvp;

import co.valmera.app.ui.tutor.enquiry.list.filter.EnquiryFilterActivity;

import dagger.MembersInjector;

public final class EnquiryFilterActivityMembersInjector implements MembersInjector<EnquiryFilterActivity> {
  public static void injectPresenter(EnquiryFilterActivity instance,
      EnquiryFilterMvpPresenter<EnquiryFilterMvpView> presenter) {
    instance.presenter = presenter;
  }
}
