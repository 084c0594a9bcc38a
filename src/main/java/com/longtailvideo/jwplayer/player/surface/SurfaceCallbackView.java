/*
 * Exposes a SurfaceView as a VideoSurfaceProvider. The constructor registers the view as its own
 * holder callback, and the holder's create and destroy events are relayed to whichever
 * SurfaceReadyListener was set last. Size changes and redraw requests are ignored. getSurface
 * reads the holder on each call, so callers should fetch it after onSurfaceCreated.
 */
package com.longtailvideo.jwplayer.player.surface;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import jwplayer.media.core.video.surface.SurfaceReadyListener;
import jwplayer.media.core.video.surface.VideoSurfaceProvider;

/**
 * A SurfaceView that reports the creation and destruction of its Surface to a
 * {@link SurfaceReadyListener}.
 */
public final class SurfaceCallbackView extends SurfaceView implements SurfaceHolder.Callback2, VideoSurfaceProvider {

    /**
     * May stay null; the callbacks then drop the event, and a listener set after creation misses
     * the earlier onSurfaceCreated.
     */
    public SurfaceReadyListener readyListener;

    public SurfaceCallbackView(Context context) {
        super(context);
        // Without this registration neither listener event would ever fire.
        getHolder().addCallback(this);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public Surface getSurface() {
        return getHolder().getSurface();
    }

    @Override
    public void setSurfaceReadyListener(SurfaceReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (readyListener != null) {
            readyListener.onSurfaceCreated();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        // no-op
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (readyListener != null) {
            readyListener.onSurfaceDestroyed();
        }
    }

    @Override
    public void surfaceRedrawNeeded(SurfaceHolder holder) {
        // no-op
    }
    
}
