package app.batch.timing.presenter;

import dagger.MembersInjector;

public final class PresenterMembersInjector implements MembersInjector<BatchTimingsFragment> {
  public static void injectPresenter(BatchTimingsFragment instance, TimingsPresenter<BatchTimingView> presenter) {
    instance.presenter = presenter;
  }
}
