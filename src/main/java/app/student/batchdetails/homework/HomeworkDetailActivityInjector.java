/*
 * Dagger members injector that sets two fields on the student homework detail activity: the
 * presenter and the data manager. Each injectMembers call draws one value from each provider. It
 * assigns the presenter first and then the data manager, through static helpers that write the
 * public fields directly.
 */
package app.student.batchdetails.homework;

import co.valmera.app.ui.student.batchdetails.homework.StudentHomeworkDetailActivity;

import dagger.MembersInjector;

import app.chat.di.ChatComponent;

import javax.inject.Provider;

public final class HomeworkDetailActivityInjector implements MembersInjector<StudentHomeworkDetailActivity> {
    public final Provider<HomeworkDetailMvpPresenter<HomeworkDetailMvpView>> presenterProvider;
    public final Provider<ChatComponent> dataManagerProvider;

    /**
     * Both providers are stored as given, with no null checks.
     */
    public HomeworkDetailActivityInjector(Provider<HomeworkDetailMvpPresenter<HomeworkDetailMvpView>> presenterProvider, Provider<ChatComponent> dataManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<StudentHomeworkDetailActivity> create(Provider<HomeworkDetailMvpPresenter<HomeworkDetailMvpView>> presenterProvider, Provider<ChatComponent> dataManagerProvider) {
        return new HomeworkDetailActivityInjector(presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(StudentHomeworkDetailActivity instance) {
        injectPresenter(instance, presenterProvider.get());
        injectDataManager(instance, dataManagerProvider.get());
    }


    public static void injectPresenter(StudentHomeworkDetailActivity activity,
                                       HomeworkDetailMvpPresenter<HomeworkDetailMvpView> presenter) {
        activity.presenter = presenter;
    }

    /**
     * The activity gets its own data manager reference alongside the presenter.
     */
    public static void injectDataManager(StudentHomeworkDetailActivity activity, ChatComponent dataManager) {
        activity.dataManager = dataManager;
    }
}
