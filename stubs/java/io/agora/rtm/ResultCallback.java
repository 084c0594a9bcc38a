// Stand-in for the Agora RTM SDK 1.x (not served here): only the members this app calls. There is no server: calls succeed locally and no peer ever joins.
package io.agora.rtm;

public interface ResultCallback<T> {

    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
