package app.batch.selectitem;

import co.valmera.app.ui.tutor.createbatch.selectitem.SelectActivity;

import dagger.MembersInjector;

public final class SelectActivityMembersInjector implements MembersInjector<SelectActivity> {
  public static void injectPresenter(SelectActivity instance,
      SelectItemPresenter<SelectItemView> presenter) {
    instance.presenter = presenter;
  }
}
