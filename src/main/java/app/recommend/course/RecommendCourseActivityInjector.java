/*
 * Injects a RecommendCourseMvpPresenter into a RecommendCourseActivity. injectMembers pulls one
 * presenter from the provider on each call and passes it to injectPresenter, which callers can
 * also use directly with a presenter they already have.
 */
package app.recommend.course;

import co.valmera.app.ui.common.videostore.recommendCourse.RecommendCourseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendCourseActivityInjector implements MembersInjector<RecommendCourseActivity> {
  private final Provider<RecommendCourseMvpPresenter<RecommendCourseView>> presenterProvider;

  public RecommendCourseActivityInjector(
      Provider<RecommendCourseMvpPresenter<RecommendCourseView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RecommendCourseActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RecommendCourseActivity instance,
                                     RecommendCourseMvpPresenter<RecommendCourseView> presenter) {
    // Assigns over any presenter already set on the activity.
    instance.presenter = presenter;
  }
}
