/*
 * Applies the app's notification styles to a platform Notification.Builder through the
 * NotificationBuilder wrapper, then inspects the extras of the built notification. build gives
 * each style a fresh builder with the small icon and title a notification needs in order to build.
 * It returns the extras the style's template has filled in.
 */
package com.quasator.prank.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BigPictureNotificationStyle;
import unnamed.BigTextStyleCompat;
import unnamed.NotificationBuilder;
import unnamed.NotificationStyle;

@RunWith(RobolectricTestRunner.class)
public class NotificationStyleTest {
    private Bundle build(NotificationStyle style) {
        Context context = RuntimeEnvironment.getApplication();
        // The constructor that takes a channel id exists from API 26, so the tests need at least
        // that SDK.
        Notification.Builder platform = new Notification.Builder(context, "prank")
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("title");
        style.apply(new NotificationBuilder(context, platform));
        return platform.build().extras;
    }

    @Test
    public void stylesPutTheirContentIntoTheNotification() {
        BigPictureNotificationStyle picture = new BigPictureNotificationStyle();
        picture.bigPicture = IconCompat.createWithBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        picture.showBigLargeIcon = true;
        // EXTRA_TEMPLATE names the platform style class that was applied. The picture is stored as
        // a parcelable, and showBigLargeIcon puts the big large icon key in, where only the key's
        // presence is checked.
        Bundle extras = build(picture);
        assertEquals(Notification.BigPictureStyle.class.getName(), extras.getString(Notification.EXTRA_TEMPLATE));
        assertNotNull(extras.getParcelable(Notification.EXTRA_PICTURE));
        assertTrue(extras.containsKey(Notification.EXTRA_LARGE_ICON_BIG));

        BigTextStyleCompat text = new BigTextStyleCompat();
        text.bigText = "text";
        // A new builder is used, so nothing from the picture style carries over.
        extras = build(text);
        assertEquals(Notification.BigTextStyle.class.getName(), extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("text", extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
    }
}
