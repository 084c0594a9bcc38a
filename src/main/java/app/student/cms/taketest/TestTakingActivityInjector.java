/*
 * Dagger members injector that fills the presenter field of TestTakingActivity. On each
 * injectMembers call it takes a presenter from the provider and hands it to injectPresenter.
 * injectPresenter sets the public field directly and is static, so it can also be called on its
 * own with a presenter built elsewhere.
 */
package app.student.cms.taketest;

import co.valmera.app.ui.student.cms.taketest.TestTakingActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestTakingActivityInjector implements MembersInjector<TestTakingActivity> {
    public final Provider<TestTakingMvpPresenter<TestTakingMvpView>> presenterProvider;

    public TestTakingActivityInjector(Provider<TestTakingMvpPresenter<TestTakingMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TestTakingActivity> create(Provider<TestTakingMvpPresenter<TestTakingMvpView>> presenterProvider) {
        return new TestTakingActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TestTakingActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }


    public static void injectPresenter(TestTakingActivity activity,
                                       TestTakingMvpPresenter<TestTakingMvpView> presenter) {
        activity.presenter = presenter;
    }
}
