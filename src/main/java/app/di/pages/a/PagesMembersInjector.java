package app.di.pages.a;

import dagger.MembersInjector;

public final class PagesMembersInjector implements MembersInjector<AssignmentFilterFragment> {

  public static void injectPresenter(AssignmentFilterFragment instance,
      ProfileSummaryPresenter<ProfileSummaryView> presenter) {
    instance.presenter = presenter;
  }
}
