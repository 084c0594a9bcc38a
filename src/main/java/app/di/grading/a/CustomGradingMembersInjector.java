/*
 * Gives CustomGradingActivity its presenter: Dagger calls injectMembers, which takes one
 * GradingPresenter<GradingView> from the stored provider and writes it into the activity's
 * presenter field.
 */
package app.di.grading.a;

import co.valmera.app.ui.common.customgrading.CustomGradingActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomGradingMembersInjector implements MembersInjector<CustomGradingActivity> {
  public final Provider<GradingPresenter<GradingView>> presenterProvider;

  public CustomGradingMembersInjector(Provider<GradingPresenter<GradingView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomGradingActivity> create(Provider<GradingPresenter<GradingView>> presenterProvider) {
    return new CustomGradingMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomGradingActivity instance) {
    // The provider is asked once per call. Injecting the same activity twice overwrites the field
    // with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }


  public static void injectPresenter(CustomGradingActivity instance,
      GradingPresenter<GradingView> presenter) {
    instance.presenter = presenter;
  }
}
