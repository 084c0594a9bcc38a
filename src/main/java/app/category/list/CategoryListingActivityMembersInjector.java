/*
 * Sets the presenter field of a CategoryListingActivity for Dagger. injectMembers fetches one
 * CategoryMvpPresenter from the held Provider and passes it to the static injectPresenter, which
 * does the single field write and can also be called on its own.
 */
package app.category.list;

import co.valmera.app.ui.common.videostore.categoryListing.CategoryListingActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryListingActivityMembersInjector
    implements MembersInjector<CategoryListingActivity> {
  public final Provider<CategoryMvpPresenter<CategoryMvpView>> presenterProvider;

  public CategoryListingActivityMembersInjector(Provider<CategoryMvpPresenter<CategoryMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryListingActivity> create(Provider<CategoryMvpPresenter<CategoryMvpView>> presenterProvider) {
    return new CategoryListingActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategoryListingActivity instance) {
    // Each injection makes exactly one get() call on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CategoryListingActivity instance,
      CategoryMvpPresenter<CategoryMvpView> presenter) {
    // The field must be public, since the activity is in a different package; a null presenter
    // would be stored as given.
    instance.presenter = presenter;
  }
}
