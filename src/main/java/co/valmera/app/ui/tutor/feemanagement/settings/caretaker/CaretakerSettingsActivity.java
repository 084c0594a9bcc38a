package co.valmera.app.ui.tutor.feemanagement.settings.caretaker;

import android.os.Bundle;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.caretaker.GetCaretakersModel;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.tutor.feepayment.settings.caretaker.CaretakerSettingsPresenter;
import app.tutor.feepayment.settings.caretaker.CaretakerSettingsView;

import javax.inject.Inject;

public class CaretakerSettingsActivity extends BaseActivity implements CaretakerSettingsView {

    @Inject
    public CaretakerSettingsPresenter<CaretakerSettingsView> presenter;

    public GetCaretakersModel caretakers;
    public GetCaretakersModel enquiryCaretakers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caretaker_settings);
        setTitle(R.string.caretakers);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        presenter.fetchCaretakers();
        presenter.fetchEnquiryCaretakers();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showEnquiryCaretakers(GetCaretakersModel getCaretakersModel) {
        enquiryCaretakers = getCaretakersModel;
    }

    @Override
    public void showCaretakers(GetCaretakersModel getCaretakersModel) {
        caretakers = getCaretakersModel;
    }
}
