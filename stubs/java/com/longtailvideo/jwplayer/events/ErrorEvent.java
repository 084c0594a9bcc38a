// Stand-in for the JW Player Android SDK 3.x (not served here): only the members this app calls.
package com.longtailvideo.jwplayer.events;

public class ErrorEvent {
}
