/*
 * Dagger members injector that puts a presenter into an AddEnquiryActivity. Each injectMembers
 * call takes one value from the stored provider and passes it to the static injectPresenter, which
 * writes it straight into the activity's presenter field.
 */
package app.ui.addenquiry;

import co.valmera.app.ui.tutor.enquiry.create.AddEnquiryActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEnquiryActivityMembersInjector implements MembersInjector<AddEnquiryActivity> {
  public final Provider<AddEnquiryMvpView<AddEnquiryView>> presenterProvider;

  public AddEnquiryActivityMembersInjector(Provider<AddEnquiryMvpView<AddEnquiryView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddEnquiryActivity> create(Provider<AddEnquiryMvpView<AddEnquiryView>> presenterProvider) {
    return new AddEnquiryActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddEnquiryActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }


  public static void injectPresenter(AddEnquiryActivity instance,
      AddEnquiryMvpView<AddEnquiryView> presenter) {
    // The injector is in another package, so the activity's presenter field must be public for
    // this assignment to compile.
    instance.presenter = presenter;
  }
}
