/*
 * Declares what a subscriber presenter offers: recording playback duration, seek position and view
 * counts, sending subscriber activity, and syncing stored offline activity.
 */
package app.subscriber.di;

import co.valmera.app.data.model.jwplayer.SubscriberData;
import co.valmera.app.ui.common.jwplayer.updatesubscriberservice.SubscriberUpdateService;

import app.ui.base.MvpView;

public interface SubscriberPresenter extends MvpView {
    void attachUpdateService(SubscriberUpdateService subscriberUpdateService);

    /**
     * The record methods return the Integer that the implementation gets back from the data
     * manager, unchanged.
     */
    Integer recordDuration(String deeplink, String srcFileURL, Long duration);

    Integer recordDurationAndSeek(String deeplink, String srcFileURL, Long duration, Long lastSeek);

    Integer recordViewCount(String deeplink, String srcFileURL, int viewMode);

    void sendSubscriberData(SubscriberData subscriberData);

    void syncOfflineActivities();
}
