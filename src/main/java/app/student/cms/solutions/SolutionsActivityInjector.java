/*
 * Dagger members injector for SolutionsActivity that assigns its presenter field. injectMembers
 * asks the provider for a presenter on every call and passes it to the static injectPresenter.
 * injectPresenter sets the public field directly, so code holding a ready-built presenter can use
 * it without a provider.
 */
package app.student.cms.solutions;

import co.valmera.app.ui.student.cms.solutions.SolutionsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolutionsActivityInjector implements MembersInjector<SolutionsActivity> {
    public final Provider<SolutionsMvpPresenter<SolutionsMvpView>> presenterProvider;

    public SolutionsActivityInjector(Provider<SolutionsMvpPresenter<SolutionsMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SolutionsActivity> create(Provider<SolutionsMvpPresenter<SolutionsMvpView>> presenterProvider) {
        return new SolutionsActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SolutionsActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }


    public static void injectPresenter(SolutionsActivity activity,
                                       SolutionsMvpPresenter<SolutionsMvpView> presenter) {
        activity.presenter = presenter;
    }
}
