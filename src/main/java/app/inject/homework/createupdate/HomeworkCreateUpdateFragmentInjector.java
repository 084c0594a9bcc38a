package app.inject.homework.createupdate;

import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.HomeworkCreateUpdateFragment;

import dagger.MembersInjector;

public final class HomeworkCreateUpdateFragmentInjector
  implements MembersInjector<HomeworkCreateUpdateFragment>
{
  public static void injectPresenter(HomeworkCreateUpdateFragment paramInstance, HomeworkCreateUpdateMvpPresenter<HomeworkCreateUpdateMvpView> paramHomeworkCreateUpdateMvpPresenter)
  {
    paramInstance.presenter = paramHomeworkCreateUpdateMvpPresenter;
  }
}
