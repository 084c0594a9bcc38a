package app.ui.feature.recommend;

import co.valmera.app.ui.common.recommendcourse.RecommendBundleCourseActivity;

import dagger.MembersInjector;

public final class RecommendBundleCourseActivity_MembersInjector implements MembersInjector<RecommendBundleCourseActivity> {

    public static void injectPresenter(RecommendBundleCourseActivity instance, RecommendMvpPresenter<RecommendMvpView> presenter) {
        instance.presenter = presenter;
    }
}
