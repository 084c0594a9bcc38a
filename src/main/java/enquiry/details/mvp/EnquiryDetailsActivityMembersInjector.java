/*
 * Supplies an EnquiryDetailsActivity with its presenter through Dagger members injection. On each
 * call, injectMembers asks the held provider for a presenter and hands it to injectPresenter,
 * which writes it straight into the activity's presenter field. The static create and
 * injectPresenter methods let callers build the injector or set the field without holding an
 * injector instance.
 */
package enquiry.details.mvp;

import co.valmera.app.ui.tutor.enquiry.details.EnquiryDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnquiryDetailsActivityMembersInjector implements MembersInjector<EnquiryDetailsActivity> {
  public final Provider<EnquiryDetailsMvpPresenter<EnquiryDetailsMvpView>> presenterProvider;

  public EnquiryDetailsActivityMembersInjector(Provider<EnquiryDetailsMvpPresenter<EnquiryDetailsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnquiryDetailsActivity> create(Provider<EnquiryDetailsMvpPresenter<EnquiryDetailsMvpView>> presenterProvider) {
    return new EnquiryDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EnquiryDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EnquiryDetailsActivity instance,
      EnquiryDetailsMvpPresenter<EnquiryDetailsMvpView> presenter) {
    instance.presenter = presenter;
  }
}
