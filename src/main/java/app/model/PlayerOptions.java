/*
 * Defines switch modes AUTO and MANUAL and four start modes; the constructor takes one of each
 * plus an initial quality level but keeps none of them.
 */
package app.model;

import app.quality.QualityLevel;

public final class PlayerOptions {
	public enum SwitchMode {
		AUTO,
		MANUAL
	}

	public enum StartMode {
		INITIAL,
		AUTO,
		API,
		UNKNOWN
	}

	public PlayerOptions( SwitchMode switchMode, StartMode startMode, QualityLevel intialQuality ) {
	}
}
