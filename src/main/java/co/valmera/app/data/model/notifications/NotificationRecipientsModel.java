package co.valmera.app.data.model.notifications;

import co.valmera.app.data.model.base.BaseResponseModel;

public class NotificationRecipientsModel extends BaseResponseModel {
}
