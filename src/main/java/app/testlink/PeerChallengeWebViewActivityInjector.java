package app.testlink;

import co.valmera.app.ui.student.peerchallenge.PeerChallengeWebViewActivity;

import dagger.MembersInjector;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public final class PeerChallengeWebViewActivityInjector implements MembersInjector<PeerChallengeWebViewActivity> {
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
