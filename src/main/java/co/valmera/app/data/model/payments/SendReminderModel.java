/*
 * Adds nothing to BaseResponseModel, so a reminder response is read only through inherited
 * members.
 */
package co.valmera.app.data.model.payments;

import co.valmera.app.data.model.base.BaseResponseModel;

public class SendReminderModel extends BaseResponseModel {
}
