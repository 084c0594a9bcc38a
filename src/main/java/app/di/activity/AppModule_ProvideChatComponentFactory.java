/*
 * Supplies a ChatComponent: get pulls an ApplicationComponent from the provider held in
 * apiHelperProvider, passes it to AppModule.provideHandler, then null-checks the returned value.
 */
package app.di.activity;

import app.chat.di.ChatComponent;
import app.client.core.data.ApplicationComponent;

import javax.inject.Provider;

public final class AppModule_ProvideChatComponentFactory implements dagger.internal.Factory<ChatComponent> {
  public final AppModule module;

  /**
   * Yields the ApplicationComponent that provideHandler receives.
   */
  public final Provider<ApplicationComponent> apiHelperProvider;

  public AppModule_ProvideChatComponentFactory(AppModule module, Provider<ApplicationComponent> apiHelperProvider) {
    this.module = module;
    this.apiHelperProvider = apiHelperProvider;
  }

  public static AppModule_ProvideChatComponentFactory create(AppModule module, Provider<ApplicationComponent> apiHelperProvider) {
    return new AppModule_ProvideChatComponentFactory(module, apiHelperProvider);
  }

  public static ChatComponent provideChatComponent(AppModule instance, ApplicationComponent apiHelper) {
    // provideHandler is overloaded in AppModule; the ApplicationComponent argument selects the
    // overload returning ChatComponent, while AppModule_ProvideDbHelperFactory passes a
    // ChatStoreImpl to get a ChatStore.
    ChatComponent chatComponent = instance.provideHandler(apiHelper);
    dagger.internal.Preconditions.checkNotNull(chatComponent, "Cannot return null from a non-@Nullable @Provides method");
    return chatComponent;
  }

  @Override
  public ChatComponent get() {
    return provideChatComponent(module, apiHelperProvider.get());
  }
}
