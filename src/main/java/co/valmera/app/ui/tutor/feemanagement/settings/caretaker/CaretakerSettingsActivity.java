/*
 * Shows fee caretakers and enquiry caretakers as two rows of comma-joined names and lets the user
 * add either kind. Both lists are fetched on create. The presenter answers through showCaretakers
 * and showEnquiryCaretakers, which store the model and set the row text. Adding opens the co-owner
 * details screen with the caretaker type as both the extra and the request code, and any OK result
 * refetches both lists.
 */
package co.valmera.app.ui.tutor.feemanagement.settings.caretaker;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.caretaker.GetCaretakersModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.batchdetails.settings.coownerdetails.CownerDetailsActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.tutor.feepayment.settings.caretaker.CaretakerSettingsPresenter;
import app.tutor.feepayment.settings.caretaker.CaretakerSettingsView;

import java.util.ArrayList;

import javax.inject.Inject;

public class CaretakerSettingsActivity extends BaseActivity implements CaretakerSettingsView {

    @Inject
    public CaretakerSettingsPresenter<CaretakerSettingsView> presenter;

    /**
     * Latest fee-caretaker response from the presenter, replaced on each fetch; enquiryCaretakers
     * does the same for the enquiry list.
     */
    public GetCaretakersModel caretakers;
    public GetCaretakersModel enquiryCaretakers;
    public TextView tv_caretakers;
    public TextView tv_enquiry_caretakers;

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
        tv_caretakers = findViewById(R.id.tv_caretakers);
        tv_enquiry_caretakers = findViewById(R.id.tv_enquiry_caretakers);
        tv_caretakers.setOnClickListener(v -> addCaretaker(CownerDetailsActivity.CARETAKER_FEE));
        tv_enquiry_caretakers.setOnClickListener(v -> addCaretaker(CownerDetailsActivity.CARETAKER_ENQUIRY));
        presenter.fetchCaretakers();
        presenter.fetchEnquiryCaretakers();
    }

    public void addCaretaker(int caretakerType) {
        // The request code equals the caretaker type, but onActivityResult does not check it, so
        // an OK result for either kind refreshes both rows.
        startActivityForResult(new Intent(this, CownerDetailsActivity.class)
                .putExtra(CownerDetailsActivity.PARAM_CARETAKER_TYPE, caretakerType), caretakerType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add leaves both rows as they are.
        if (resultCode != RESULT_OK)
            return;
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
        tv_enquiry_caretakers.setText(getString(R.string.enquiry_caretakers_row, names(getCaretakersModel)));
    }

    @Override
    public void showCaretakers(GetCaretakersModel getCaretakersModel) {
        caretakers = getCaretakersModel;
        tv_caretakers.setText(getString(R.string.fee_caretakers_row, names(getCaretakersModel)));
    }

    public final String names(GetCaretakersModel getCaretakersModel) {
        ArrayList<String> names = new ArrayList<>();
        // Null data or a null list gives an empty string; names A and B give "A, B".
        if (getCaretakersModel.getData() != null && getCaretakersModel.getData().getList() != null)
            for (NameId caretaker : getCaretakersModel.getData().getList()) names.add(caretaker.getName());
        return TextUtils.join(", ", names);
    }
}
