package co.valmera.app.data.model.attendance;


public class AttendanceItemModel {
}
