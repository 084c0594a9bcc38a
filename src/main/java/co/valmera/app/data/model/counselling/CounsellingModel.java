package co.valmera.app.data.model.counselling;

import co.valmera.app.data.model.base.BaseResponseModel;

public class CounsellingModel extends BaseResponseModel {
}
