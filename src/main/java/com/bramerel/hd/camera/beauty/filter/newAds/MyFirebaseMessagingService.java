/*
 * Turns each incoming Firebase message that carries a notification into a local system
 * notification, and saves each new registration token to shared preferences. onMessageReceived
 * builds a tap intent to SplashActivity with the title and an optional "picture" URL, downloads
 * that picture on the calling thread to show as a big picture, and creates the channel on API 26
 * and above before posting. Every post uses the fixed id 0, so each new notification replaces the
 * last, while notificationCount keeps rising for as long as this service instance lives.
 */
package com.bramerel.hd.camera.beauty.filter.newAds;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;


import com.google.android.gms.internal.ads.PlatformCompat;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.SplashActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.Objects;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Badge number for setNumber; it is only ever incremented, and it starts again at 0 whenever a
     * new service instance is created.
     */
    public int notificationCount = 0;

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // With no notification block but a notification payload in the data, the message builds
        // the notification from the data. The data map keeps only the custom string entries
        // (reserved "google." and "gcm." keys, from, message_type and collapse_key are dropped).
        RemoteMessage.Notification messageNotification = remoteMessage.getNotification();
        Map<String, String> dataMap = remoteMessage.getData();
        // A message with neither a notification block nor a notification payload posts no
        // notification.
        if (messageNotification == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The URL goes into the extras even if no picture is shown later; a missing key stores
        // null.
        bundle.putString("picture", dataMap.get("picture"));
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtras(bundle);
        // 0x24000000 is FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP, so an existing
        // SplashActivity in the task receives this intent through onNewIntent instead of a new
        // copy being started.
        intent.setFlags(603979776);
        String title = messageNotification.getTitle();
        intent.putExtra("notificationname", title);
        // 0x44000000 is FLAG_ONE_SHOT | FLAG_IMMUTABLE; an immutable or mutable flag is required
        // for PendingIntents from API 31.
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, 1140850688);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.notification_channel_id));
        builder.setContentTitle(title);
        String body = messageNotification.getBody();
        builder.setContentText(body);
        builder.setAutoCancel(true);
        // Type 2 is RingtoneManager.TYPE_NOTIFICATION, the user's default notification sound.
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        // Default stream, with sonification content and notification usage.
        builder.setSound(defaultUri);
        builder.setContentIntent(activity);
        builder.setSubText("Hello");
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_round));
        builder.setColor(getResources().getColor(R.color.black));
        // Red light, 1000 ms on and 300 ms off; this also sets FLAG_SHOW_LIGHTS.
        builder.setLights(-65536, 1000, 300);
        // 2 is DEFAULT_VIBRATE, so only vibration comes from the defaults and the sound and lights
        // set above stay; on API 26 and above the channel's settings govern these instead.
        builder.setDefaults(2);
        // Example: the third message this instance handles shows number 3.
        int count = this.notificationCount + 1;
        this.notificationCount = count;
        builder.setNumber(count);
        builder.setSmallIcon(R.drawable.ic_round);
        // The picture download blocks the thread that delivers the message; an IOException,
        // including a malformed URL, only drops the big picture, and the plain notification still
        // posts.
        try {
            String pictureUrl = dataMap.get("picture");
            if (pictureUrl != null) {
                // An empty value is treated like an absent key, and no download is tried.
                if (!"".equals(pictureUrl)) {
                    InputStream pictureStream = new URL(pictureUrl).openConnection().getInputStream();
                    Bitmap picture;
                    try {
                        picture = BitmapFactory.decodeStream(pictureStream);
                    } finally {
                        // The finally block closes the stream even when decoding throws.
                        pictureStream.close();
                    }
                    NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle().bigPicture(picture);
                    pictureStyle.setSummaryText(body);
                    builder.setStyle(pictureStyle);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // "notification" is Context.NOTIFICATION_SERVICE.
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        if (Build.VERSION.SDK_INT >= 26) {
            // Uses the same channel id as the builder; a channel that already exists keeps its
            // earlier light, vibration and sound settings, so these lines shape it only when it is
            // first created.
            NotificationChannel channel = PlatformCompat.createChannel(getString(R.string.notification_channel_id));
            PlatformCompat.setDescription(channel);
            PlatformCompat.enableLights(channel);
            PlatformCompat.setRedLight(channel);
            PlatformCompat.enableVibration(channel);
            PlatformCompat.showBadge(channel);
            PlatformCompat.showOnLockscreen(channel);
            // The pattern alternates off and on times in ms: wait 100, vibrate 200, wait 300,
            // vibrate 400, wait 500.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(0, builder.build());
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(String token) {
        // Stores the latest token under key "fb" in the preferences file "_" with mode 0
        // (MODE_PRIVATE), overwriting the previous one; apply writes to disk asynchronously.
        getSharedPreferences("_", 0).edit().putString("fb", token).apply();
    }
}
