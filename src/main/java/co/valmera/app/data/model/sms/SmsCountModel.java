/*
 * Adds no fields; it only gives the shared base response its own type.
 */
package co.valmera.app.data.model.sms;

import co.valmera.app.data.model.base.BaseResponseModel;

public class SmsCountModel extends BaseResponseModel {
}
