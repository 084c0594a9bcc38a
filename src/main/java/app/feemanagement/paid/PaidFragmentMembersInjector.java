/*
 * Supplies a PaidFragment with its presenter: injectMembers pulls a value from the provider on
 * each call and hands it to injectPresenter, which writes it into the fragment's presenter field.
 */
package app.feemanagement.paid;

import co.valmera.app.ui.tutor.feemanagement.paid.PaidFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaidFragmentMembersInjector implements MembersInjector<PaidFragment> {
  private final Provider<PaidPresenter<PaidView>> presenterProvider;

  public PaidFragmentMembersInjector(Provider<PaidPresenter<PaidView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PaidFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaidFragment instance,
      PaidPresenter<PaidView> presenter) {
    instance.presenter = presenter;
  }
}
