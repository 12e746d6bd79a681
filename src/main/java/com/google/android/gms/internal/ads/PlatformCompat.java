package com.google.android.gms.internal.ads;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.VibrationEffect;

/**
 * Platform calls of API 26 and later, kept apart from their callers: the camera's shutter
 * vibration (q) and the push-message channel (i creates it, the others set it up).
 */
public final class PlatformCompat {
    private PlatformCompat() {
    }

    public static VibrationEffect q() {
        return VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    public static NotificationChannel i(String channelId) {
        return new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void r(NotificationChannel channel) {
        channel.setDescription(channel.getId());
    }

    public static void z(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void A(NotificationChannel channel) {
        channel.setLightColor(Color.RED);
    }

    public static void B(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void C(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void D(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
