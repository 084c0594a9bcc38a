/*
 * Wraps an attendance payload read from the "data" key, together with the message and status
 * inherited from BaseResponseModel; getAttendanceItemModel returns null when the response carries
 * no data.
 */
package co.valmera.app.data.model.attendance;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAttendanceModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public AttendanceItemModel attendanceItemModel;

    public AttendanceItemModel getAttendanceItemModel() {
        return attendanceItemModel;
    }

    public void setAttendanceItemModel(AttendanceItemModel attendanceItemModel) {
        this.attendanceItemModel = attendanceItemModel;
    }
}
