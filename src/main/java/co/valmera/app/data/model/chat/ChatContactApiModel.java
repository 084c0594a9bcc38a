package co.valmera.app.data.model.chat;

import co.valmera.app.data.model.base.BaseResponseModel;

public class ChatContactApiModel extends BaseResponseModel {
}
