/*
 * Static accessors for client identifiers and keys; the API key and the SDK identifier are each
 * built from two parts joined by a hyphen.
 */
package app.util;

public class ApiConfig {

    public static String getApiKey() {
        // The result is the prefix, then "-", then the suffix, both taken from the getters below.
        return getApiKeyPrefix() + "-" + getApiKeySuffix();
    }

    public static String getSdkIdentifier() {
        // Starts with "android_sdk-", followed by whatever getSdkRevision returns.
        return getSdkPlatform() + "-" + getSdkRevision();
    }

    public static String getShortCode() {
        return "YOUR_APP_ID";
    }

    public static String getClientUuid() {
        return "YOUR_CLIENT_ID";
    }

    public static String getSecondaryUuid() {
        return "YOUR_SECONDARY_CLIENT_ID";
    }

    public static String getApiKeyPrefix() {
        return "YOUR_API_KEY_PART_1";
    }

    public static String getApiKeySuffix() {
        return "YOUR_API_KEY_PART_2";
    }

    public static String getSdkPlatform() {
        return "android_sdk";
    }

    public static String getSdkRevision() {
        return "YOUR_SDK_TOKEN";
    }
}
