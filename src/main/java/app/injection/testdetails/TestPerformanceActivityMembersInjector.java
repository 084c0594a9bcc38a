/*
 * Assigns the presenter of a TestPerformanceActivity. injectMembers gets a presenter from the
 * stored provider each time it runs and passes it to the static injectPresenter, which sets the
 * activity's presenter field and replaces any earlier value.
 */
package app.injection.testdetails;

import co.valmera.app.ui.tutor.testdetails.TestPerformanceActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestPerformanceActivityMembersInjector implements MembersInjector<TestPerformanceActivity> {

    private final Provider<TestPerformancePresenter<TestPerformanceMvpView>> presenterProvider;

    public TestPerformanceActivityMembersInjector(Provider<TestPerformancePresenter<TestPerformanceMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(TestPerformanceActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(TestPerformanceActivity instance, TestPerformancePresenter<TestPerformanceMvpView> presenter) {
        instance.presenter = presenter;
    }
}
