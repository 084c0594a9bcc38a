/*
 * Lists each question of a finished test with the student's answer, the correct answer and an
 * explanation. onCreate injects and attaches the presenter, then asks it for solutions using the
 * token, test id and student test id extras. The presenter's reply arrives in showSolutions, which
 * installs a new SolutionsAdapter on the vertical list. The nested adapter and view holder only
 * bind solution fields to the four text views of each row.
 */
package co.valmera.app.ui.student.cms.solutions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.cms.solutions.TestSolutionResponse;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.student.cms.solutions.SolutionsMvpPresenter;
import app.student.cms.solutions.SolutionsMvpView;

import java.util.ArrayList;

import javax.inject.Inject;

public class SolutionsActivity extends BaseActivity implements SolutionsMvpView {

    @Inject
    public SolutionsMvpPresenter<SolutionsMvpView> presenter;

    public RecyclerView rv_questions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solutions);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        rv_questions = findViewById(R.id.rv_questions);
        // The layout manager must be set before an adapter is attached, or the list lays out
        // nothing.
        rv_questions.setLayoutManager(new LinearLayoutManager(this));
        // Argument order is token, test id, student test id; the last one is the id the report
        // screen forwarded.
        presenter.loadSolutions(getIntent().getStringExtra("PARAM_CMS_ACT"), getIntent().getStringExtra("PARAM_TEST_ID"),
                getIntent().getStringExtra("PARAM_STUDENT_TEST_ID"));
    }

    @Override
    public void showSolutions(ArrayList<TestSolutionResponse.Solution> solutions) {
        // Each call replaces the whole adapter, so a reload shows the new list rather than
        // appending to the old one.
        rv_questions.setAdapter(new SolutionsAdapter(solutions));
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    public static class SolutionsAdapter extends RecyclerView.Adapter<SolutionsAdapter.ViewHolder> {

        public final ArrayList<TestSolutionResponse.Solution> solutions;

        public SolutionsAdapter(ArrayList<TestSolutionResponse.Solution> solutions) {
            // A null list becomes an empty one, so getItemCount and onBindViewHolder never
            // dereference null.
            this.solutions = solutions != null ? solutions : new ArrayList<>();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated with attachToRoot false because RecyclerView attaches them itself.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_solution, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TestSolutionResponse.Solution solution = solutions.get(position);
            holder.tv_ques_text.setText(solution.getQuestion());
            // Both answer lines use format resources with one placeholder each; the heading view
            // carries the correct-answer text rather than a fixed heading.
            holder.tv_answers.setText(holder.itemView.getContext().getString(R.string.test_your_answer, solution.getYourAnswer()));
            holder.tv_answer_heading.setText(holder.itemView.getContext().getString(R.string.test_correct_answer, solution.getCorrectAnswer()));
            holder.tv_description.setText(solution.getExplanation());
        }

        @Override
        public int getItemCount() {
            return solutions.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public final TextView tv_ques_text;
            public final TextView tv_answers;
            public final TextView tv_answer_heading;
            public final TextView tv_description;

            public ViewHolder(View itemView) {
                super(itemView);
                // Views are looked up once per holder and reused each time the row is rebound to
                // another position.
                tv_ques_text = itemView.findViewById(R.id.tv_ques_text);
                tv_answers = itemView.findViewById(R.id.tv_answers);
                tv_answer_heading = itemView.findViewById(R.id.tv_answer_heading);
                tv_description = itemView.findViewById(R.id.tv_description);
            }
        }
    }
}
