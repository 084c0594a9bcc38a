/*
 * Dagger members injector that sets the presenter field of a RecommendBundleCourseActivity from a
 * provider.
 */
package app.ui.feature.recommend;

import co.valmera.app.ui.common.recommendcourse.RecommendBundleCourseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendBundleCourseActivity_MembersInjector implements MembersInjector<RecommendBundleCourseActivity> {
    public final Provider<RecommendMvpPresenter<RecommendMvpView>> presenterProvider;

    public RecommendBundleCourseActivity_MembersInjector(Provider<RecommendMvpPresenter<RecommendMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RecommendBundleCourseActivity> create(Provider<RecommendMvpPresenter<RecommendMvpView>> presenterProvider) {
        return new RecommendBundleCourseActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RecommendBundleCourseActivity instance) {
        // presenterProvider.get() is called on each injection; whether it returns a shared or a
        // new presenter depends on the provider's binding.
        injectPresenter(instance, presenterProvider.get());
    }


    public static void injectPresenter(RecommendBundleCourseActivity instance, RecommendMvpPresenter<RecommendMvpView> presenter) {
        // The activity is in a different package, so its presenter field must be public for this
        // assignment to compile.
        instance.presenter = presenter;
    }
}
