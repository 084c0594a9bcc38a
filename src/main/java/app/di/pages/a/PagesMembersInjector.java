/*
 * Gives AssignmentFilterFragment its presenter: injectMembers takes one
 * ProfileSummaryPresenter<ProfileSummaryView> from the stored provider and writes it into the
 * fragment's presenter field.
 */
package app.di.pages.a;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagesMembersInjector implements MembersInjector<AssignmentFilterFragment> {
  public final Provider<ProfileSummaryPresenter<ProfileSummaryView>> presenterProvider;

  public PagesMembersInjector(Provider<ProfileSummaryPresenter<ProfileSummaryView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssignmentFilterFragment> create(Provider<ProfileSummaryPresenter<ProfileSummaryView>> presenterProvider) {
    return new PagesMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssignmentFilterFragment instance) {
    // One provider call per injection. A repeated injection overwrites the field with the
    // provider's new result.
    injectPresenter(instance, presenterProvider.get());
  }


  public static void injectPresenter(AssignmentFilterFragment instance,
      ProfileSummaryPresenter<ProfileSummaryView> presenter) {
    instance.presenter = presenter;
  }
}
