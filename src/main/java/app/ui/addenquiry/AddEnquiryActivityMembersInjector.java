package app.ui.addenquiry;

import co.valmera.app.ui.tutor.enquiry.create.AddEnquiryActivity;

import dagger.MembersInjector;

public final class AddEnquiryActivityMembersInjector implements MembersInjector<AddEnquiryActivity> {

  public static void injectPresenter(AddEnquiryActivity instance,
      AddEnquiryMvpView<AddEnquiryView> presenter) {
    instance.presenter = presenter;
  }
}
