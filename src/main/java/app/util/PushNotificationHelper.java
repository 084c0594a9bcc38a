/*
 * Helpers for Firebase push messages that involve CleverTap. The message's data map is copied key
 * by key into a Bundle, either to ask CleverTap whether the push came from it or to pass the data
 * on. The CleverTap instance and the helper itself are created lazily and then reused.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import com.clevertap.android.sdk.CleverTapAPI;

import java.util.Map;

public class PushNotificationHelper {

    public CleverTapAPI cleverTapApi;
    public static PushNotificationHelper instance;

    public PushNotificationHelper() {

    }

    public static PushNotificationHelper getInstance() {
        if(instance == null) {
            instance = new PushNotificationHelper();
        }
        return instance;
    }

    public boolean handleCleverTapMessage(RemoteMessage message) {

        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }

        // Returns true only when CleverTap recognises the copied data as one of its own pushes.
        return CleverTapAPI.getNotificationInfo(extras).fromCleverTap;
    }

    public CleverTapAPI getCleverTapApi(Context context) {
        // If getDefaultInstance throws, the field stays null and the next call tries again with
        // its own context; after a success, the contexts given to later calls are not used.
        if(cleverTapApi == null) {
            try {
                cleverTapApi = CleverTapAPI.getDefaultInstance(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cleverTapApi;
    }

    public Bundle toBundle(RemoteMessage message) {
        Bundle data = new Bundle();
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            data.putString(entry.getKey(), entry.getValue());
        }
        return data;
    }
}
