/*
 * View contract that receives the loaded topics as two lists, filled by the presenter from the
 * response's tutor topics and other topics.
 */
package app.tutor.createtest.selecttopic;

import co.valmera.app.data.model.tests.Topic;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface SelectTopicMvpView extends MvpView2 {
    void showTopics(ArrayList<Topic> topics, ArrayList<Topic> otherTopics);
}
