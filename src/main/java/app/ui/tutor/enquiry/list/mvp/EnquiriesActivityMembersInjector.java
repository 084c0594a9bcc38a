/*
 * Supplies the enquiry list activity with its presenter: injectMembers takes one presenter from
 * the provider held since construction or create, and injectPresenter assigns it to the activity's
 * presenter field, replacing any earlier value.
 */
package app.ui.tutor.enquiry.list.mvp;

import co.valmera.app.ui.tutor.enquiry.list.EnquiriesActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnquiriesActivityMembersInjector implements MembersInjector<EnquiriesActivity> {
  public final Provider<EnquiryListMvpPresenter<EnquiryListMvpView>> presenterProvider;

  public EnquiriesActivityMembersInjector(Provider<EnquiryListMvpPresenter<EnquiryListMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnquiriesActivity> create(Provider<EnquiryListMvpPresenter<EnquiryListMvpView>> presenterProvider) {
    return new EnquiriesActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EnquiriesActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so callers can set a presenter without going through the provider.
   */
  public static void injectPresenter(
      EnquiriesActivity instance, EnquiryListMvpPresenter<EnquiryListMvpView> presenter) {
    instance.presenter = presenter;
  }
}
