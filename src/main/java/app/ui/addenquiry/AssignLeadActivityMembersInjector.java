/*
 * Dagger members injector for AssignLeadActivity that fills its filterView field with an
 * add-enquiry presenter. Each injectMembers call takes one value from the provider and delegates
 * to the static injectPresenter, which assigns the field.
 */
package app.ui.addenquiry;

import co.valmera.app.ui.tutor.enquiry.create.AssignLeadActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignLeadActivityMembersInjector implements MembersInjector<AssignLeadActivity> {
  public final Provider<AddEnquiryMvpView<AddEnquiryView>> filterViewProvider;

  public AssignLeadActivityMembersInjector(Provider<AddEnquiryMvpView<AddEnquiryView>> filterViewProvider) {
    this.filterViewProvider = filterViewProvider;
  }

  public static MembersInjector<AssignLeadActivity> create(Provider<AddEnquiryMvpView<AddEnquiryView>> filterViewProvider) {
    return new AssignLeadActivityMembersInjector(filterViewProvider);
  }

  @Override
  public void injectMembers(AssignLeadActivity instance) {
    injectPresenter(instance, filterViewProvider.get());
  }


  public static void injectPresenter(AssignLeadActivity instance,
      AddEnquiryMvpView<AddEnquiryView> filterView) {
    // The injector is in another package, so filterView must be public on the activity for this
    // assignment to compile.
    instance.filterView = filterView;
  }

}
