/*
 * Turns the stored survey list into scheduled items and relays show, close and dismiss requests.
 * The constructor subscribes to storage, and on each emitted list it disposes every current item
 * before building new ones, skipping ids storage reports as closed. Display goes through the
 * answer sender, dismissals through the event hub, and observers read seen ids from storage and
 * dismissed ids from the event hub.
 */
package survey.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import survey.core.events.SurveyEvent;
import survey.core.model.Survey;
import survey.core.scheduling.SurveyEvents;
import survey.core.scheduling.SurveyItem;
import survey.core.scheduling.SurveyScheduler;
import survey.core.ui.display.AnswerSender;
import survey.core.utils.SdkLogger;
import survey.core.utils.ValueObservable;

public class SurveyPresenter {

    public final SurveyStorage storage;
    public final AnswerSender answerSender;
    public final SdkLogger logger;
    /**
     * Rebuilt on each storage emission; field initializers run before the constructor body, so the
     * list exists before the listener is registered.
     */
    public List<SurveyItem> surveys = new ArrayList<>();
    public final SurveyEvents events;

    public SurveyPresenter(SurveyStorage storage, AnswerSender answerSender, SdkLogger logger, final SurveyScheduler scheduler, SurveyEvents events) {
        this.storage = storage;
        this.answerSender = answerSender;
        this.logger = logger;
        this.events = events;

        storage.observeSurveys().observe(new ValueObservable.ValueListener<List<Survey>>() {

            @Override
            public void onValue(final List<Survey> newSurveys) {
                // dispose obsolete subscriptions
                for (SurveyItem surveyItem : surveys) {
                    surveyItem.dispose();
                }
                surveys.clear();

                // add new
                Set<String> closedIds = storage.getClosedIds();
                for (Survey survey : newSurveys) {
                    if (closedIds.contains(survey.id)) {
                        continue;
                    }

                    surveys.add(new SurveyItem(SurveyPresenter.this, survey, scheduler, logger));
                }
            }
        });
    }

    public ValueObservable<List<SurveyEvent>> observeSurveys() {
        return storage.observeSurveyEvents();
    }

    public void showSurvey(Survey survey) {
        // A request made while the sender is already displaying is dropped, not queued.
        if (!answerSender.isDisplaying()) {
            logger.log("Survey ready to show: " + survey);
            answerSender.display(survey);
        }
    }

    public void closeSurvey(String surveyId) {
        // The id is passed to every item rather than to one looked-up item.
        for (SurveyItem surveyItem : surveys) {
            surveyItem.close(surveyId);
        }
    }

    public void dismissSurvey(String surveyId) {
        events.dismiss(surveyId);
    }

    public ValueObservable<Set<String>> observeSeenIds() {
        return storage.observeSeenIds();
    }

    public ValueObservable<Set<String>> observeDismissedIds() {
        return events.observeDismissedIds();
    }
}
