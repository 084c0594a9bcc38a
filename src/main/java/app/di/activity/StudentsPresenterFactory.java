/*
 * Supplies StudentsMvpPresenter<StudentsMvpView> on demand. It obtains a StudentsPresenter from
 * the injected provider and routes it through ActivityModule.bindStudentsPresenter, which returns
 * it as the interface type. The factory keeps no instance, so each get() call asks the provider
 * again and re-invokes the module.
 */
package app.di.activity;

import app.tutor.batchstudents.StudentsMvpPresenter;
import app.tutor.batchstudents.StudentsMvpView;
import app.tutor.batchstudents.StudentsPresenter;
import javax.inject.Provider;

public final class StudentsPresenterFactory implements dagger.internal.Factory<StudentsMvpPresenter<StudentsMvpView>> {
    public final ActivityModule module;

    /**
     * Where the concrete StudentsPresenter comes from; reuse across get() calls is governed by its
     * scope.
     */
    public final Provider<StudentsPresenter<StudentsMvpView>> providerProvider;

    public StudentsPresenterFactory(
            ActivityModule module, Provider<StudentsPresenter<StudentsMvpView>> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public StudentsMvpPresenter<StudentsMvpView> get() {
        return proxyBindStudentsPresenter(module, providerProvider.get());
    }

    public static StudentsPresenterFactory create(
            ActivityModule module, Provider<StudentsPresenter<StudentsMvpView>> provider) {
        return new StudentsPresenterFactory(module, provider);
    }

    /**
     * Proxies {@link ActivityModule#bindStudentsPresenter(StudentsPresenter)} and rejects a null result.
     */
    public static StudentsMvpPresenter<StudentsMvpView> proxyBindStudentsPresenter(
            ActivityModule instance, StudentsPresenter<StudentsMvpView> instance2) {
        StudentsMvpPresenter<StudentsMvpView> presenter = instance.bindStudentsPresenter(instance2);
        // A null from bindStudentsPresenter ends here with a NullPointerException carrying this
        // message, so get() never yields null.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
