/*
 * Sets three dependencies on a PeerChallengeWebViewActivity: a ChatComponent goes into its
 * dataManager field, and a CompositeDisposable and a SchedulerProvider go into fields of their
 * own. The injector keeps one Provider per dependency. injectMembers pulls a value from each
 * provider in that order and hands it to the matching static setter. Each setter can also be
 * called alone to set a single field, and create is a static shortcut for the constructor.
 */
package app.testlink;

import co.valmera.app.ui.student.peerchallenge.PeerChallengeWebViewActivity;

import dagger.MembersInjector;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PeerChallengeWebViewActivityInjector implements MembersInjector<PeerChallengeWebViewActivity> {
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;
    public final Provider<SchedulerProvider> schedulerProviderProvider;

    public PeerChallengeWebViewActivityInjector(Provider<ChatComponent> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    public static MembersInjector<PeerChallengeWebViewActivity> create(Provider<ChatComponent> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        return new PeerChallengeWebViewActivityInjector(dataManagerProvider, compositeDisposableProvider, schedulerProviderProvider);
    }

    @Override
    public void injectMembers(PeerChallengeWebViewActivity instance) {
        // Each get() asks its provider for a value at injection time. The three values are fetched
        // one after another, in the order the fields are listed.
        injectChatComponent(instance, dataManagerProvider.get());
        injectCompositeDisposable(instance, compositeDisposableProvider.get());
        injectSchedulerProvider(instance, schedulerProviderProvider.get());
    }

    /**
     * The ChatComponent is stored in a field named dataManager, not in a field named after its
     * type.
     */
    public static void injectChatComponent(PeerChallengeWebViewActivity instance, ChatComponent dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectCompositeDisposable(PeerChallengeWebViewActivity instance, CompositeDisposable compositeDisposable) {
        instance.compositeDisposable = compositeDisposable;
    }

    public static void injectSchedulerProvider(PeerChallengeWebViewActivity instance, SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }
}
