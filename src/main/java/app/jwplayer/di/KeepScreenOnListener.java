package app.jwplayer.di;

import android.view.Window;

import com.longtailvideo.jwplayer.JWPlayerView;

import j.m.a.o.g1.e0;
import j.m.a.o.g1.i_2;
import j.m.a.o.g1.j0;
import j.m.a.o.g1.j_2;
import j.m.a.o.g1.m_2;
import j.m.a.o.g1.r0;
import j.m.a.o.g1.s0;
import app.model.m0;
import app.model.n0;
import app.model.n_2;
import app.model.z;

public class KeepScreenOnListener implements s0, r0, e0, j0, j_2, i_2, j.m.a.o.g1.e_2, m_2, j.m.a.o.g1.f_2 {

    public Window window;

    public KeepScreenOnListener(JWPlayerView view, Window window) {
        this.registerListeners(view);
        this.window = window;
    }

    public void registerListeners(JWPlayerView view) {
        view.a((s0)this);
        view.a((r0)this);
        view.a((e0)this);
        view.a((j0)this);
        view.a((j_2)this);
        view.a((i_2)this);
        view.a((j.m.a.o.g1.e_2)this);
        view.a((j.m.a.o.g1.f_2)this);
    }

    public void unregisterListeners(JWPlayerView view) {
        view.b((s0)this);
        view.b((r0)this);
        view.b((e0)this);
        view.b((j0)this);
        view.b((j_2)this);
        view.b((i_2)this);
        view.b((j.m.a.o.g1.e_2)this);
        view.b((j.m.a.o.g1.f_2)this);
    }

    // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
    public final void setKeepScreenOn(boolean enabled) {
        if(enabled) {
            this.window.addFlags(128);
        } else {
            this.window.clearFlags(128);
        }

    }

    public KeepScreenOnListener(Window window) {
        this.window = window;
    }

    @Override
    public void a(j.m.a.o.e0 event) {
        this.setKeepScreenOn(false);
    }

    @Override
    public void a(j.m.a.o.j_2 event) {
        this.setKeepScreenOn(true);
    }

    @Override
    public void a(j.m.a.o.i_2 event) {
        this.setKeepScreenOn(false);
    }

    @Override
    public void a(j.m.a.o.e_2 event) {
        this.setKeepScreenOn(false);
    }

    @Override
    public void a(n_2 event) {
        this.setKeepScreenOn(false);
    }

    @Override
    public void a(j.m.a.o.f_2 event) {
        this.setKeepScreenOn(false);
    }

    @Override
    public void a(z event) {
        this.setKeepScreenOn(false);
    }

    @Override
    public void a(m0 event) {
        this.setKeepScreenOn(false);
    }

    @Override
    public void a(n0 event) {
        this.setKeepScreenOn(true);
    }
}
