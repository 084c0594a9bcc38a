package app.di.profile.b;

import dagger.MembersInjector;

public final class ParentMembersInjector implements MembersInjector<StudentInfoFragment> {

  public static void injectPresenter(StudentInfoFragment instance,
      StudentInfoPresenter<InfoFieldListener> presenter) {
    instance.presenter = presenter;
  }
}
