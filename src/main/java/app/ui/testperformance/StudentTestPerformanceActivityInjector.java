/*
 * Sets two dependencies on a StudentTestPerformanceActivity. A ChatComponent goes into its
 * dataManager field, and a TestDetailsMvpPresenter typed to TestDetailsMvpView goes into its
 * testPerformancePresenter field. injectMembers reads each provider once, the data manager first,
 * and passes the values to the static setters, which can also be called alone. create is a static
 * shortcut for the constructor.
 */
package app.ui.testperformance;

import co.valmera.app.ui.student.testdetails.StudentTestPerformanceActivity;

import dagger.MembersInjector;

import app.chat.di.ChatComponent;
import app.ui.tutor.testdetails.TestDetailsMvpPresenter;
import app.ui.tutor.testdetails.TestDetailsMvpView;

import javax.inject.Provider;

public final class StudentTestPerformanceActivityInjector implements MembersInjector<StudentTestPerformanceActivity> {
    public final Provider<ChatComponent> dataManagerProvider;
    /**
     * The presenter type comes from the app.ui.tutor.testdetails package and is typed to that
     * package's TestDetailsMvpView.
     */
    public final Provider<TestDetailsMvpPresenter<TestDetailsMvpView>> testPerformancePresenterProvider;

    public StudentTestPerformanceActivityInjector(Provider<ChatComponent> dataManagerProvider, Provider<TestDetailsMvpPresenter<TestDetailsMvpView>> testPerformancePresenterProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.testPerformancePresenterProvider = testPerformancePresenterProvider;
    }

    public static MembersInjector<StudentTestPerformanceActivity> create(Provider<ChatComponent> dataManagerProvider, Provider<TestDetailsMvpPresenter<TestDetailsMvpView>> testPerformancePresenterProvider) {
        return new StudentTestPerformanceActivityInjector(dataManagerProvider, testPerformancePresenterProvider);
    }

    @Override
    public void injectMembers(StudentTestPerformanceActivity instance) {
        injectDataManager(instance, dataManagerProvider.get());
        // The presenter is injected after the data manager, each from its own provider.
        injectTestPerformancePresenter(instance, testPerformancePresenterProvider.get());
    }

    public static void injectDataManager(StudentTestPerformanceActivity instance, ChatComponent dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectTestPerformancePresenter(StudentTestPerformanceActivity instance, TestDetailsMvpPresenter<TestDetailsMvpView> testPerformancePresenter) {
        instance.testPerformancePresenter = testPerformancePresenter;
    }
}
