// Stand-in for the Agora RTM SDK 1.x (not served here): only the members this app calls. There is no server: calls succeed locally and no peer ever joins.
package io.agora.rtm;

import android.content.Context;

public class RtmClient {

    private final RtmCallManager callManager = new RtmCallManager();
    String userId;

    RtmClient() {
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        return new RtmClient();
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        this.userId = userId;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void logout(ResultCallback<Void> callback) {
        userId = null;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener listener) {
        return new RtmChannel(this);
    }

    public RtmCallManager getRtmCallManager() {
        return callManager;
    }
}
