/*
 * Extends a notice with an isHeader flag. The (time, isHeader) constructor builds an entry with
 * only time and the flag set, and the copy constructor takes every server field from a
 * NoticeHistory. Parceling writes the parent's fields first and then one byte for the flag, and
 * reads them back in the same order.
 */
package co.valmera.app.data.model.notices.history;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticeHistoryItem extends NoticeHistory implements Parcelable {

    public boolean isHeader;

    public NoticeHistoryItem() {
    }

    protected NoticeHistoryItem(Parcel in) {
        super(in);
        isHeader = in.readByte() != 0;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public NoticeHistoryItem(String time, boolean isHeader) {
        this.time = time;
        this.isHeader = isHeader;
    }

    public NoticeHistoryItem(NoticeHistory noticeHistory) {
        this.id = noticeHistory.id;
        this.description = noticeHistory.description;
        this.time = noticeHistory.time;
        this.tutorName = noticeHistory.tutorName;
        this.status = noticeHistory.status;
        // Copies the reference, so both objects share the same attachments list.
        this.attachments = noticeHistory.attachments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Stored as 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (isHeader ? 1 : 0));
    }

    public static final Creator<NoticeHistoryItem> CREATOR = new Creator<NoticeHistoryItem>() {
        @Override
        public NoticeHistoryItem createFromParcel(Parcel in) {
            return new NoticeHistoryItem(in);
        }

        @Override
        public NoticeHistoryItem[] newArray(int size) {
            return new NoticeHistoryItem[size];
        }
    };
}
