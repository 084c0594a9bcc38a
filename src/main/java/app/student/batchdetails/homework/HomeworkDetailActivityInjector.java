package app.student.batchdetails.homework;

import co.valmera.app.ui.student.batchdetails.homework.StudentHomeworkDetailActivity;

import dagger.MembersInjector;

import app.chat.di.ChatComponent;

public final class HomeworkDetailActivityInjector implements MembersInjector<StudentHomeworkDetailActivity> {

    public static void injectPresenter(StudentHomeworkDetailActivity activity,
                                       HomeworkDetailMvpPresenter<HomeworkDetailMvpView> presenter) {
        activity.presenter = presenter;
    }

    public static void injectDataManager(StudentHomeworkDetailActivity activity, ChatComponent dataManager) {
        activity.dataManager = dataManager;
    }
}
