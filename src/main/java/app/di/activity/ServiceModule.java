/*
 * Dagger module for objects injected into a Service: it holds the service, provides new
 * SchedulerProvider and CompositeDisposable instances, and maps each service-side contract to its
 * implementation. The binding methods return the concrete object Dagger builds and passes in, so
 * code injecting the interface gets that class.
 */
package app.di.activity;

import android.app.Service;

import app.announcement.upload.AnnouncementSendPresenter;
import app.announcement.upload.AnnouncementSendPresenterImpl;
import app.chat.send.SendMessageContract;
import app.chat.send.SendMessagePresenter;
import app.deeplink.FcmMessageHandler;
import app.deeplink.FcmTokenManager;
import app.homework.upload.HomeworkUploadPresenter;
import app.homework.upload.UploadService;
import app.login.splash.utm.UtmUpdateMvpPresenter;
import app.login.splash.utm.UtmUpdatePresenter;
import app.subscriber.di.SubscriberPresenter;
import app.subscriber.di.SubscriberPresenterImpl;
import app.ui.playvideo.subscriber.YoutubeSubscriberMvpPresenter;
import app.ui.playvideo.subscriber.YoutubeSubscriberPresenter;
import app.util.rx.SchedulerProvider;
import app.util.rx.SchedulerProviderImpl;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class ServiceModule {

    public final Service service;

    public ServiceModule(Service service) {
        this.service = service;
    }

    /**
     * Unscoped, so each request creates a separate SchedulerProviderImpl, as in ActivityModule.
     */
    @Provides
    public SchedulerProvider provideSchedulerProvider() {
        return new SchedulerProviderImpl();
    }

    /**
     * Each injection gets its own CompositeDisposable, letting one presenter dispose its
     * subscriptions without touching another's.
     */
    @Provides
    public CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    public SendMessageContract provideSendMessagePresenter(SendMessagePresenter presenter) {
        return presenter;
    }

    @Provides
    public AnnouncementSendPresenter provideAnnouncementSendPresenter(AnnouncementSendPresenterImpl presenter) {
        return presenter;
    }

    /**
     * Requests for FcmMessageHandler receive the FcmTokenManager, which therefore must implement
     * that interface.
     */
    @Provides
    public FcmMessageHandler provideFcmMessageHandler(FcmTokenManager presenter) {
        return presenter;
    }

    /**
     * Injecting UploadService yields the HomeworkUploadPresenter.
     */
    @Provides
    public UploadService provideUploadPresenter(HomeworkUploadPresenter presenter) {
        return presenter;
    }

    @Provides
    public SubscriberPresenter provideSubscriberPresenter(SubscriberPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public UtmUpdateMvpPresenter provideUtmUpdatePresenter(UtmUpdatePresenter presenter) {
        return presenter;
    }

    @Provides
    public YoutubeSubscriberMvpPresenter provideYoutubeSubscriberPresenter(YoutubeSubscriberPresenter presenter) {
        return presenter;
    }
}
