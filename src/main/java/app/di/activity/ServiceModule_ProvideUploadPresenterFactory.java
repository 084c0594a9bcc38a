/*
 * Supplies the UploadService binding. get() obtains a HomeworkUploadPresenter, passes it to
 * ServiceModule.provideUploadPresenter, and returns the UploadService the module gives back.
 */
package app.di.activity;

import app.homework.upload.HomeworkUploadPresenter;
import app.homework.upload.UploadService;

import javax.inject.Provider;

public final class ServiceModule_ProvideUploadPresenterFactory implements dagger.internal.Factory<UploadService> {
  public final ServiceModule module;

  public final Provider<HomeworkUploadPresenter> presenterProvider;

  public ServiceModule_ProvideUploadPresenterFactory(ServiceModule module, Provider<HomeworkUploadPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ServiceModule_ProvideUploadPresenterFactory create(ServiceModule module, Provider<HomeworkUploadPresenter> presenterProvider) {
    return new ServiceModule_ProvideUploadPresenterFactory(module, presenterProvider);
  }

  /**
   * Callers receive the module's return value, not the incoming presenter. If the module returns
   * null, this throws NullPointerException.
   */
  public static UploadService provideUploadPresenter(ServiceModule instance, HomeworkUploadPresenter presenter) {
    UploadService result = instance.provideUploadPresenter(presenter);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public UploadService get() {
    // Each call asks the provider for the presenter again before delegating.
    return provideUploadPresenter(module, presenterProvider.get());
  }
}
