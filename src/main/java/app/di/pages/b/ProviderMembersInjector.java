package app.di.pages.b;

import dagger.MembersInjector;

public final class ProviderMembersInjector implements MembersInjector<BatchProgressFragment> {

  public static void injectPresenter(BatchProgressFragment instance,
      BatchPresenter<BatchView> presenter) {
    instance.presenter = presenter;
  }
}
