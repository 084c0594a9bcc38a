/*
 * Dagger members injector that fills the presenter field of SelectActivity from a provider, either
 * through injectMembers or through the static injectPresenter helper.
 */
package app.batch.selectitem;

import co.valmera.app.ui.tutor.createbatch.selectitem.SelectActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectActivityMembersInjector implements MembersInjector<SelectActivity> {
  public final Provider<SelectItemPresenter<SelectItemView>> presenterProvider;

  public SelectActivityMembersInjector(Provider<SelectItemPresenter<SelectItemView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectActivity> create(Provider<SelectItemPresenter<SelectItemView>> presenterProvider) {
    return new SelectActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectActivity instance) {
    // The provider is asked again on each call, so whether instances are shared depends on how the
    // presenter is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectActivity instance,
      SelectItemPresenter<SelectItemView> presenter) {
    instance.presenter = presenter;
  }
}
