package app.ui.testperformance;

import co.valmera.app.ui.student.testdetails.StudentTestPerformanceActivity;

import dagger.MembersInjector;

import app.chat.di.ChatComponent;
import app.ui.tutor.testdetails.TestDetailsMvpPresenter;
import app.ui.tutor.testdetails.TestDetailsMvpView;

public final class StudentTestPerformanceActivityInjector implements MembersInjector<StudentTestPerformanceActivity> {
    public static void injectDataManager(StudentTestPerformanceActivity instance, ChatComponent dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectTestPerformancePresenter(StudentTestPerformanceActivity instance, TestDetailsMvpPresenter<TestDetailsMvpView> testPerformancePresenter) {
        instance.testPerformancePresenter = testPerformancePresenter;
    }
}
