/*
 * A bottom sheet that builds a fresh activity component and injects itself each time its view is
 * created. It then inflates a layout whose continue button dismisses the sheet.
 */
package co.valmera.app.ui.tutor.upgradepro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import co.valmera.app.ValmeraApplication;
import co.shield.lttok.R;

import app.chat.di.ChatComponent;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import javax.inject.Inject;

public class UpgradeProTutorFragment extends BottomSheetDialogFragment {

    public static final String TAG = "UpgradeProTutorFragment";

    /**
     * This field is filled by the inject call in onCreateView, so it holds nothing before the view
     * is first created.
     */
    @Inject
    public ChatComponent dataManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast requires the host activity to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) requireActivity().getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule((AppCompatActivity) requireActivity()))
                .build()
                .inject(this);
        View view = inflater.inflate(R.layout.fragment_upgrade_pro, container, false);
        view.findViewById(R.id.btn_continue).setOnClickListener(v -> dismiss());
        return view;
    }
}
