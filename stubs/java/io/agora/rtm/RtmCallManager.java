// Stand-in for the Agora RTM SDK 1.x (not served here): only the members this app calls. There is no server: calls succeed locally and no peer ever joins.
package io.agora.rtm;

public class RtmCallManager {

    RtmCallManager() {
    }

    public void setEventListener(RtmCallEventListener listener) {
    }

    public LocalInvitation createLocalInvitation(String calleeId) {
        return new LocalInvitation();
    }

    public void sendLocalInvitation(LocalInvitation localInvitation, ResultCallback<Void> callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void acceptRemoteInvitation(RemoteInvitation remoteInvitation, ResultCallback<Void> callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void refuseRemoteInvitation(RemoteInvitation remoteInvitation, ResultCallback<Void> callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
