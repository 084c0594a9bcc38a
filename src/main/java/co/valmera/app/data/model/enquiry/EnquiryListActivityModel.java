package co.valmera.app.data.model.enquiry;

import co.valmera.app.data.model.base.BaseResponseModel;

public class EnquiryListActivityModel extends BaseResponseModel {
}
