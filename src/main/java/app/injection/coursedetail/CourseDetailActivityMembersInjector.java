/*
 * Sets the presenter field of a CourseDetailActivity for Dagger. injectMembers obtains one
 * CourseDetailMvpPresenter from the held Provider and passes it to the static injectPresenter,
 * which writes the field and can also be used with a presenter obtained elsewhere.
 */
package app.injection.coursedetail;

import co.valmera.app.ui.common.videostore.coursedetail.CourseDetailActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailActivityMembersInjector
    implements MembersInjector<CourseDetailActivity> {
  public final Provider<CourseDetailMvpPresenter<CourseDetailView>> presenterProvider;

  public CourseDetailActivityMembersInjector(Provider<CourseDetailMvpPresenter<CourseDetailView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseDetailActivity> create(Provider<CourseDetailMvpPresenter<CourseDetailView>> presenterProvider) {
    return new CourseDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseDetailActivity instance) {
    // The provider is asked once per injected activity.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CourseDetailActivity instance,
      CourseDetailMvpPresenter<CourseDetailView> presenter) {
    // Because the activity is in a different package, this write needs a public field; the value
    // is stored as given, null included.
    instance.presenter = presenter;
  }
}
