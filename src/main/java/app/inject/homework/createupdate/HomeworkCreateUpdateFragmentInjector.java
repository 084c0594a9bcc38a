/*
 * Supplies the presenter for a HomeworkCreateUpdateFragment: injectMembers fetches one presenter
 * from the stored provider and passes it to the static injectPresenter, which writes it to the
 * fragment's presenter field. create is a shorthand for the constructor.
 */
package app.inject.homework.createupdate;

import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.HomeworkCreateUpdateFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkCreateUpdateFragmentInjector
  implements MembersInjector<HomeworkCreateUpdateFragment>
{
  public final Provider<HomeworkCreateUpdateMvpPresenter<HomeworkCreateUpdateMvpView>> paramHomeworkCreateUpdateMvpPresenterProvider;

  public HomeworkCreateUpdateFragmentInjector(Provider<HomeworkCreateUpdateMvpPresenter<HomeworkCreateUpdateMvpView>> paramHomeworkCreateUpdateMvpPresenterProvider) {
    this.paramHomeworkCreateUpdateMvpPresenterProvider = paramHomeworkCreateUpdateMvpPresenterProvider;
  }

  public static MembersInjector<HomeworkCreateUpdateFragment> create(Provider<HomeworkCreateUpdateMvpPresenter<HomeworkCreateUpdateMvpView>> paramHomeworkCreateUpdateMvpPresenterProvider) {
    return new HomeworkCreateUpdateFragmentInjector(paramHomeworkCreateUpdateMvpPresenterProvider);
  }

  @Override
  public void injectMembers(HomeworkCreateUpdateFragment instance) {
    injectPresenter(instance, paramHomeworkCreateUpdateMvpPresenterProvider.get());
  }

  /**
   * Static so the field can be set from an existing presenter; since the fragment lives in another
   * package, its presenter field must be public for this assignment to compile.
   */
  public static void injectPresenter(HomeworkCreateUpdateFragment paramInstance, HomeworkCreateUpdateMvpPresenter<HomeworkCreateUpdateMvpView> paramHomeworkCreateUpdateMvpPresenter)
  {
    paramInstance.presenter = paramHomeworkCreateUpdateMvpPresenter;
  }
}
