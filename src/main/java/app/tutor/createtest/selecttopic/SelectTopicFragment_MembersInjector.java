package app.tutor.createtest.selecttopic;

import co.valmera.app.ui.tutor.createtest.selecttopic.SelectTopicFragment;

import dagger.MembersInjector;

public final class SelectTopicFragment_MembersInjector implements MembersInjector<SelectTopicFragment> {
  public static void injectPresenter(SelectTopicFragment instance,
      SelectTopicMvpPresenter<SelectTopicMvpView> presenter) {
    instance.presenter = presenter;
  }
}
