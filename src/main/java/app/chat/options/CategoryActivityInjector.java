/*
 * Sets the presenter field of a CategoryActivity with a CategoryMvpPresenter obtained from a
 * Dagger Provider. injectMembers fetches one presenter for each call and forwards it to
 * injectPresenter.
 */
package app.chat.options;

import co.valmera.app.ui.common.chatV2.options.CategoryActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryActivityInjector implements MembersInjector<CategoryActivity> {
  public final Provider<CategoryMvpPresenter<CategoryMvpView>> presenterProvider;

  public CategoryActivityInjector(Provider<CategoryMvpPresenter<CategoryMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryActivity> create(Provider<CategoryMvpPresenter<CategoryMvpView>> presenterProvider) {
    return new CategoryActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategoryActivity instance) {
    // One provider lookup happens for each injected activity, and any sharing depends on the
    // provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CategoryActivity instance,
      CategoryMvpPresenter<CategoryMvpView> presenter) {
    // The activity is in a different package, so this direct write requires its presenter field to
    // be public.
    instance.presenter = presenter;
  }
}
