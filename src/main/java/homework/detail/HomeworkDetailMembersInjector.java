/*
 * Assigns a HomeworkDetailActivity its presenter field from a single provider. injectMembers takes
 * one value per call and passes it to the static injectPresenter, which callers can also use
 * directly with a presenter they already hold.
 */
package homework.detail;

import co.valmera.app.ui.tutor.batchdetails.homework.detail.HomeworkDetailActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkDetailMembersInjector implements MembersInjector<HomeworkDetailActivity> {
    private final Provider<HomeworkDetailPresenterContract<HomeworkDetailView>> presenterProvider;
  public HomeworkDetailMembersInjector(Provider<HomeworkDetailPresenterContract<HomeworkDetailView>> presenterProvider
  ) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HomeworkDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static  void injectPresenter(HomeworkDetailActivity instance, HomeworkDetailPresenterContract<HomeworkDetailView> presenter) {
    instance.presenter = presenter;
  }
}
