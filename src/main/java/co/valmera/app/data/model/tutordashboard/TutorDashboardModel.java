package co.valmera.app.data.model.tutordashboard;

import co.valmera.app.data.model.base.BaseResponseModel;

public class TutorDashboardModel extends BaseResponseModel {
}
