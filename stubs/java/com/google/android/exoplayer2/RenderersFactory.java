// Stand-in for ExoPlayer's RenderersFactory (ExoPlayer is not served here): the app only hands it on.
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
