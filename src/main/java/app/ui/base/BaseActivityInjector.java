/*
 * Fills two public fields of BaseActivity: dataManager gets a ChatComponent and schedulerProvider
 * gets a SchedulerProvider. injectMembers reads each provider once and writes the fields through
 * the static helpers. Those helpers can also be called alone to set a single field, and any values
 * already in the fields are overwritten.
 */
package app.ui.base;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import co.valmera.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityInjector implements MembersInjector<BaseActivity> {
    public final Provider<ChatComponent> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProviderProvider;

    public BaseActivityInjector(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    public static MembersInjector<BaseActivity> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        return new BaseActivityInjector(dataManagerProvider, schedulerProviderProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // dataManager is set first, but neither assignment reads the other field, so the order
        // carries no dependency.
        injectAppState(instance, dataManagerProvider.get());
        injectSchedulerProvider(instance, schedulerProviderProvider.get());
    }

    /**
     * Plain field assignment with no null check, so a null from the provider is stored as is.
     */
    public static void injectAppState(BaseActivity instance, ChatComponent dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectSchedulerProvider(BaseActivity instance, SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }
}
