package co.valmera.app.data.model.liveClasses;

import co.valmera.app.data.model.base.BaseResponseModel;

public class LiveDataResponseModel extends BaseResponseModel {
}
