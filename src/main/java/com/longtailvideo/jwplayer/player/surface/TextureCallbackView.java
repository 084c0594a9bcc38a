package com.longtailvideo.jwplayer.player.surface;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import jwplayer.media.core.video.surface.SurfaceReadyListener;
import jwplayer.media.core.video.surface.VideoSurfaceProvider;

/**
 * Create a TextureView that notifies whenever the underlying SurfaceTexture is available
 * (similar to how the SurfaceCallbackView does this for the SurfaceView).
 */
public final class TextureCallbackView extends TextureView implements TextureView.SurfaceTextureListener, VideoSurfaceProvider {

    public Surface mSurface;

    public SurfaceReadyListener readyListener;

    public TextureCallbackView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Returns a Surface wrapping this view's SurfaceTexture. The Surface is created on the
     * first call and reused until the SurfaceTexture is destroyed.
     */
    @Override
    public synchronized Surface getSurface() {
        if (mSurface == null) {
            mSurface = new Surface(getSurfaceTexture());
        }
        return mSurface;
    }

    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (readyListener != null) {
            readyListener.onSurfaceCreated();
        }
    }

    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
        // no-op
    }

    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (readyListener != null) {
            readyListener.onSurfaceDestroyed();
        }
        synchronized (this) {
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
        }
        return true;
    }

    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // no-op
    }

    @Override
    public void setSurfaceReadyListener(SurfaceReadyListener readyListener) {
        this.readyListener = readyListener;
    }

}
