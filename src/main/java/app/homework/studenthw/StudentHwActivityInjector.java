package app.homework.studenthw;

import app.chat.di.ChatComponent;

import co.valmera.app.ui.tutor.batchdetails.homework.studenthw.StudentHwActivity;

import dagger.MembersInjector;

public final class StudentHwActivityInjector
        implements MembersInjector<StudentHwActivity> {

    public static void injectPresenter(StudentHwActivity activity, StudentHwView<StudentHwMvpView> p) {
        activity.presenter = p;
    }

    public static void injectDataManager(StudentHwActivity activity, ChatComponent m) {
        activity.dataManager = m;
    }
}
