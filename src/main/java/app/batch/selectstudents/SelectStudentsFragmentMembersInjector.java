package app.batch.selectstudents;

import co.valmera.app.ui.tutor.createbatch.selectstudents.SelectStudentsFragment;

import dagger.MembersInjector;

public final class SelectStudentsFragmentMembersInjector implements MembersInjector<SelectStudentsFragment> {
  public static void injectPresenter(SelectStudentsFragment instance,
      SelectStudentsPresenter<SelectStudentsView> presenter) {
    instance.presenter = presenter;
  }
}
