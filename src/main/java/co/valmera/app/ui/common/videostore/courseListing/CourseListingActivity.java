package co.valmera.app.ui.common.videostore.courseListing;

import co.valmera.app.ui.base.BaseActivity;

public class CourseListingActivity extends BaseActivity {
}
