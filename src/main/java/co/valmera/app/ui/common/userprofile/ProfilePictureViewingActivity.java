package co.valmera.app.ui.common.userprofile;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.util.ViewUtils;

public class ProfilePictureViewingActivity extends BaseActivity {

    public static final String USER_NAME = "USER_NAME";
    public static final String USER_PROFILE_IMAGE = "USER_PROFILE_IMAGE";

    public ImageView iv_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_picture_viewing);
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra(USER_NAME));
        iv_image = findViewById(R.id.iv_image);
        iv_image.setTransitionName("user_image");
        ViewUtils.loadImageWithPlaceholder(iv_image, getIntent().getStringExtra(USER_PROFILE_IMAGE), null);
    }
}
