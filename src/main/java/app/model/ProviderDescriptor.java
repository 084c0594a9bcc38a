/*
 * Takes an intent string, two settings objects and a username, and stores none of them.
 */
package app.model;

import app.player.PlayerSettings;

public class ProviderDescriptor {
    public ProviderDescriptor(String intent, PlayerSettings config, PlayerSettings id, String username) {
    }
}
