package co.valmera.app.data.model.cms.test;

import co.valmera.app.data.model.base.BaseResponseModel;

public class TestGetResponse extends BaseResponseModel {
}
