/*
 * Base for home screens with a side drawer. It builds the drawer's option list from the user's
 * account type and organisation settings, shows it in a RecyclerView, and routes a tapped option
 * either to profile editing or to a screen through the deeplink navigator. Subclasses supply the
 * presenter and are expected to assign the three view fields before showDrawerOptions or the click
 * handlers run. Each option is an int used as an index into both DRAWER_SCREENS and the
 * drawer_options label array.
 */
package co.valmera.app.ui.common.drawer;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.data.model.login_signup_otp.OrganizationDetails;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.profile.EditProfileActivity;
import co.shield.lttok.R;

import app.home.HomeView;
import app.home.SplashView;
import app.util.AnalyticsUtils;
import app.util.AnalyticsUtils.DrawerOption;
import app.util.DeeplinkNavigator;

import java.util.ArrayList;
import java.util.EnumSet;

public abstract class DrawerBaseActivity extends BaseActivity {

    /**
     * Index 0 is null and means edit profile; every other index names the screen sent to the
     * navigator. The label array needs an entry for each index used.
     */
    public static final String[] DRAWER_SCREENS = {null, "SCREEN_PAYMENTS", "SCREEN_ENQUIRY", "SCREEN_CREDIT", "SCREEN_SETTINGS", "SCREEN_HELP",
            "SCREEN_FAQ", "SCREEN_DOUBTS", "SCREEN_APP_DOWNLOADS", "SCREEN_MATERIAL", "SCREEN_REFER", "SCREEN_BATCHES_ARCHIVE"};
    public static final EnumSet<DrawerOption> STUDENT_DRAWER_OPTIONS = EnumSet.of(DrawerOption.EDIT_PROFILE, DrawerOption.SETTINGS,
            DrawerOption.HELP_SUPPORT, DrawerOption.FAQS, DrawerOption.DOUBTS, DrawerOption.STUDY_MATERIAL);

    public static final int REQUEST_EDIT_PROFILE = 301;

    public LinearLayout ll_common_drawer;
    public DrawerLayout drawer_layout;
    public RecyclerView rv_drawer_options;

    public abstract HomeView<SplashView> getPresenter();

    public void onMenuClicked() {
        drawer_layout.openDrawer(ll_common_drawer, false);
    }

    public void showDrawerOptions() {
        boolean isTutor = getPresenter().getUserType() == AnalyticsUtils.AccountType.TUTOR.getValue();
        OrganizationDetails organization = getPresenter().getOrganization();
        ArrayList<Integer> options = new ArrayList<>();
        for (DrawerOption option : DrawerOption.values()) {
            // Tutors see every option and others only the STUDENT_DRAWER_OPTIONS set. Study
            // material also needs an organisation whose resources feature is YES, so a null
            // organisation hides it.
            if ((isTutor || STUDENT_DRAWER_OPTIONS.contains(option)) && (option != DrawerOption.STUDY_MATERIAL
                    || organization != null && organization.getIsResourcesFeature() == AnalyticsUtils.TriState.YES.getValue()))
                options.add(option.getDrawerOption());
        }
        if (isTutor)
            options.add(DRAWER_SCREENS.length - 1);
        String[] labels = getResources().getStringArray(R.array.drawer_options);
        rv_drawer_options.setLayoutManager(new LinearLayoutManager(this));
        rv_drawer_options.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(labels[options.get(position)]);
                // The click reads the same option index that the label was drawn from.
                holder.itemView.setOnClickListener(v -> onDrawerOptionClicked(options.get(position)));
            }

            @Override
            public int getItemCount() {
                return options.size();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful profile edit the presenter's notifications are cleared; other results
        // are ignored.
        if (requestCode == REQUEST_EDIT_PROFILE && resultCode == RESULT_OK)
            getPresenter().clearNotifications();
    }

    public void onDrawerOptionClicked(int option) {
        // Closes the drawer without animation before navigating.
        drawer_layout.closeDrawer(ll_common_drawer, false);
        if (DRAWER_SCREENS[option] == null) {
            startActivityForResult(new Intent(this, EditProfileActivity.class), REQUEST_EDIT_PROFILE);
            return;
        }
        DeeplinkModel deeplink = new DeeplinkModel();
        deeplink.setScreen(DRAWER_SCREENS[option]);
        DeeplinkNavigator.INSTANCE.handleDeeplink(this, deeplink, getPresenter().getUserType());
    }
}
