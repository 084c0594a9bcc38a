/*
 * Supplies a ChatStore: get takes a ChatStoreImpl from storeImplProvider and hands it to
 * AppModule.provideHandler, returning the result once a null check passes.
 */
package app.di.activity;

import app.chat.store.ChatStore;
import app.chat.store.ChatStoreImpl;

import javax.inject.Provider;

public final class AppModule_ProvideDbHelperFactory implements dagger.internal.Factory<ChatStore> {
  public final AppModule module;

  public final Provider<ChatStoreImpl> storeImplProvider;

  public AppModule_ProvideDbHelperFactory(AppModule module, Provider<ChatStoreImpl> storeImplProvider) {
    this.module = module;
    this.storeImplProvider = storeImplProvider;
  }

  public static AppModule_ProvideDbHelperFactory create(AppModule module, Provider<ChatStoreImpl> storeImplProvider) {
    return new AppModule_ProvideDbHelperFactory(module, storeImplProvider);
  }

  public static ChatStore provideDbHelper(AppModule instance, ChatStoreImpl storeImpl) {
    // Passing a ChatStoreImpl picks the provideHandler overload that returns ChatStore; the
    // ChatComponent factory calls the same name with an ApplicationComponent.
    ChatStore chatStore = instance.provideHandler(storeImpl);
    dagger.internal.Preconditions.checkNotNull(chatStore, "Cannot return null from a non-@Nullable @Provides method");
    return chatStore;
  }

  @Override
  public ChatStore get() {
    return provideDbHelper(module, storeImplProvider.get());
  }
}
