/*
 * Pushes locally recorded seen marks, answers and closed statuses to the answer repository
 * whenever the device is online. start() registers a connectivity receiver and storage observers;
 * each observer caches the latest set in a field and, if online, starts a sync of that kind, while
 * a connectivity broadcast starts all three. Each sync copies its field, runs through
 * AsyncExecutor and is guarded by its own AtomicBoolean so only one pass of that kind runs at
 * once. Visitor ids returned with results are written back to storage when they differ from the
 * cached one.
 */
package survey.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import survey.core.async.AsyncCallback;
import survey.core.async.AsyncExecutor;
import survey.core.data.answers.AnswerRepository;
import survey.core.data.answers.SurveyAnswer;
import survey.core.data.answers.SyncResult;
import survey.core.utils.SdkLogger;
import survey.core.utils.ValueObservable;

public class SyncManager {

    /**
     * Built once in the constructor and reused when start registers the receiver.
     */
    public final IntentFilter connectivityFilter;

    public final Context context;
    public final SurveyStorage storage;
    public final AnswerRepository answerRepository;
    public final SdkLogger logger;

    /**
     * Null until the matching storage observer first emits; each sync method treats null like an
     * empty set and does nothing.
     */
    public Set<String> seenSurveys;
    public Set<SurveyAnswer> answers;
    public Set<SurveyAnswer> closedSurveys;
    /**
     * Latest id from storage, stamped onto every answer before sending; still null if storage has
     * not emitted one yet.
     */
    public Long visitorId;

    /**
     * One flag per sync kind; compareAndSet from false to true lets a single caller start a pass,
     * and the pass or its error callback sets it back to false.
     */
    public AtomicBoolean seenSyncing = new AtomicBoolean(false);
    public AtomicBoolean answersSyncing = new AtomicBoolean(false);
    public AtomicBoolean closedSyncing = new AtomicBoolean(false);

    public SyncManager(Context context, SurveyStorage storage, AnswerRepository answerRepository, SdkLogger logger) {
        connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        this.context = context;
        this.storage = storage;
        this.answerRepository = answerRepository;
        this.logger = logger;
    }

