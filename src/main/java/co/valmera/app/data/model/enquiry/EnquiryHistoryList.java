package co.valmera.app.data.model.enquiry;

import co.valmera.app.data.model.base.BaseResponseModel;

public class EnquiryHistoryList extends BaseResponseModel {
}
