package app.inject.homework;

import co.valmera.app.ui.tutor.batchdetails.homework.HomeworkFragment;

import dagger.MembersInjector;

public final class HomeworkFragmentInjector
  implements MembersInjector<HomeworkFragment>
{
  public static void injectPresenter(HomeworkFragment paramInstance, HomeworkMvpPresenter<HomeworkMvpView> paramHomeworkMvpPresenter)
  {
    paramInstance.presenter = paramHomeworkMvpPresenter;
  }
}
