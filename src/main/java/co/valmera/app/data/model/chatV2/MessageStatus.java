/*
 * Names the two message states and maps them to the int codes 1 and 0 returned by getStatus.
 */
package co.valmera.app.data.model.chatV2;


public enum MessageStatus {

    SENT(1),
    NOT_SENT(0);

    private final int status;

    MessageStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
