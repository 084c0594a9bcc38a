package co.valmera.app.data.model.cms.submit;

import co.valmera.app.data.model.base.BaseResponseModel;

public class SubmitTestResponse extends BaseResponseModel {
}
