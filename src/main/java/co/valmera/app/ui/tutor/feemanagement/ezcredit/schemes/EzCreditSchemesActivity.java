/*
 * Lists EMI schemes in a RecyclerView. A view model built by a factory from three injected
 * dependencies loads the schemes and publishes them as LiveData, which is handed to the adapter,
 * while error messages go to showMessage. Both observers are registered before loadSchemes is
 * called.
 */
package co.valmera.app.ui.tutor.feemanagement.ezcredit.schemes;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.chat.di.ChatComponent;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.payments.ezcredit.EzCreditViewModel;
import app.payments.ezcredit.EzCreditViewModelFactory;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import payments.ezcredit.scheme.EzCreditSchemeAdapter;

public class EzCreditSchemesActivity extends BaseActivity {

    @Inject
    public ChatComponent chatComponent;

    @Inject
    public CompositeDisposable compositeDisposable;

    @Inject
    public SchedulerProvider schedulerProvider;

    public EzCreditViewModel viewModel;
    public EzCreditSchemeAdapter adapter;
    public RecyclerView rvSchemes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ezcredit_schemes);
        setTitle(R.string.emi_schemes);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);

        // The adapter starts empty and receives its list only through the schemes observer.
        adapter = new EzCreditSchemeAdapter();
        rvSchemes = findViewById(R.id.rvSchemes);
        rvSchemes.setLayoutManager(new LinearLayoutManager(this));
        rvSchemes.setAdapter(adapter);
        viewModel = new ViewModelProvider(this, new EzCreditViewModelFactory(chatComponent, compositeDisposable, schedulerProvider)).get(EzCreditViewModel.class);
        viewModel.getSchemes().observe(this, schemes -> {
            // Null emissions are ignored, so the adapter keeps its previous list.
            if (schemes != null) adapter.setSchemes(schemes);
        });
        viewModel.getErrorMessage().observe(this, this::showMessage);
        viewModel.loadSchemes();
    }

    @Override
    protected void onDestroy() {
        // The disposables are shared with the view model, which survives rotation, so they are
        // disposed only when the activity is really finishing.
        if (!isChangingConfigurations()) compositeDisposable.dispose();
        super.onDestroy();
    }
}
