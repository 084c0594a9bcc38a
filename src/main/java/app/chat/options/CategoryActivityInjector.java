package app.chat.options;

import co.valmera.app.ui.common.chatV2.options.CategoryActivity;

import dagger.MembersInjector;

public final class CategoryActivityInjector implements MembersInjector<CategoryActivity> {
  public static void injectPresenter(CategoryActivity instance,
      CategoryMvpPresenter<CategoryMvpView> presenter) {
    instance.presenter = presenter;
  }
}
