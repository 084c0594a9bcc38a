/*
 * Builds presenters for seven background services and injects each service with its presenter. For
 * each service, initialize creates an unscoped factory that assembles a presenter from the
 * parent's ChatComponent and from a SchedulerProvider and CompositeDisposable supplied by
 * ServiceModule. It then wraps the module's binding of that presenter in DoubleCheck, so each
 * service type gets one presenter per component instance. The parent AppComponent2 is reached only
 * through two Provider adapters that call its methods and reject null results. Each public inject
 * method delegates to a matching helper that sets the presenter through that service's members
 * injector.
 */
package app.di.component;

import android.content.Context;

import app.deeplink.FcmHandlerFactory;
import app.deeplink.FcmInjector;
import app.deeplink.FcmMessageHandler;
import app.deeplink.FcmTokenManager;
import app.chat.di.ChatComponent;
import app.di.activity.ServiceModule;
import app.di.activity.ServiceModule_ProvideAnnouncementSendPresenterFactory;
import app.di.activity.ServiceModule_ProvideCompositeDisposableFactory;
import app.di.activity.ServiceModule_ProvideFcmMessageHandlerFactory;
import app.di.activity.ServiceModule_ProvideSchedulerProviderFactory;
import app.di.activity.ServiceModule_ProvideSendMessagePresenterFactory;
import app.di.activity.ServiceModule_ProvideSubscriberPresenterFactory;
import app.di.activity.ServiceModule_ProvideUploadPresenterFactory;
import app.di.activity.ServiceModule_ProvideUtmUpdatePresenterFactory;
import app.di.activity.ServiceModule_ProvideYoutubeSubscriberPresenterFactory;
import app.homework.upload.AttachmentUploadServiceMembersInjector;
import app.homework.upload.UploadService;
import app.homework.upload.HomeworkUploadPresenter;
import app.homework.upload.HomeworkUploadPresenterFactory;
import app.chat.send.SendChatMessageService_MembersInjector;
import app.chat.send.SendMessageContract;
import app.chat.send.SendMessagePresenter;
import app.chat.send.SendMessagePresenter_Factory;
import app.subscriber.di.SubscriberPresenter;
import app.subscriber.di.SubscriberPresenterFactory;
import app.subscriber.di.SubscriberPresenterImpl;
import app.subscriber.di.SubscriberUpdateServiceMembersInjector;
import app.login.splash.utm.UtmUpdateMvpPresenter;
import app.login.splash.utm.UtmUpdatePresenter;
import app.login.splash.utm.UtmUpdatePresenterFactory;
import app.login.splash.utm.UtmUpdateServiceMembersInjector;
import app.announcement.upload.AnnouncementSendPresenter;
import app.announcement.upload.AnnouncementSendPresenterImpl;
import app.announcement.upload.AnnouncementSendPresenterImplFactory;
import app.announcement.upload.SendNewNoticeServiceMembersInjector;
import app.ui.playvideo.subscriber.YoutubeAnalyticsServiceInjector;
import app.ui.playvideo.subscriber.YoutubeSubscriberMvpPresenter;
import app.ui.playvideo.subscriber.YoutubeSubscriberPresenter;
import app.ui.playvideo.subscriber.YoutubeSubscriberPresenter_Factory;
import app.util.rx.SchedulerProvider;

