/*
 * Sets the presenter field of a SelectTopicFragment from a Provider. create only wraps the
 * provider. injectMembers asks the provider for one presenter per call and hands it to
 * injectPresenter, which writes it straight into the fragment's presenter field.
 */
package app.tutor.createtest.selecttopic;

import co.valmera.app.ui.tutor.createtest.selecttopic.SelectTopicFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTopicFragment_MembersInjector implements MembersInjector<SelectTopicFragment> {
  public final Provider<SelectTopicMvpPresenter<SelectTopicMvpView>> presenterProvider;

  public SelectTopicFragment_MembersInjector(Provider<SelectTopicMvpPresenter<SelectTopicMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectTopicFragment> create(Provider<SelectTopicMvpPresenter<SelectTopicMvpView>> presenterProvider) {
    return new SelectTopicFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectTopicFragment instance) {
    // The provider is queried on every injection, so whether fragments share a presenter depends
    // on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectTopicFragment instance,
      SelectTopicMvpPresenter<SelectTopicMvpView> presenter) {
    instance.presenter = presenter;
  }
}
