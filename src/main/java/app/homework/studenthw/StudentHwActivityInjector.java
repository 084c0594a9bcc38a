package app.homework.studenthw;

import app.chat.di.ChatComponent;

import co.valmera.app.ui.tutor.batchdetails.homework.studenthw.StudentHwActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentHwActivityInjector
        implements MembersInjector<StudentHwActivity> {
    public final Provider<StudentHwView<StudentHwMvpView>> pProvider;
    public final Provider<ChatComponent> mProvider;

    public StudentHwActivityInjector(Provider<StudentHwView<StudentHwMvpView>> pProvider, Provider<ChatComponent> mProvider) {
        this.pProvider = pProvider;
        this.mProvider = mProvider;
    }

    public static MembersInjector<StudentHwActivity> create(Provider<StudentHwView<StudentHwMvpView>> pProvider, Provider<ChatComponent> mProvider) {
        return new StudentHwActivityInjector(pProvider, mProvider);
    }

    @Override
    public void injectMembers(StudentHwActivity instance) {
        injectPresenter(instance, pProvider.get());
        injectDataManager(instance, mProvider.get());
    }


    public static void injectPresenter(StudentHwActivity activity, StudentHwView<StudentHwMvpView> p) {
        activity.presenter = p;
    }

    public static void injectDataManager(StudentHwActivity activity, ChatComponent m) {
        activity.dataManager = m;
    }
}
