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

import androidx.appcompat.widget.a1_2;
import androidx.core.graphics.drawable.IconCompat;

import app.ui.dispatch.RemoteMessage;
import app.ui.dispatch.RemoteNotification;

import com.google.android.gms.internal.ads.a_2;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.SplashActivity;

import f0.AudioAttributesHelper;
import f0.NotificationBuilder;
import f0.PictureStyle;

import java.io.IOException;
import java.net.URL;
import java.util.Objects;

import ka.ImageLoadCallback;

import app.util.collections.ArrayMap;
import app.util.collections.SimpleArrayMap;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public int notificationCount = 0;

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteNotification remoteNotification = remoteMessage.notification;
        Bundle data = remoteMessage.data;
        // With no notification block but a notification payload in the data, a notification is
        // built from the data.
        if (remoteNotification == null && ImageLoadCallback.isNotificationPayload(data)) {
            remoteMessage.notification = new RemoteNotification(new ImageLoadCallback(data));
        }
        RemoteNotification messageNotification = remoteMessage.notification;
        // The map is built once and cached on the message. Only String values are kept, and
        // reserved keys are dropped ("google." and "gcm." prefixes, from, message_type,
        // collapse_key).
        if (remoteMessage.dataMap == null) {
            // Keep only the custom string entries of the payload
            ArrayMap arrayMap = new ArrayMap();
            for (String key : data.keySet()) {
                Object value = data.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        arrayMap.put(key, stringValue);
                    }
                }
            }
            remoteMessage.dataMap = arrayMap;
        }
        SimpleArrayMap dataMap = remoteMessage.dataMap;
        // A message with neither a notification block nor a notification payload throws
        // NullPointerException here.
        Objects.requireNonNull(messageNotification);
        Bundle bundle = new Bundle();
        // A missing "picture" key puts a null extra into the launch intent.
        bundle.putString("picture", (String) dataMap.getOrDefault("picture", null));
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(603979776);
        String title = messageNotification.title;
        intent.putExtra("notificationname", title);
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, 1140850688);
        NotificationBuilder builder = new NotificationBuilder(this, getString(R.string.notification_channel_id));
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
        String body = messageNotification.body;
        builder.contentText = NotificationBuilder.limitCharSequenceLength(body);
        builder.setAutoCancel(true);
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        Notification notification = builder.notification;
        notification.sound = defaultUri;
        notification.audioStreamType = -1;
        notification.audioAttributes = AudioAttributesHelper.build(AudioAttributesHelper.setUsage(AudioAttributesHelper.setContentType(AudioAttributesHelper.newBuilder(), 4), 5));
        builder.contentIntent = activity;
        builder.subText = NotificationBuilder.limitCharSequenceLength("Hello");
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_round));
        builder.color = getResources().getColor(R.color.black);
        notification.ledARGB = -65536;
        notification.ledOnMS = 1000;
        notification.ledOffMS = 300;
        // Clearing bit 0 and then setting it leaves just bit 0 added. For example, flags 4 becomes
        // 5.
        notification.flags = (notification.flags & (-2)) | 1;
        notification.defaults = 2;
        // The counter belongs to this service instance and starts at 0, so the first message shows
        // 1.
        int count = this.notificationCount + 1;
        this.notificationCount = count;
        builder.number = count;
        notification.icon = R.drawable.ic_round;
        // The picture is downloaded synchronously, before notify(). A failed download only prints
        // the error and still posts a text-only notification.
        try {
            String pictureUrl = (String) dataMap.getOrDefault("picture", null);
            if (pictureUrl != null) {
                if (!"".equals(pictureUrl)) {
                    Bitmap picture = BitmapFactory.decodeStream(new URL(pictureUrl).openConnection().getInputStream());
                    PictureStyle pictureStyle = new PictureStyle();
                    IconCompat iconCompat = null;
                    // If the stream does not decode, the big-picture style is still set, but with
                    // no image.
                    if (picture != null) {
                        iconCompat = new IconCompat(1);
                        iconCompat.mObj1 = picture;
                    }
                    pictureStyle.picture = iconCompat;
                    pictureStyle.summaryText = NotificationBuilder.limitCharSequenceLength(body);
                    pictureStyle.summaryTextSet = true;
                    builder.setStyle(pictureStyle);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        // Channels exist only from API 26. The channel is created on every message before posting.
        if (Build.VERSION.SDK_INT >= 26) {
            a1_2.C();
            NotificationChannel channel = a_2.i(getString(R.string.notification_channel_id));
            a_2.r(channel);
            a_2.z(channel);
            a_2.A(channel);
            a_2.B(channel);
            a_2.C(channel);
            a_2.D(channel);
            // The values alternate between off and on durations in milliseconds.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationManager.createNotificationChannel(channel);
        }
        // The id is always 0, so each message replaces the previous notification.
        notificationManager.notify(0, builder.build());
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(String token) {
        // Every new token overwrites the previous one under key "fb" in preferences file "_".
        getSharedPreferences("_", 0).edit().putString("fb", token).apply();
    }
}
