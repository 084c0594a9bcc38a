/*
 * Supplies a ResourceHelper by handing a MessageAttachmentRepository from its provider to
 * AppModule.provideResourceHelper. The static create and provideCacheDbHelper methods separate
 * building the factory from producing a value, and get joins them for the module captured at
 * construction.
 */
package app.di.activity;

import app.chat.attachment.MessageAttachmentRepository;
import app.chat.attachment.ResourceHelper;

import javax.inject.Provider;

public final class AppModule_ProvideCacheDbHelperFactory implements dagger.internal.Factory<ResourceHelper> {
  public final AppModule module;

  public final Provider<MessageAttachmentRepository> repositoryProvider;

  public AppModule_ProvideCacheDbHelperFactory(AppModule module, Provider<MessageAttachmentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static AppModule_ProvideCacheDbHelperFactory create(AppModule module, Provider<MessageAttachmentRepository> repositoryProvider) {
    return new AppModule_ProvideCacheDbHelperFactory(module, repositoryProvider);
  }

  public static ResourceHelper provideCacheDbHelper(AppModule instance, MessageAttachmentRepository repository) {
    ResourceHelper resourceHelper = instance.provideResourceHelper(repository);
    // Rejects a null ResourceHelper from the module with a NullPointerException, since the
    // provider method is not marked nullable.
    dagger.internal.Preconditions.checkNotNull(resourceHelper, "Cannot return null from a non-@Nullable @Provides method");
    return resourceHelper;
  }

  @Override
  public ResourceHelper get() {
    return provideCacheDbHelper(module, repositoryProvider.get());
  }
}
