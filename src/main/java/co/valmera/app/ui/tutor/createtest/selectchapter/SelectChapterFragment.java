/*
 * Shows the subjects passed in as a radio group and, whenever a subject is checked, asks the
 * presenter for that subject's chapters in the given batch and lists them as tappable rows.
 * newInstance packs the subjects and batch id into the arguments, and initView reads them back
 * before building the buttons. A tapped chapter goes straight to the hosting CreateTestActivity;
 * the cast fails under any other host. The presenter is attached in onCreateView and detached in
 * onDestroyView.
 */
package co.valmera.app.ui.tutor.createtest.selectchapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.ui.tutor.createtest.CreateTestActivity;
import co.shield.lttok.R;

import app.ui.base.BaseFragment;

import i.a.a.k.g.createtest.chapter.SelectChapterPresenter;
import i.a.a.k.g.createtest.chapter.SelectChapterView;

import java.util.ArrayList;

public class SelectChapterFragment extends BaseFragment implements SelectChapterView {

    public static final String PARAM_SUBJECTS = "PARAM_SUBJECTS";
    public static final String PARAM_BATCH_ID = "PARAM_BATCH_ID";

    public SelectChapterPresenter<SelectChapterView> presenter;

    public RadioGroup rg_subjects;
    public LinearLayout ll_chapters;
    public TextView tv_empty;
    public ArrayList<NameId> subjects = new ArrayList<>();
    public int batchId;

    /**
     * Stores the list and batch id under the PARAM_ keys that initView reads. A fragment made
     * without these arguments keeps an empty subject list and batch id 0.
     */
    public static SelectChapterFragment newInstance(ArrayList<NameId> subjects, int batchId) {
        SelectChapterFragment fragment = new SelectChapterFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(PARAM_SUBJECTS, subjects);
        bundle.putInt(PARAM_BATCH_ID, batchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_chapter, container, false);
        // Injection fills the presenter field, so it has to run before attachView on the next
        // line.
        getPresenter().inject(this);
        presenter.attachView(this);
        return view;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            ArrayList<NameId> list = getArguments().getParcelableArrayList(PARAM_SUBJECTS);
            // A missing list leaves the empty default, so the loop below adds no buttons.
            if (list != null) subjects = list;
            batchId = getArguments().getInt(PARAM_BATCH_ID);
        }
        rg_subjects = view.findViewById(R.id.rg_subjects);
        ll_chapters = view.findViewById(R.id.ll_chapters);
        tv_empty = view.findViewById(R.id.tv_empty);
        for (NameId subject : subjects) {
            RadioButton button = new RadioButton(getContext());
            // RadioGroup tracks the checked child by view id, so each generated button needs its
            // own id. The subject id rides in the tag for the listener to read back.
            button.setId(View.generateViewId());
            button.setText(subject.getName());
            button.setTag(subject.getId());
            rg_subjects.addView(button);
        }
        // The listener is registered before the first check below, so that automatic selection
        // also triggers the first chapter fetch.
        rg_subjects.setOnCheckedChangeListener((group, checkedId) -> {
            View checked = group.findViewById(checkedId);
            // When the group is cleared, checkedId is -1, findViewById returns null, and no fetch
            // is made.
            if (checked != null) presenter.fetchChapters((Integer) checked.getTag(), batchId);
        });
        // For subjects [Math, Physics], Math is checked on open and its chapters load without a
        // tap. With no subjects nothing is checked and the chapter list stays empty.
        if (rg_subjects.getChildCount() > 0) rg_subjects.check(rg_subjects.getChildAt(0).getId());
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showChapters(ArrayList<NameId> chapters) {
        // Old rows are removed first, so a newly checked subject's chapters replace the previous
        // ones instead of being appended.
        ll_chapters.removeAllViews();
        tv_empty.setVisibility(chapters == null || chapters.isEmpty() ? View.VISIBLE : View.GONE);
        if (chapters == null) return;
        for (NameId chapter : chapters) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_single_text, ll_chapters, false);
            row.setText(chapter.getName());
            // The lambda captures this row's chapter object and hands it whole to the activity.
            row.setOnClickListener(v -> ((CreateTestActivity) requireActivity()).onChapterSelected(chapter));
            ll_chapters.addView(row);
        }
    }
}
