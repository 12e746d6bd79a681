/*
 * Hands a message straight to the app's messaging service and reads back the posted notification
 * through Robolectric's NotificationManager shadow. The title and body must come from the
 * message's notification keys. The tap intent must open SplashActivity, carrying the title and the
 * picture value.
 */
package com.bramerel.hd.camera.beauty.filter.newAds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bramerel.hd.camera.beauty.filter.activity.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    @Test
    public void messageBuildsNotificationThatOpensSplash() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle extras = new Bundle();
        // gcm.n.title and gcm.n.body are the keys RemoteMessage reads a notification's title and
        // body from.
        extras.putString("gcm.n.title", "New frames");
        extras.putString("gcm.n.body", "Fifty new frames");
        // A picture that cannot be fetched still leaves a text notification.
        extras.putString("picture", "no-such-picture");
        // The message is built directly from the bundle, so no messaging backend is involved.
        service.onMessageReceived(new RemoteMessage(extras));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under id 0 with no tag, the id the service must post it
        // under.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("New frames", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Fifty new frames", notification.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent returns the intent wrapped inside the content PendingIntent.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        // The title is passed on as notificationname, and the picture value is forwarded unchanged
        // even though it could not be fetched.
        assertEquals("New frames", opens.getStringExtra("notificationname"));
        assertEquals("no-such-picture", opens.getStringExtra("picture"));
    }
}
