/*
 * Supplies the ApiService binding: get first obtains a RetrofitApiImpl from its provider, then
 * passes it to AppModule.provideApiService and returns the result after a null check. The static
 * provideApiHelper lets callers run the same steps with an instance they already hold.
 */
package app.di.activity;

import app.network.api.ApiService;
import app.network.api.RetrofitApiImpl;

import javax.inject.Provider;

public final class AppModule_ProvideApiHelperFactory implements dagger.internal.Factory<ApiService> {
  public final AppModule module;

  public final Provider<RetrofitApiImpl> apiImplProvider;

  public AppModule_ProvideApiHelperFactory(AppModule module, Provider<RetrofitApiImpl> apiImplProvider) {
    this.module = module;
    this.apiImplProvider = apiImplProvider;
  }

  public static AppModule_ProvideApiHelperFactory create(AppModule module, Provider<RetrofitApiImpl> apiImplProvider) {
    return new AppModule_ProvideApiHelperFactory(module, apiImplProvider);
  }

  public static ApiService provideApiHelper(AppModule instance, RetrofitApiImpl apiImpl) {
    ApiService apiService = instance.provideApiService(apiImpl);
    dagger.internal.Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
    return apiService;
  }

  @Override
  public ApiService get() {
    // Asks the provider on every call, so which RetrofitApiImpl is received depends on that
    // provider's scoping.
    return provideApiHelper(module, apiImplProvider.get());
  }
}
