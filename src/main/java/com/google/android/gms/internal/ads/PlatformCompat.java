/*
 * Wraps calls that exist only from API 26, so callers can keep them behind one version check.
 * createChannel builds the channel and each setter changes one setting on it, which must happen
 * before the channel is registered with the notification manager.
 */
package com.google.android.gms.internal.ads;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.VibrationEffect;

/**
 * Platform calls of API 26 and later, kept apart from their callers: the camera's shutter
 * vibration (shutterVibration) and the push-message channel (createChannel, then the others set it
 * up).
 */
public final class PlatformCompat {
    /**
     * Only static members; the private constructor stops instances.
     */
    private PlatformCompat() {
    }

    public static VibrationEffect shutterVibration() {
        // A single 50 ms pulse at the device's default strength.
        return VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    public static NotificationChannel createChannel(String channelId) {
        // The id is also the name users see; high importance lets messages pop up on screen.
        return new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setDescription(NotificationChannel channel) {
        channel.setDescription(channel.getId());
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void setRedLight(NotificationChannel channel) {
        channel.setLightColor(Color.RED);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void showBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void showOnLockscreen(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
