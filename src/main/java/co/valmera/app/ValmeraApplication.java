/*
 * Sets up the process-wide state when the app starts. onCreate saves the application context in a
 * static field, creates both event buses, builds the Dagger component and injects this object, so
 * the @Inject fields stay null until onCreate finishes. Other code reaches the component, buses
 * and download manager through the getters, and reads or writes the static flags directly.
 */
package co.valmera.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import co.valmera.app.data.model.chatV2.events.SocketEventRxBus;

import app.chat.di.ChatComponent;
import app.chat.send.SocketManager;
import app.deeplink.EventBus;
import app.di.activity.AppModule;
import app.di.component.AppComponent2;
import app.di.component.DaggerAppComponent;
import app.mobile.core.ui.screens.offline.download.DownloadManager;
import app.offline.payment.PaymentRepository;
import app.util.rx.SchedulerProvider;

import javax.inject.Inject;

public class ValmeraApplication extends Application {

    /**
     * Set in onCreate. Before that it is null, and getAppContext returns null too.
     */
    public static Context context;
    /**
     * Mutable static state shared across the whole process. Each field starts from the value given
     * here.
     */
    public static String lastAnalyticsAction = "";
    public static boolean isDeeplinkFlow = false;
    public static boolean canShowSurvey = true;
    public static boolean canOpenSurveyDeeplink = true;
    public static int activeConversationId = -1;
    public static Fragment feedbackFragment;

    @Inject
    public ChatComponent dataManager;

    @Inject
    public SocketManager presenterFactory;

    @Inject
    public PaymentRepository configStore;

    @Inject
    public SchedulerProvider schedulerProvider;

    /**
     * Assigned once in onCreate and handed out by getApplicationComponent, which services use to
     * build their own components.
     */
    public AppComponent2 applicationComponent;
    public EventBus bus;
    public SocketEventRxBus socketEventRxBus;
    private DownloadManager downloadManager;

    public static Context getAppContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first, so code run later during component setup can already use getAppContext.
        context = this;
        bus = new EventBus();
        socketEventRxBus = new SocketEventRxBus();
        // AppModule gets this application, which gives the component access to it.
        applicationComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        applicationComponent.inject(this);
    }

    public AppComponent2 getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * Created on the first call and reused after that. The method does no locking.
     */
    public DownloadManager getDownloadManager() {
        if (downloadManager == null) {
            downloadManager = new DownloadManager();
        }
        return downloadManager;
    }

    /**
     * With true, extension renderers are tried before the built-in ones. With false, they are
     * still available but come after the built-in ones.
     */
    public com.google.android.exoplayer2.RenderersFactory getDownloadConfig(boolean preferExtensionRenderer) {
        return new com.google.android.exoplayer2.DefaultRenderersFactory(this)
                .setExtensionRendererMode(preferExtensionRenderer
                        ? com.google.android.exoplayer2.DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                        : com.google.android.exoplayer2.DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);
    }

    public EventBus getBus() {
        return bus;
    }

    public SocketEventRxBus getSocketEventRxBus() {
        return socketEventRxBus;
    }
}
