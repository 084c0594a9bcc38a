/*
 * Declares an activity with no members beyond what BaseActivity provides.
 */
package co.valmera.app.ui.common.notifications.create.notificationRecipients.notificationRecipientsDetails;

import co.valmera.app.ui.base.BaseActivity;

public class RecipientDetailsActivity extends BaseActivity {
}
