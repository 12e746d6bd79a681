package app.listeners;

import com.bramerel.hd.camera.beauty.filter.activity.VideoPlayerActivity;

import java.util.List;

import l8.s2_2;
import l8.z1_2;

/**
 * Player listener in which every callback is empty except O, which calls V on the activity's
 * player.
 */
public final class VideoPlayerListener implements z1_2 {
    public final VideoPlayerActivity activity;

    public VideoPlayerListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void M(l8.p_2 p_2VarError) {
    }
    @Override
    public final void x(int i) {
    }
    @Override
    public final void H(int i, boolean z) {
    }
    @Override
    public final void a(int i) {
    }
    @Override
    public final void g() {
    }
    @Override
    public final void b(l8.d1_2 mediaItem, int i) {
    }
    @Override
    public final void p(int i, l8.a2_2 oldPosition, l8.a2_2 newPosition) {
    }
    @Override
    public final void A() {
    }
    @Override
    public final void F(boolean z) {
    }
    @Override
    public final void l(int i) {
    }
    @Override
    public final void Q(boolean z) {
    }
    @Override
    public final void N(int i, int i2) {
    }
    @Override
    public final void o(boolean z) {
    }
    @Override
    public final void D(s2_2 tracks) {
    }
    @Override
    public final void J() {
    }
    @Override
    public final void i(float f) {
    }
    @Override
    public final void f(boolean z) {
    }
    /**
     * O takes the same l8.p_2 type as M, yet only O forwards to the player. Moving that call to M
     * would change which event triggers it.
     */
    @Override
    public final void O(l8.p_2 error) {
        activity.player.V();
    }
    @Override
    public final void s(ca.a0_2 videoSize) {
    }
    @Override
    public final void c(l8.v1_2 parameters) {
    }
    @Override
    public final void m(l8.y1_2 commands) {
    }
    @Override
    public final void G(List list) {
    }
    @Override
    public final void n(l8.o_2 deviceInfo) {
    }
    @Override
    public final void u(l8.f1_2 metadata) {
    }
    @Override
    public final void B(int i) {
    }
    @Override
    public final void h(int i, boolean z) {
    }
    @Override
    public final void C() {
    }
    @Override
    public final void v(int i, boolean z) {
    }
    @Override
    public final void I(d9.b_2 metadata) {
    }
    @Override
    public final void t(l8.x1_2 events) {
    }
    @Override
    public final void q(o9.c_2 cues) {
    }
}
