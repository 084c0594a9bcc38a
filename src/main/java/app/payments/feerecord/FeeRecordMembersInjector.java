/*
 * Injects a FeeRecordPresenter into the presenter field of a FeeRecordActivity. It takes one value
 * from the held Provider each time injectMembers runs, and injectPresenter, which can be used on
 * its own, assigns the field directly.
 */
package app.payments.feerecord;

import co.valmera.app.ui.tutor.feemanagement.feerecord.FeeRecordActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeeRecordMembersInjector implements MembersInjector<FeeRecordActivity> {
  public final Provider<FeeRecordPresenter<FeeRecordView>> presenterProvider;

  public FeeRecordMembersInjector(Provider<FeeRecordPresenter<FeeRecordView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider is stored here and only called at injection time.
   */
  public static MembersInjector<FeeRecordActivity> create(Provider<FeeRecordPresenter<FeeRecordView>> presenterProvider) {
    return new FeeRecordMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeeRecordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FeeRecordActivity instance, FeeRecordPresenter<FeeRecordView> presenter) {
    instance.presenter = presenter;
  }
}
