package app.category.list;

import co.valmera.app.ui.common.videostore.categoryListing.CategoryListingActivity;

import dagger.MembersInjector;

public final class CategoryListingActivityMembersInjector
    implements MembersInjector<CategoryListingActivity> {
  public static void injectPresenter(CategoryListingActivity instance,
      CategoryMvpPresenter<CategoryMvpView> presenter) {
    instance.presenter = presenter;
  }
}
