package app.ui.base;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import co.valmera.app.ui.base.BaseActivity;

import dagger.MembersInjector;

public final class BaseActivityInjector implements MembersInjector<BaseActivity> {
    public static void injectAppState(BaseActivity instance, ChatComponent dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectSchedulerProvider(BaseActivity instance, SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }
}