import co.valmera.app.cloudmessaging.handle.FcmMessagingService;
import co.valmera.app.ui.common.attachment.AttachmentUploadService;
import co.valmera.app.ui.common.chat.SendChatMessageService;
import co.valmera.app.ui.common.jwplayer.updatesubscriberservice.SubscriberUpdateService;
import co.valmera.app.ui.common.splash.updateUtm.UtmUpdateService;
import co.valmera.app.ui.tutor.batchdetails.announcements.sendservice.SendNewNoticeService;
import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.youtubeanalytics.YoutubeAnalyticsService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerServiceComponent implements ServiceComponent {
  /**
   * Asks the parent for the ChatComponent on each get; any caching comes from the parent, not from
   * this field.
   */
  public Provider<ChatComponent> coreComponentProvider;

  /**
   * Supplies the ServiceModule's SchedulerProvider to all seven presenter factories. It is not
   * cached here, so the module is asked again on each presenter build.
   */
  public Provider<SchedulerProvider> contextProvider;

  /**
   * Unscoped: every presenter build asks ServiceModule for a CompositeDisposable again, so
   * presenters share one only if the module returns the same object.
   */
  public Provider<CompositeDisposable> disposableProvider;

  /**
   * Builds a fresh SendMessagePresenter on each get; injection reads only the cached
   * chatSenderProvider.
   */
  public Provider<SendMessagePresenter> sendMessagePresenterProvider;

  public Provider<SendMessageContract> chatSenderProvider;

  public Provider<AnnouncementSendPresenterImpl> noticeRepoProvider;

  public Provider<AnnouncementSendPresenter> noticeSenderProvider;

  public Provider<FcmTokenManager> fcmHandlerImplProvider;

  public Provider<FcmMessageHandler> fcmProvider;

  public Provider<HomeworkUploadPresenter> uploadApiProvider;

  public Provider<UploadService> uploadServiceProvider;

  /**
   * Context from the parent component, used only by the subscriber presenter factory.
   */
  public Provider<Context> contextProvider2;

  public Provider<SubscriberPresenterImpl> subscriberPresenterImplProvider;

  public Provider<SubscriberPresenter> subscriberServiceProvider;

  public Provider<UtmUpdatePresenter> utmRepoProvider;

  public Provider<UtmUpdateMvpPresenter> utmServiceProvider;

  public Provider<YoutubeSubscriberPresenter> analyticsRepoProvider;

  public Provider<YoutubeSubscriberMvpPresenter> analyticsServiceProvider;

  /**
   * Neither argument is stored in a field; both reach the providers only through initialize.
   */
  public DaggerServiceComponent(ServiceModule builder, AppComponent2 appComponent) {

    initialize(builder, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every presenter chain follows one pattern. An unscoped factory is built from the shared
   * providers, then a DoubleCheck-wrapped ServiceModule binding turns it into the interface type
   * the service receives.
   */
  public final void initialize(final ServiceModule builder, final AppComponent2 appComponent) {
    // Must come first, because all seven presenter factories below take this provider; a field
    // passed before its assignment would be null.
    this.coreComponentProvider = new CoreComponentProvider(appComponent);
    this.contextProvider = ServiceModule_ProvideSchedulerProviderFactory.create(builder);
    this.disposableProvider = ServiceModule_ProvideCompositeDisposableFactory.create(builder);
    // The DoubleCheck wrapper on the next binding calls this factory once, which limits this to
    // one SendMessagePresenter per component.
    this.sendMessagePresenterProvider =
        SendMessagePresenter_Factory.create(coreComponentProvider, contextProvider, disposableProvider);
    this.chatSenderProvider =
        DoubleCheck.provider(
        ServiceModule_ProvideSendMessagePresenterFactory.create(builder, sendMessagePresenterProvider));
    this.noticeRepoProvider = AnnouncementSendPresenterImplFactory.create(coreComponentProvider, contextProvider, disposableProvider);
    this.noticeSenderProvider =
        DoubleCheck.provider(
        ServiceModule_ProvideAnnouncementSendPresenterFactory.create(builder, noticeRepoProvider));
    this.fcmHandlerImplProvider =
        FcmHandlerFactory.create(coreComponentProvider, contextProvider, disposableProvider);
    this.fcmProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideFcmMessageHandlerFactory.create(builder, fcmHandlerImplProvider));
    this.uploadApiProvider =
        HomeworkUploadPresenterFactory.create(coreComponentProvider, contextProvider, disposableProvider);
    this.uploadServiceProvider =
        DoubleCheck.provider(ServiceModule_ProvideUploadPresenterFactory.create(builder, uploadApiProvider));
    // Assigned before subscriberPresenterImplProvider, the only factory that takes it.
    this.contextProvider2 = new ContextProvider(appComponent);
    // The only presenter that also needs a Context, passed as the fourth provider.
    this.subscriberPresenterImplProvider =
        SubscriberPresenterFactory.create(
            coreComponentProvider,
            contextProvider,
            disposableProvider,
            contextProvider2);
    this.subscriberServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideSubscriberPresenterFactory.create(builder, subscriberPresenterImplProvider));
    this.utmRepoProvider =
        UtmUpdatePresenterFactory.create(coreComponentProvider, contextProvider, disposableProvider);
    this.utmServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideUtmUpdatePresenterFactory.create(builder, utmRepoProvider));
    this.analyticsRepoProvider =
        YoutubeSubscriberPresenter_Factory.create(coreComponentProvider, contextProvider, disposableProvider);
    this.analyticsServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideYoutubeSubscriberPresenterFactory.create(builder, analyticsRepoProvider));
  }

  public final SendChatMessageService injectChatService2(SendChatMessageService instance) {
    // The first injection of any SendChatMessageService builds the presenter; later instances
    // receive that same presenter object.
    SendChatMessageService_MembersInjector.injectPresenter(instance, chatSenderProvider.get());
    return instance;
  }

  public final SendNewNoticeService injectNoticeService2(SendNewNoticeService instance) {
    SendNewNoticeServiceMembersInjector.injectPresenter(instance, noticeSenderProvider.get());
    return instance;
  }

  public final FcmMessagingService injectFcmService2(FcmMessagingService instance) {
    // The same one-presenter rule holds here: every FcmMessagingService injected by this component
    // shares one cached FcmMessageHandler.
    FcmInjector.injectPresenter(instance, fcmProvider.get());
    return instance;
  }

  public final AttachmentUploadService injectAttachmentService2(AttachmentUploadService instance) {
    AttachmentUploadServiceMembersInjector.injectPresenter(instance, uploadServiceProvider.get());
    return instance;
  }

  public final SubscriberUpdateService injectSubscriberService2(SubscriberUpdateService instance) {
    SubscriberUpdateServiceMembersInjector.injectPresenter(instance, subscriberServiceProvider.get());
    return instance;
  }

  public final UtmUpdateService injectUtmService2(UtmUpdateService instance) {
    UtmUpdateServiceMembersInjector.injectPresenter(instance, utmServiceProvider.get());
    return instance;
  }

  public final YoutubeAnalyticsService injectYoutubeService2(YoutubeAnalyticsService instance) {
    YoutubeAnalyticsServiceInjector.injectPresenter(instance, analyticsServiceProvider.get());
    return instance;
  }

  @Override
  public void injectChatService(SendChatMessageService chatMessageService) {
    // The interface method returns void, so the instance returned by the helper is dropped.
    injectChatService2(chatMessageService);
  }

  @Override
  public void injectNoticeService(SendNewNoticeService service) {
    injectNoticeService2(service);
  }

  @Override
  public void injectFcmService(FcmMessagingService service) {
    injectFcmService2(service);
  }

  @Override
  public void injectAttachmentService(AttachmentUploadService service) {
    injectAttachmentService2(service);
  }

  @Override
  public void injectSubscriberService(SubscriberUpdateService updateService) {
    injectSubscriberService2(updateService);
  }

  @Override
  public void injectUtmService(UtmUpdateService updateService) {
    injectUtmService2(updateService);
  }

  @Override
  public void injectYoutubeService(YoutubeAnalyticsService service) {
    injectYoutubeService2(service);
  }

  public static final class Builder {
    public ServiceModule serviceModule;

    public AppComponent2 appComponent;

    public Builder() {
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      // A null is rejected at once; leaving this unset is caught in build instead.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ServiceComponent build() {
      // Both the module and the parent component are required; a missing one throws
      // IllegalStateException naming its class.
      Preconditions.checkBuilderRequirement(serviceModule, ServiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerServiceComponent(serviceModule, appComponent);
    }
  }

  /**
   * Adapts the parent's getContext to a Provider so factories can take it like any other
   * dependency; it forwards each get without caching.
   */
  public static class ContextProvider implements Provider<Context> {
    public final AppComponent2 appComponent;

    public ContextProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      Context context = appComponent.getContext();
      // A null from the parent fails here with NullPointerException and this message, instead of
      // later inside a presenter.
      Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
      return context;
    }
  }

  /**
   * Same adapter for the ChatComponent. With DaggerAppComponent as the parent, each get returns
   * that component's single cached ChatComponent.
   */
  public static class CoreComponentProvider implements Provider<ChatComponent> {
    public final AppComponent2 appComponent;

    public CoreComponentProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChatComponent get() {
      ChatComponent coreComponent = appComponent.getCoreComponent();
      Preconditions.checkNotNull(coreComponent, "Cannot return null from a non-@Nullable component method");
      return coreComponent;
    }
  }
}
