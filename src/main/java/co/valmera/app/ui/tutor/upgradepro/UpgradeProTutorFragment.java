package co.valmera.app.ui.tutor.upgradepro;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.chat.di.ChatComponent;

import javax.inject.Inject;

public class UpgradeProTutorFragment extends BottomSheetDialogFragment {

    public static final String TAG = "UpgradeProTutorFragment";

    @Inject
    public ChatComponent dataManager;
}
