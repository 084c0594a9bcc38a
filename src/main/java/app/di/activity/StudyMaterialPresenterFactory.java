/*
 * Supplies StudyMaterialPresenterView<StudyMaterialView> on demand. It takes a
 * StudyMaterialPresenter from the injected provider and passes it through
 * ActivityModule.bindStudyMaterialPresenter, which returns the same object typed as
 * StudyMaterialPresenterView. Nothing is cached between calls, so every get() re-queries the
 * provider and re-runs the module method.
 */
package app.di.activity;

import app.ui.freeresources.studymaterial.StudyMaterialPresenter;
import app.ui.freeresources.studymaterial.StudyMaterialPresenterView;
import app.ui.freeresources.studymaterial.StudyMaterialView;
import javax.inject.Provider;

public final class StudyMaterialPresenterFactory
        implements dagger.internal.Factory<StudyMaterialPresenterView<StudyMaterialView>> {
    public final ActivityModule module;

    /**
     * Provider of the concrete StudyMaterialPresenter; whether get() sees a new or a shared object
     * is set by this provider's scope, not by the factory.
     */
    public final Provider<StudyMaterialPresenter<StudyMaterialView>> providerProvider;

    public StudyMaterialPresenterFactory(
            ActivityModule module, Provider<StudyMaterialPresenter<StudyMaterialView>> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public StudyMaterialPresenterView<StudyMaterialView> get() {
        return proxyBindStudyMaterialPresenter(module, providerProvider.get());
    }

    public static StudyMaterialPresenterFactory create(
            ActivityModule module,
            Provider<StudyMaterialPresenter<StudyMaterialView>> provider) {
        return new StudyMaterialPresenterFactory(module, provider);
    }

    /**
     * Proxies {@link ActivityModule#bindStudyMaterialPresenter(StudyMaterialPresenter)} and rejects a null result.
     */
    public static StudyMaterialPresenterView<StudyMaterialView> proxyBindStudyMaterialPresenter(
            ActivityModule instance, StudyMaterialPresenter<StudyMaterialView> instance2) {
        StudyMaterialPresenterView<StudyMaterialView> presenter =
                instance.bindStudyMaterialPresenter(instance2);
        // Turns a null result from bindStudyMaterialPresenter into a NullPointerException with
        // this message, so callers of get() never receive null.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
