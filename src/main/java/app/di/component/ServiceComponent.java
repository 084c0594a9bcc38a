/*
 * Declares a Dagger component that depends on AppComponent2, uses ServiceModule, and injects seven
 * services through one method each. It carries no scope annotation. The parent is reached only
 * through the methods AppComponent2 exposes, and DaggerServiceComponent implements this interface.
 */
package app.di.component;

import co.valmera.app.cloudmessaging.handle.FcmMessagingService;
import co.valmera.app.ui.common.attachment.AttachmentUploadService;
import co.valmera.app.ui.common.chat.SendChatMessageService;
import co.valmera.app.ui.common.jwplayer.updatesubscriberservice.SubscriberUpdateService;
import co.valmera.app.ui.common.splash.updateUtm.UtmUpdateService;
import co.valmera.app.ui.tutor.batchdetails.announcements.sendservice.SendNewNoticeService;
import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.youtubeanalytics.YoutubeAnalyticsService;

import app.di.activity.ServiceModule;

import dagger.Component;

/**
 * Through dependencies, only ChatComponent and Context, the provision methods of AppComponent2,
 * are visible here; the parent's other bindings are not.
 */
@Component(dependencies = AppComponent2.class, modules = {ServiceModule.class})
public interface ServiceComponent {

    // Each method takes an already-created service and only sets its presenter field.
    void injectFcmService(FcmMessagingService service);

    void injectAttachmentService(AttachmentUploadService service);

    void injectChatService(SendChatMessageService chatMessageService);

    void injectSubscriberService(SubscriberUpdateService updateService);

    void injectUtmService(UtmUpdateService updateService);

    void injectNoticeService(SendNewNoticeService service);

    void injectYoutubeService(YoutubeAnalyticsService service);

}
