/*
 * Dagger members injector for StudentHomeActivity. It stores a value of type HomeView<SplashView>
 * in the field named presenter, taking one value from the provider on each injectMembers call.
 */
package app.student.home;

import co.valmera.app.ui.student.home.StudentHomeActivity;

import app.home.HomeView;
import app.home.SplashView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentHomeActivity_MembersInjector implements MembersInjector<StudentHomeActivity> {
  @Override
  public void injectMembers(StudentHomeActivity instance) {
    injectPresenter(instance, interfacepresenterProvider.get());
  }

  private final Provider<HomeView<SplashView>> interfacepresenterProvider;

  public StudentHomeActivity_MembersInjector(
      Provider<HomeView<SplashView>> interfacepresenterProvider) {
    this.interfacepresenterProvider = interfacepresenterProvider;
  }

  public static void injectPresenter(StudentHomeActivity instance,
      HomeView<SplashView> presenter) {
    // Plain field write with no null check. The activity is in another package, so its presenter
    // field must be public.
    instance.presenter = presenter;
  }
}
