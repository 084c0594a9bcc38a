package co.valmera.app.data.model.payments.transactions;

import co.valmera.app.data.model.base.BaseResponseModel;

public class PaidSummaryModel extends BaseResponseModel {
}
