package app.ui.addenquiry;

import co.valmera.app.ui.tutor.enquiry.create.AssignLeadActivity;

import dagger.MembersInjector;

public final class AssignLeadActivityMembersInjector implements MembersInjector<AssignLeadActivity> {

  public static void injectPresenter(AssignLeadActivity instance,
      AddEnquiryMvpView<AddEnquiryView> filterView) {
    instance.filterView = filterView;
  }

}
