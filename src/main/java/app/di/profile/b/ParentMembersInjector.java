/*
 * Gives StudentInfoFragment its presenter: injectMembers takes one
 * StudentInfoPresenter<InfoFieldListener> from the stored provider and writes it into the
 * fragment's presenter field.
 */
package app.di.profile.b;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentMembersInjector implements MembersInjector<StudentInfoFragment> {
  public final Provider<StudentInfoPresenter<InfoFieldListener>> presenterProvider;

  public ParentMembersInjector(Provider<StudentInfoPresenter<InfoFieldListener>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudentInfoFragment> create(Provider<StudentInfoPresenter<InfoFieldListener>> presenterProvider) {
    return new ParentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudentInfoFragment instance) {
    // The provider is asked on every injection. A repeated call on the same fragment replaces the
    // previous presenter reference.
    injectPresenter(instance, presenterProvider.get());
  }


  public static void injectPresenter(StudentInfoFragment instance,
      StudentInfoPresenter<InfoFieldListener> presenter) {
    instance.presenter = presenter;
  }
}
