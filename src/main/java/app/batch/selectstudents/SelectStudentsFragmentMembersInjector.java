/*
 * Dagger members injector that sets the presenter field of SelectStudentsFragment, taking the
 * value from a provider in injectMembers or directly through injectPresenter.
 */
package app.batch.selectstudents;

import co.valmera.app.ui.tutor.createbatch.selectstudents.SelectStudentsFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectStudentsFragmentMembersInjector implements MembersInjector<SelectStudentsFragment> {
  public final Provider<SelectStudentsPresenter<SelectStudentsView>> presenterProvider;

  public SelectStudentsFragmentMembersInjector(Provider<SelectStudentsPresenter<SelectStudentsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectStudentsFragment> create(Provider<SelectStudentsPresenter<SelectStudentsView>> presenterProvider) {
    return new SelectStudentsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectStudentsFragment instance) {
    // The provider is asked on each injectMembers call, so injecting twice may give a different
    // presenter unless the binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectStudentsFragment instance,
      SelectStudentsPresenter<SelectStudentsView> presenter) {
    instance.presenter = presenter;
  }
}
