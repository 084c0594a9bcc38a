package co.valmera.app.ui.common.chatV2.selectrecipient;

import co.valmera.app.data.model.chatV2.filters.UserType;
import co.valmera.app.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.List;

public class SelectRecipientActivity extends BaseActivity {

    public HashMap<Integer, UserType> selectedRecipients;
    public HashMap<Integer, UserType> selectedBatches;
    public HashMap<Integer, UserType> selectedCourses;

    public void applyFilters(List<UserType> recipients, List<UserType> batches, List<UserType> courses,
                             HashMap<Integer, UserType> selectedRecipients,
                             HashMap<Integer, UserType> selectedBatches,
                             HashMap<Integer, UserType> selectedCourses) {
        this.selectedRecipients = selectedRecipients;
        this.selectedBatches = selectedBatches;
        this.selectedCourses = selectedCourses;
    }
}
