/*
 * Declares the single call that posts subscriber activity as JSON.
 */
package app.ui.playvideo.subscriber;

import app.ui.base.MvpView;

import org.json.JSONObject;

public interface YoutubeSubscriberMvpPresenter extends MvpView {

  void updateSubscriber(JSONObject jsonObject);
}
