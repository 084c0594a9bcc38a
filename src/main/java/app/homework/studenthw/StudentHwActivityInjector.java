/*
 * Dagger member injector for StudentHwActivity that fills two fields, the presenter and the data
 * manager, each from its own Provider. create builds the injector from both providers, and the two
 * static inject methods can also be called alone to set one field.
 */
package app.homework.studenthw;

import app.chat.di.ChatComponent;

import co.valmera.app.ui.tutor.batchdetails.homework.studenthw.StudentHwActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentHwActivityInjector
        implements MembersInjector<StudentHwActivity> {
    public final Provider<StudentHwView<StudentHwMvpView>> presenterProvider;
    public final Provider<ChatComponent> dataManagerProvider;

    public StudentHwActivityInjector(Provider<StudentHwView<StudentHwMvpView>> presenterProvider, Provider<ChatComponent> dataManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<StudentHwActivity> create(Provider<StudentHwView<StudentHwMvpView>> presenterProvider, Provider<ChatComponent> dataManagerProvider) {
        return new StudentHwActivityInjector(presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(StudentHwActivity instance) {
        // The presenter is assigned before the data manager; each comes from a fresh get() call on
        // its provider.
        injectPresenter(instance, presenterProvider.get());
        injectDataManager(instance, dataManagerProvider.get());
    }


    public static void injectPresenter(StudentHwActivity activity, StudentHwView<StudentHwMvpView> presenter) {
        activity.presenter = presenter;
    }

    public static void injectDataManager(StudentHwActivity activity, ChatComponent dataManager) {
        activity.dataManager = dataManager;
    }
}
