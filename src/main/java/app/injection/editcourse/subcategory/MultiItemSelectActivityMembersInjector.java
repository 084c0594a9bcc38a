package app.injection.editcourse.subcategory;

import co.valmera.app.ui.common.videostore.editCourse.subcategorySelection.MultiItemSelectActivity;

import dagger.MembersInjector;

public final class MultiItemSelectActivityMembersInjector
    implements MembersInjector<MultiItemSelectActivity> {
  public static void injectPresenter(MultiItemSelectActivity instance,
      CategoryContract<CategoryView> presenter) {
    instance.presenter = presenter;
  }
}
