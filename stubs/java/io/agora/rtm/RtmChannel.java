// Stand-in for the Agora RTM SDK 1.x (not served here): only the members this app calls. There is no server: calls succeed locally and no peer ever joins.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.List;

public class RtmChannel {

    private final RtmClient client;
    private final List<RtmChannelMember> members = new ArrayList<>();

    RtmChannel(RtmClient client) {
        this.client = client;
    }

    public void join(ResultCallback<Void> callback) {
        members.clear();
        members.add(new RtmChannelMember(client.userId));
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void leave(ResultCallback<Void> callback) {
        members.clear();
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void release() {
    }

    public void getMembers(ResultCallback<List<RtmChannelMember>> callback) {
        if (callback != null) {
            callback.onSuccess(new ArrayList<>(members));
        }
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
