/*
 * Sets the presenter field of a HomeworkFragment: injectMembers pulls one presenter from the
 * provider given at construction and passes it to injectPresenter, which assigns it.
 */
package app.inject.homework;

import co.valmera.app.ui.tutor.batchdetails.homework.HomeworkFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkFragmentInjector
  implements MembersInjector<HomeworkFragment>
{
  public final Provider<HomeworkMvpPresenter<HomeworkMvpView>> paramHomeworkMvpPresenterProvider;

  public HomeworkFragmentInjector(Provider<HomeworkMvpPresenter<HomeworkMvpView>> paramHomeworkMvpPresenterProvider) {
    this.paramHomeworkMvpPresenterProvider = paramHomeworkMvpPresenterProvider;
  }

  public static MembersInjector<HomeworkFragment> create(Provider<HomeworkMvpPresenter<HomeworkMvpView>> paramHomeworkMvpPresenterProvider) {
    return new HomeworkFragmentInjector(paramHomeworkMvpPresenterProvider);
  }

  @Override
  public void injectMembers(HomeworkFragment instance) {
    // The provider is asked on every call, so injecting the same fragment twice replaces its
    // presenter with whatever the provider returns next.
    injectPresenter(instance, paramHomeworkMvpPresenterProvider.get());
  }

  public static void injectPresenter(HomeworkFragment paramInstance, HomeworkMvpPresenter<HomeworkMvpView> paramHomeworkMvpPresenter)
  {
    paramInstance.presenter = paramHomeworkMvpPresenter;
  }
}
