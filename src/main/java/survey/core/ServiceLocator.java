/*
 * Builds the SDK's object graph on demand from an Android context and a debug flag. Each getter
 * creates its object on first call, stores it in the matching public field and returns that same
 * instance afterwards, so every consumer shares one copy. Getters fetch their own dependencies
 * through other getters, so asking for a top-level object such as the presenter or sync manager
 * builds everything beneath it in the needed order. The preferences, JSON mapper and logger are
 * therefore single instances shared by the seen store, visitor store and the rest.
 */
package survey.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;
import com.survicate.surveys.infrastructure.serialization.MoshiColorAdapter;

import java.util.Timer;

import survey.core.data.answers.AnswerRepository;
import survey.core.data.answers.AnswerRepositoryImpl;
import survey.core.data.remote.SurveyCache;
import survey.core.data.remote.SurveyDownloader;
import survey.core.data.serialization.JsonMapper;
import survey.core.data.serialization.MoshiJsonMapper;
import survey.core.data.serialization.SurveyJsonAdapter;
import survey.core.data.storage.SeenStore;
import survey.core.data.storage.SharedPrefsSeenStore;
import survey.core.data.storage.SharedPrefsVisitorStore;
import survey.core.data.storage.VisitorStore;
import survey.core.scheduling.SurveyEvents;
import survey.core.scheduling.SurveyScheduler;
import survey.core.ui.display.AnswerSender;
import survey.core.ui.display.ClosedStatusSender;
import survey.core.ui.display.HttpClient;
import survey.core.ui.display.NoOpSender;
import survey.core.utils.DebugLogger;
import survey.core.utils.ResponseSender;
import survey.core.utils.SdkLogger;
import survey.core.utils.VisitorIdProvider;

/**
 * Fields are public and each getter builds only while its field is null, so assigning an instance
 * before the first getter call replaces the default; assigning after it leaves objects already
 * built holding the earlier instance.
 */
public class ServiceLocator {

    /**
     * Kept for the locator's lifetime and handed to the HTTP client, sync manager, visitor id
     * provider, survey cache, downloader and preferences lookup.
     */
    public Context context;
    /**
     * Read only when the logger is first built, so changing it afterwards does not affect an
     * existing logger.
     */
    public boolean debugMode;

    public Timer timer;
    public SdkLogger logger;
    public JsonMapper jsonMapper;
    public Moshi moshi;

    public ResponseQueue responseQueue;
    public SurveyLoader surveyLoader;
    public AnswerSender answerSender;
    public ClosedStatusSender closedStatusSender;

    public SurveyStorage surveyStorage;
    public SurveyPresenter surveyPresenter;

    public SyncManager syncManager;
    public SurveyScheduler scheduler;
    public SurveyEvents events;

    public SeenStore seenStore;
    public VisitorStore visitorStore;
    public VisitorIdProvider visitorIdProvider;

    public SurveyCache surveyCache;
    public SurveyDownloader surveyDownloaderCache;

    public SharedPreferences preferences;
    public AnswerRepository answerRepository;

    public ResponseSender responseSender;
    public SdkVersion sdkVersion;

    public ServiceLocator(Context context, boolean debugMode) {
        this.context = context;
        this.debugMode = debugMode;
    }

    /**
     * A getter must never reach itself through its dependencies: the field is assigned only after
     * the constructor returns, so such a cycle would recurse until the stack overflows.
     */
    public ResponseQueue getResponseQueue() {
        if (responseQueue == null) {
            responseQueue = new ResponseQueue(getSurveyStorage(), getLogger(), getResponseSender());
        }
        return responseQueue;
    }

    public SurveyLoader getSurveyLoader() {
        if (surveyLoader == null) {
            surveyLoader = new SurveyLoader(getAnswerRepository(), getSurveyStorage(), getLogger());
        }
        return surveyLoader;
    }

    public AnswerSender getAnswerSender() {
        if (answerSender == null) {
            // The HTTP client is created inline and passed only to this sender; the sender shares
            // the response queue built from storage, logger and response sender.
            answerSender = new AnswerSender(new HttpClient(context), getResponseQueue(), getLogger());
        }
        return answerSender;
    }

    public ClosedStatusSender getClosedStatusSender() {
        if (closedStatusSender == null) {
            closedStatusSender = new NoOpSender();
        }
        return closedStatusSender;
    }

