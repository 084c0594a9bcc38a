/*
 * Collects a coupon's discount type, amount and validity dates, then passes them on to the next
 * creation step. The two date labels open one shared injected date picker through pickDate, which
 * stores the chosen day in startDate or endDate. onNextClicked then checks the amount and both
 * dates, fills a CouponCreateModel and starts CreateCoupon with that model serialized to JSON
 * under PARAM_COUPON_MODEL. Views and listeners are set up in onCreate, so pickDate and
 * onNextClicked depend on it having run.
 */
package co.valmera.app.ui.tutor.couponManagement.couponCreationDiscountType;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.coupon.CouponCreateModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.couponManagement.createCoupon.CreateCoupon;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.dialog.DatePickerDialogFragment;

import com.google.gson.Gson;

import coupon.createDiscountType.CouponCreateDiscountTypePresenter;
import coupon.createDiscountType.CouponCreateDiscountTypeView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class CouponCreateDiscountType extends BaseActivity implements CouponCreateDiscountTypeView {

    /**
     * Intent extra key for the Gson JSON of the CouponCreateModel; CouponSelectedCourses reads and
     * forwards the same key.
     */
    public static final String PARAM_COUPON_MODEL = "PARAM_COUPON_MODEL";

    @Inject
    public CouponCreateDiscountTypePresenter<CouponCreateDiscountTypeView> presenter;

    @Inject
    public DatePickerDialogFragment dialogFragment;

    public RadioButton flatDiscount;
    public RadioButton percentageDisc;
    public EditText discountAmount;
    public TextView tv_start_date;
    public TextView tv_end_date;
    public TextView b_next;

    public Calendar startDate;
    public Calendar endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_create_discount_type);
        setTitle(R.string.create_coupon);
        // Injection must run before attachView, because presenter and dialogFragment stay null
        // until inject fills them.
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        flatDiscount = findViewById(R.id.flatDiscount);
        percentageDisc = findViewById(R.id.percentageDisc);
        discountAmount = findViewById(R.id.discountAmount);
        tv_start_date = findViewById(R.id.tv_start_date);
        tv_end_date = findViewById(R.id.tv_end_date);
        b_next = findViewById(R.id.b_next);

        tv_start_date.setOnClickListener(v -> pickDate(true));
        tv_end_date.setOnClickListener(v -> pickDate(false));
        b_next.setOnClickListener(v -> onNextClicked());
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    public void pickDate(boolean isStart) {
        Calendar shown = isStart ? startDate : endDate;
        // When this side has no date yet, the end picker opens on the chosen start date if there
        // is one, and otherwise on today.
        if (shown == null) shown = !isStart && startDate != null ? startDate : Calendar.getInstance();
        dialogFragment.setDate(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        // The single dialog fragment keeps one listener, so each call replaces the previous one,
        // and the isStart captured here decides which field is written.
        dialogFragment.setListener((year, month, day) -> {
            Calendar date = Calendar.getInstance();
            // Start dates are pinned to 00:00:00.000 and end dates to 23:59:59.999 local time, so
            // the range covers both chosen days in full.
            date.set(year, month, day, isStart ? 0 : 23, isStart ? 0 : 59, isStart ? 0 : 59);
            date.set(Calendar.MILLISECOND, isStart ? 0 : 999);
            String text = new SimpleDateFormat(getString(R.string.date_format_month_full), Locale.ENGLISH).format(date.getTime());
            if (isStart) {
                startDate = date;
                tv_start_date.setText(text);
            } else {
                endDate = date;
                tv_end_date.setText(text);
            }
        });
        dialogFragment.show(getSupportFragmentManager(), DatePickerDialogFragment.TAG);
    }

    public void onNextClicked() {
        String amount = discountAmount.getText().toString().trim();
        // A blank amount or a missing date stops here with a toast; a non-numeric amount gets the
        // same toast below.
        if (TextUtils.isEmpty(amount) || startDate == null || endDate == null) {
            showToast(getString(R.string.coupon_discount_required));
            return;
        }
        CouponCreateModel model = new CouponCreateModel();
        // Any state other than the percentage button being checked, including neither button
        // checked, is sent as FLAT.
        model.setDiscountType(percentageDisc.isChecked() ? "PERCENTAGE" : "FLAT");
        try {
            model.setAmount(Double.parseDouble(amount));
        } catch (NumberFormatException e) {
            showToast(getString(R.string.coupon_discount_required));
            return;
        }
        model.setStartDateTime(formatDate(startDate));
        model.setEndDateTime(formatDate(endDate));
        startActivity(new Intent(this, CreateCoupon.class).putExtra(PARAM_COUPON_MODEL, new Gson().toJson(model)));
    }

    /**
     * Converts a local Calendar to GMT text; for example, 00:00 on the 10th in a UTC+05:30 zone
     * comes out as 18:30 on the 9th.
     */
    public final String formatDate(Calendar date) {
        SimpleDateFormat format = new SimpleDateFormat(getString(R.string.date_format_Z_gmt), Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date.getTime());
    }
}
