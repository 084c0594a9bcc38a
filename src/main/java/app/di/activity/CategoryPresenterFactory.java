/*
 * Supplies CategoryContract<CategoryView> on demand. It pulls a CategoryPresenter from the
 * injected provider and routes it through ActivityModule.bindCategoryPresenter, which returns the
 * same object as the contract type. The factory holds no instance of its own, so every get() call
 * repeats the provider lookup and the module call.
 */
package app.di.activity;

import app.injection.editcourse.subcategory.CategoryContract;
import app.injection.editcourse.subcategory.CategoryPresenter;
import app.injection.editcourse.subcategory.CategoryView;
import javax.inject.Provider;

public final class CategoryPresenterFactory implements dagger.internal.Factory<CategoryContract<CategoryView>> {
    public final ActivityModule module;

    /**
     * Where the concrete presenter comes from; its scope, not this class, decides instance reuse.
     */
    public final Provider<CategoryPresenter<CategoryView>> providerProvider;

    public CategoryPresenterFactory(
            ActivityModule module, Provider<CategoryPresenter<CategoryView>> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public CategoryContract<CategoryView> get() {
        return proxyBindCategoryPresenter(module, providerProvider.get());
    }

    public static CategoryPresenterFactory create(
            ActivityModule module, Provider<CategoryPresenter<CategoryView>> provider) {
        return new CategoryPresenterFactory(module, provider);
    }

    /**
     * Proxies {@link ActivityModule#bindCategoryPresenter(CategoryPresenter)} and rejects a null result.
     */
    public static CategoryContract<CategoryView> proxyBindCategoryPresenter(
            ActivityModule instance, CategoryPresenter<CategoryView> instance2) {
        CategoryContract<CategoryView> presenter = instance.bindCategoryPresenter(instance2);
        // If the module returned null, this throws NullPointerException with the given message
        // instead of passing null on.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