    public SurveyStorage getSurveyStorage() {
        if (surveyStorage == null) {
            // Building storage builds the seen and visitor stores, which in turn create the shared
            // preferences and JSON mapper, plus the version holder.
            surveyStorage = new SurveyStorage(getSeenStore(), getVisitorStore(), getSdkVersion());
        }
        return surveyStorage;
    }

    public SyncManager getSyncManager() {
        if (syncManager == null) {
            syncManager = new SyncManager(context, getSurveyStorage(), getAnswerRepository(), getLogger());
        }
        return syncManager;
    }

    public SurveyPresenter getSurveyPresenter() {
        if (surveyPresenter == null) {
            // Building the presenter also builds storage, the answer sender with its queue, the
            // scheduler with its timer and visitor id provider, and the event hub.
            surveyPresenter = new SurveyPresenter(getSurveyStorage(), getAnswerSender(), getLogger(), getScheduler(), getEvents());
        }
        return surveyPresenter;
    }

    /**
     * Returns the same downloader the survey cache was built with, since both go through
     * getDownloaderInstance.
     */
    public SurveyDownloader getDownloader() {
        return getDownloaderInstance();
    }

    public final SurveyScheduler getScheduler() {
        if (scheduler == null) {
            scheduler = new SurveyScheduler(getVisitorIdProvider(), getTimer());
        }
        return scheduler;
    }

    public final SurveyEvents getEvents() {
        if (events == null) {
            events = new SurveyEvents();
        }
        return events;
    }

    public final VisitorIdProvider getVisitorIdProvider() {
        if (visitorIdProvider == null) {
            visitorIdProvider = new VisitorIdProvider(context);
        }
        return visitorIdProvider;
    }

    public final SdkLogger getLogger() {
        if (logger == null) {
            logger = new DebugLogger(debugMode);
        }
        return logger;
    }

    public final Moshi getMoshi() {
        if (moshi == null) {
            // Both adapters are registered on the one Moshi instance that the JSON mapper wraps,
            // so every store decodes with them.
            moshi = new Moshi.Builder()
                    .add(new SurveyJsonAdapter())
                    .add(new MoshiColorAdapter())
                    .build();
        }
        return moshi;
    }

    public final JsonMapper getJsonMapper() {
        if (jsonMapper == null) {
            jsonMapper = new MoshiJsonMapper(getMoshi());
        }
        return jsonMapper;
    }

    public final SharedPreferences getPreferences() {
        if (preferences == null) {
            // Private-mode preferences file read by both SharedPrefs stores; changing the file
            // name would hide data already saved under the old one.
            preferences = context.getSharedPreferences("Survicate", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public final AnswerRepository getAnswerRepository() {
        if (answerRepository == null) {
            // The repository reads through the survey cache, which pulls in the downloader, and
            // serializes with the shared JSON mapper.
            answerRepository = new AnswerRepositoryImpl(getSurveyCache(), getJsonMapper());
        }
        return answerRepository;
    }

    public final SeenStore getSeenStore() {
        if (seenStore == null) {
            seenStore = new SharedPrefsSeenStore(getPreferences(), getJsonMapper(), getLogger());
        }
        return seenStore;
    }

    public final VisitorStore getVisitorStore() {
        if (visitorStore == null) {
            visitorStore = new SharedPrefsVisitorStore(getPreferences(), getJsonMapper(),getLogger());
        }
        return visitorStore;
    }

    public final Timer getTimer() {
        if (timer == null) {
            // A single java.util.Timer backs the scheduler; constructing it starts that timer's
            // background thread.
            timer = new Timer();
        }
        return timer;
    }

    public final SurveyCache getSurveyCache() {
        if (surveyCache == null) {
            surveyCache = new SurveyCache(context, getDownloaderInstance(), getLogger());
        }
        return surveyCache;
    }

    public final ResponseSender getResponseSender() {
        if (responseSender == null) {
            responseSender = new ResponseSender();
        }
        return responseSender;
    }

    public final SdkVersion getSdkVersion() {
        if (sdkVersion == null) {
            sdkVersion = new SdkVersion();
        }
        return sdkVersion;
    }

    public final SurveyDownloader getDownloaderInstance() {
        if (surveyDownloaderCache == null) {
            surveyDownloaderCache = new SurveyDownloader(context, getLogger());
        }
        return surveyDownloaderCache;
    }
}
