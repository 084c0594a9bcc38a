/*
 * Lists the supported ad providers, each with its own string value, and maps text to them.
 */
package app.ads;

import java.util.Locale;

/**
 * Supported provider types for advertising
 *
 */
public enum AdProvider {
	
	VAST("VAST"),
	IMA("GOOGIMA"),
	FW("FREEWHEEL");
	
	public final String value;
	
	private AdProvider(String value) {
		this.value = value;
	}
	
	/**
	 * Matches the value or the constant name, ignoring case, so "GOOGIMA" and "ima" both give IMA.
	 * Any other string goes to valueOf, which throws for unknown names; a null argument throws
	 * NullPointerException.
	 */
	public static AdProvider fromString(String provider) {
        for (AdProvider client : AdProvider.values()) {
            if (client.value.equalsIgnoreCase(provider) || client.toString().equalsIgnoreCase(provider)) {
                return client;
            }
        }

        return AdProvider.valueOf(provider.toUpperCase(Locale.US));
    }
	
	@Override
    final public String toString() {
        // Returns the lowercased constant name, for example FW gives "fw".
        return super.toString().toLowerCase(Locale.US);
    }
}
