// Stand-in for the Agora RTM SDK 1.x (not served here): only the members this app calls. There is no server: calls succeed locally and no peer ever joins.
package io.agora.rtm;

public class RemoteInvitation {

    private final String callerId;

    RemoteInvitation(String callerId) {
        this.callerId = callerId;
    }

    public String getCallerId() {
        return callerId;
    }

    public int getState() {
        return 0;
    }
}
