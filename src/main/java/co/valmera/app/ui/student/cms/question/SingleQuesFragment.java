/*
 * Renders one multiple-choice question as a radio group and reports each choice to its host.
 * newInstance stores the question in the arguments bundle, and onCreateView reads it back and
 * builds one radio button per option. The checked-change handler sends the question id and the
 * chosen option id to the listener captured in onAttach.
 */
package co.valmera.app.ui.student.cms.question;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import co.valmera.app.data.model.cms.test.TestGetResponse;
import co.shield.lttok.R;

public class SingleQuesFragment extends Fragment {

    public TestGetResponse.Question question;
    public OnOptionSelectedListener listener;
    public RadioGroup radio_group;

    /**
     * Keeping the question in the arguments bundle rather than in a constructor lets the system
     * recreate the fragment with the same question.
     */
    public static SingleQuesFragment newInstance(TestGetResponse.Question question) {
        Bundle args = new Bundle();
        args.putSerializable("PARAM_QUESTION", question);
        SingleQuesFragment fragment = new SingleQuesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements the interface; with any other host,
        // choices are not reported at all.
        if (context instanceof OnOptionSelectedListener) listener = (OnOptionSelectedListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_single_ques, container, false);
        question = (TestGetResponse.Question) getArguments().getSerializable("PARAM_QUESTION");
        ((TextView) view.findViewById(R.id.tv_ques_text)).setText(question.getText());
        radio_group = view.findViewById(R.id.radio_group);
        if (question.getOptions() != null) {
            for (int i = 0; i < question.getOptions().size(); i++) {
                RadioButton option = new RadioButton(getContext());
                // Generated ids keep each button unique inside the group, which RadioGroup needs
                // in order to track the single checked button; the option's own id travels in the
                // tag instead.
                option.setId(View.generateViewId());
                option.setText(question.getOptions().get(i).getText());
                option.setTag(question.getOptions().get(i).getId());
                radio_group.addView(option);
            }
        }
        radio_group.setOnCheckedChangeListener((group, checkedId) -> {
            // checkedId can be -1 when the group is cleared, in which case findViewById returns
            // null and nothing is reported.
            View checked = group.findViewById(checkedId);
            if (checked != null && listener != null) listener.onOptionSelected(question.getId(), (String) checked.getTag());
        });
        return view;
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(String questionId, String optionId);
    }
}
