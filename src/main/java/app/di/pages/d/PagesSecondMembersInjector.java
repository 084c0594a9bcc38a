package app.di.pages.d;

import dagger.MembersInjector;

public final class PagesSecondMembersInjector implements MembersInjector<PerformanceFilterFragment> {

  public static void injectPresenter(PerformanceFilterFragment instance,
      BatchProgressView<PerformanceView> presenter) {
    instance.presenter = presenter;
  }
}
