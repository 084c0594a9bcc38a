/*
 * Supplies TestMvpPresenter<TestListView> on demand. It obtains a BatchTestsPresenterImpl from the
 * injected provider and hands it to ActivityModule.bindBatchTestsPresenter, which returns it typed
 * as the interface. No result is kept, so every get() call asks the provider again and re-runs the
 * module method.
 */
package app.di.activity;

import co.valmera.app.ui.tutor.batchdetails.tests.BatchTestsPresenterImpl;
import app.test.list.TestListView;
import app.test.list.TestMvpPresenter;
import javax.inject.Provider;

public final class BatchTestsPresenterFactory implements dagger.internal.Factory<TestMvpPresenter<TestListView>> {
    public final ActivityModule module;

    /**
     * Supplies the concrete presenter; whether instances are new or shared depends on that
     * provider's scope.
     */
    public final Provider<BatchTestsPresenterImpl<TestListView>> providerProvider;

    public BatchTestsPresenterFactory(
            ActivityModule module, Provider<BatchTestsPresenterImpl<TestListView>> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public TestMvpPresenter<TestListView> get() {
        return proxyBindBatchTestsPresenter(module, providerProvider.get());
    }

    public static BatchTestsPresenterFactory create(
            ActivityModule module, Provider<BatchTestsPresenterImpl<TestListView>> provider) {
        return new BatchTestsPresenterFactory(module, provider);
    }

    /**
     * Proxies {@link ActivityModule#bindBatchTestsPresenter(BatchTestsPresenterImpl)} and rejects a null result.
     */
    public static TestMvpPresenter<TestListView> proxyBindBatchTestsPresenter(
            ActivityModule instance, BatchTestsPresenterImpl<TestListView> instance2) {
        TestMvpPresenter<TestListView> presenter = instance.bindBatchTestsPresenter(instance2);
        // A null from the module method ends here with a NullPointerException carrying this
        // message.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