    /**
     * Each call registers a new receiver instance with the context.
     */
    public void start() {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Connectivity broadcasts also arrive when the network drops, so the handler
                // checks the current state before syncing.
                if (!isOnline()) {
                    return;
                }

                syncSeenSurveys();
                syncAnswers();
                syncClosedSurveys();
            }
        }, connectivityFilter);

        storage.observeSeenSurveys().observe(new ValueObservable.ValueListener<Set<String>>() {
            @Override
            public void onValue(Set<String> IDs) {
                // The field is updated even when offline, so the next connectivity broadcast syncs
                // the latest set.
                seenSurveys = IDs;

                if (!isOnline()) {
                    return;
                }

                syncSeenSurveys();
            }
        });

        storage.observeAnswers().observe(new ValueObservable.ValueListener<Set<SurveyAnswer>>() {
            @Override
            public void onValue(Set<SurveyAnswer> answers) {
                SyncManager.this.answers = answers;

                if (!isOnline()) {
                    return;
                }

                syncAnswers();
            }
        });

        storage.observeClosedSurveys().observe(new ValueObservable.ValueListener<Set<SurveyAnswer>>() {
            @Override
            public void onValue(Set<SurveyAnswer> answers) {
                SyncManager.this.closedSurveys = answers;

                if (!isOnline()) {
                    return;
                }

                syncClosedSurveys();
            }
        });

        storage.observeVisitorId().observe(new ValueObservable.ValueListener<Long>() {
            @Override
            public void onValue(Long id) {
                visitorId = id;
            }
        });

    }

    public final boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as offline; a network
        // still connecting counts as online.
        NetworkInfo activeNetwork = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();

        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public final void syncSeenSurveys() {
        if (seenSurveys == null || seenSurveys.isEmpty()) {
            return;
        }

        // If a pass is already running this returns at once; the running pass calls this method
        // again at its end, so changes made meanwhile are picked up then.
        if (!seenSyncing.compareAndSet(false, true)) {
            return;
        }

        // Iterates a snapshot so an observer replacing the field mid-pass does not affect this
        // loop.
        final Set<String> seenCopy = new HashSet<>(seenSurveys);
        AsyncExecutor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                seenSyncing.set(true);

                for (String id : seenCopy) {
                    answerRepository.markSeen(id);
                    storage.saveSurveyId(id);

                    logger.log("`Seen` status of survey " + id + " has been synchronised.");
                }

                // The flag is cleared before the recursive call so that call can claim it; the new
                // pass reads the current field, and passes continue while it holds a non-empty
                // set.
                seenSyncing.set(false);
                syncSeenSurveys();

                return null;
            }
        }).then(new AsyncCallback<Void>() {
            @Override
            public void onResult(Void result) {
            }
        }, new AsyncCallback<Throwable>() {
            @Override
            public void onResult(final Throwable throwable) {
                logger.log(new IllegalStateException("Error occurred during synchronisation of surveys` `seen` status.", throwable));
                // After an exception the rest of the snapshot is skipped, and nothing runs again
                // until a storage emission or connectivity broadcast calls this method.
                seenSyncing.set(false);
            }
        });
    }

    public final void syncAnswers() {
        if (answers == null || answers.isEmpty()) {
            return;
        }

        if (!answersSyncing.compareAndSet(false, true)) {
            return;
        }

        final Set<SurveyAnswer> answersCopy = new HashSet<>(answers);
        AsyncExecutor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                answersSyncing.set(true);

                for (SurveyAnswer answer : answersCopy) {
                    // Example: if storage emitted visitor id 42, every answer in this pass is sent
                    // with 42; before any emission each is sent with null.
                    answer.data.visitorId = visitorId;

                    SyncResult result = answerRepository.sendAnswer(answer);
                    // A null result skips recording the survey id and visitor id, but the answer
                    // is still saved back to storage below.
                    if (result != null) {
                        storage.saveSurveyId(answer.data.surveyId);
                        saveVisitorId(result.response.visitorId);
                    }
                    storage.saveAnswer(answer);
                }

                answersSyncing.set(false);
                syncAnswers();

                logger.log("All survey answers have been synchronised.");

                return null;
            }
        }).then(new AsyncCallback<Void>() {
            @Override
            public void onResult(Void result) {
            }
        }, new AsyncCallback<Throwable>() {
            @Override
            public void onResult(final Throwable throwable) {
                logger.log(new IllegalStateException("Error occurred during the synchronisation of survey answers. It will be retried.", throwable));
                answersSyncing.set(false);
            }
        });
    }

    public final void syncClosedSurveys() {
        if (closedSurveys == null || closedSurveys.isEmpty()) {
            return;
        }

        if (!closedSyncing.compareAndSet(false, true)) {
            return;
        }

        final Set<SurveyAnswer> closedCopy = new HashSet<>(closedSurveys);
        AsyncExecutor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                closedSyncing.set(true);

                for (SurveyAnswer answer : closedCopy) {
                    answer.data.visitorId = visitorId;

                    // The entry is deleted right after the send returns, whether or not a result
                    // came back; a send that throws leaves it and the later entries in storage.
                    SyncResult result = answerRepository.sendClosedStatus(answer);
                    storage.deleteAnswer(answer);

                    if (result != null) {
                        storage.saveSurveyId(answer.data.surveyId);
                        saveVisitorId(result.response.visitorId);
                    }
                }

                closedSyncing.set(false);
                syncClosedSurveys();

                logger.log("Closed questions synchronisation success");

                return null;
            }
        }).then(new AsyncCallback<Void>() {
            @Override
            public void onResult(Void result) {
            }
        }, new AsyncCallback<Throwable>() {
            @Override
            public void onResult(final Throwable throwable) {
                logger.log(new IllegalStateException("Error occurred during the synchronisation of surveys` `closed` status.", throwable));
                closedSyncing.set(false);
            }
        });
    }

    /**
     * Runs asynchronously and compares with the cached field at run time: cached 42 and returned
     * 42 writes nothing, while cached 42 or no cached id with returned 57 stores 57. The field
     * itself changes only when storage emits the new id.
     */
    public final void saveVisitorId(final long visitorId) {
        AsyncExecutor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                if (SyncManager.this.visitorId == null || !SyncManager.this.visitorId.equals(visitorId)) {
                    storage.saveVisitorId(visitorId);
                }
                return null;
            }
        }).then(new AsyncCallback<Void>() {
            @Override
            public void onResult(Void result) {}
        }, new AsyncCallback<Throwable>() {
            @Override
            public void onResult(final Throwable throwable) {
                logger.log(new IllegalStateException("Can't save new visitor id", throwable));
            }
        });
    }
}
