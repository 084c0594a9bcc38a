/*
 * Supplies an enquiry filter activity with its presenter: injectMembers takes one presenter from
 * the provider given to the constructor or create and hands it to injectPresenter, which writes it
 * into the activity's presenter field.
 */
package app.ui.tutor.enquiry.list.filter.mvp;

import co.valmera.app.ui.tutor.enquiry.list.filter.EnquiryFilterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnquiryFilterActivityMembersInjector implements MembersInjector<EnquiryFilterActivity> {
  public final Provider<EnquiryFilterMvpPresenter<EnquiryFilterMvpView>> presenterProvider;

  public EnquiryFilterActivityMembersInjector(Provider<EnquiryFilterMvpPresenter<EnquiryFilterMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnquiryFilterActivity> create(Provider<EnquiryFilterMvpPresenter<EnquiryFilterMvpView>> presenterProvider) {
    return new EnquiryFilterActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EnquiryFilterActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can also be set directly without a provider; it overwrites any
   * presenter already assigned.
   */
  public static void injectPresenter(EnquiryFilterActivity instance,
      EnquiryFilterMvpPresenter<EnquiryFilterMvpView> presenter) {
    instance.presenter = presenter;
  }
}
