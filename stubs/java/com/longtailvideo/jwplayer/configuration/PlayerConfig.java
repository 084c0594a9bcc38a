// Stand-in for the JW Player Android SDK 3.x (not served here): only the members this app calls.
package com.longtailvideo.jwplayer.configuration;

public class PlayerConfig {

    private final String file;

    private final boolean autostart;

    PlayerConfig(Builder builder) {
        this.file = builder.file;
        this.autostart = builder.autostart;
    }

    public String getFile() {
        return file;
    }

    public boolean getAutostart() {
        return autostart;
    }

    public static class Builder {

        private String file;

        private boolean autostart;

        public Builder file(String file) {
            this.file = file;
            return this;
        }

        public Builder autostart(boolean autostart) {
            this.autostart = autostart;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
