/*
 * Loads the topics for one chapter and batch through the presenter and shows them as checkboxes.
 * Tutor topics and other topics are merged into one list. Each checkbox writes its state back onto
 * its Topic object, so the Topic objects hold the selection. Next gathers the selected topics and
 * passes them to the hosting CreateTestActivity, or shows an error if none is selected.
 */
package co.valmera.app.ui.tutor.createtest.selecttopic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import co.valmera.app.data.model.tests.Topic;
import co.valmera.app.ui.tutor.createtest.CreateTestActivity;
import co.shield.lttok.R;

import app.tutor.createtest.selecttopic.SelectTopicMvpPresenter;
import app.tutor.createtest.selecttopic.SelectTopicMvpView;
import app.ui.base.BaseFragment;

import java.util.ArrayList;

public class SelectTopicFragment extends BaseFragment implements SelectTopicMvpView {

    public static final String PARAM_CHAPTER_ID = "PARAM_CHAPTER_ID";
    public static final String PARAM_BATCH_ID = "PARAM_BATCH_ID";

    public SelectTopicMvpPresenter<SelectTopicMvpView> presenter;

    public LinearLayout ll_topics;
    public final ArrayList<Topic> topics = new ArrayList<>();

    public static SelectTopicFragment newInstance(int chapterId, int batchId) {
        SelectTopicFragment fragment = new SelectTopicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_CHAPTER_ID, chapterId);
        bundle.putInt(PARAM_BATCH_ID, batchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_topic, container, false);
        getPresenter().inject(this);
        presenter.attachView(this);
        return view;
    }

    @Override
    public void initView(View view) {
        ll_topics = view.findViewById(R.id.ll_topics);
        view.findViewById(R.id.btn_next).setOnClickListener(v -> onNextClicked());
        // requireArguments throws if the fragment was created without the bundle that newInstance
        // builds.
        presenter.loadTopics(requireArguments().getInt(PARAM_CHAPTER_ID), requireArguments().getInt(PARAM_BATCH_ID));
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showTopics(ArrayList<Topic> tutorTopics, ArrayList<Topic> otherTopics) {
        // Both the list and the rows are cleared, so a repeated result replaces the earlier one
        // instead of doubling it.
        topics.clear();
        ll_topics.removeAllViews();
        // Tutor topics go first, so with 2 tutor and 3 other topics the five boxes show the tutor
        // ones on top.
        if (tutorTopics != null) topics.addAll(tutorTopics);
        if (otherTopics != null) topics.addAll(otherTopics);
        for (Topic topic : topics) {
            CheckBox box = new CheckBox(getContext());
            box.setText(topic.getName());
            // The box is seeded from isSelected before its listener is set, so this initial
            // setChecked writes nothing back. After that, every toggle updates the Topic that
            // onNextClicked reads.
            box.setChecked(topic.isSelected());
            box.setOnCheckedChangeListener((button, checked) -> topic.setSelected(checked));
            ll_topics.addView(box);
        }
    }

    /**
     * Filters the shared topics list by isSelected rather than by reading the checkboxes.
     */
    public final void onNextClicked() {
        ArrayList<Topic> selected = new ArrayList<>();
        for (Topic topic : topics) {
            if (topic.isSelected()) selected.add(topic);
        }
        if (selected.isEmpty()) {
            showErrorRes(R.string.select_topic);
            return;
        }
        ((CreateTestActivity) requireActivity()).onTopicsSelected(selected);
    }
}
