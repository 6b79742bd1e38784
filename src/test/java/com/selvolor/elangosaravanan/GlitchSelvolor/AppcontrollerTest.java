/*
 * Checks the opened-notification handler that Appcontroller registers with the OneSignal SDK. The
 * handler is read by reflection from the SDK's private init builder. It is then given two
 * hand-built open results: one without data must relaunch Splash_screen, and one with data and a
 * button id must only write a log line.
 */
package com.selvolor.elangosaravanan.GlitchSelvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.selvolor.elangosaravanan.GlitchSelvolor.Support.Appcontroller;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/**
 * The push service's opened handler that Appcontroller, created from the manifest, registers.
 */
@RunWith(RobolectricTestRunner.class)
public class AppcontrollerTest {

    @Test
    public void openedNotificationReopensTheAppOnlyWithoutData() throws Exception {
        Appcontroller app = (Appcontroller) RuntimeEnvironment.getApplication();
        // mInitBuilder is a private static field, so get(null) reads it. The read relies on
        // Appcontroller having initialised the SDK when Robolectric created the manifest's
        // application.
        Field builderField = OneSignal.class.getDeclaredField("mInitBuilder");
        builderField.setAccessible(true);
        Object builder = builderField.get(null);
        Field handlerField = builder.getClass().getDeclaredField("mNotificationOpenedHandler");
        handlerField.setAccessible(true);
        OneSignal.NotificationOpenedHandler handler = (OneSignal.NotificationOpenedHandler) handlerField.get(builder);
        assertTrue(handler instanceof Appcontroller.NotificationOpenedHandler);

        // A plain open with null additionalData must start the launcher with exactly the new-task
        // and reorder-to-front flags; the flags are compared as a whole, so any extra flag fails
        // the test.
        handler.notificationOpened(result(null, OSNotificationAction.ActionType.Opened, null));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Splash_screen.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, intent.getFlags());

        // With data present and an ActionTaken type, no activity may start and the button id must
        // be logged under the OneSignalExample tag. get(0) requires this to be the first log line
        // under that tag in the test.
        handler.notificationOpened(result(new JSONObject().put("level", "2"), OSNotificationAction.ActionType.ActionTaken, "replay"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("Button pressed with id: replay", ShadowLog.getLogsForTag("OneSignalExample").get(0).msg);
    }

    /**
     * Fills only the action's type and id and the payload's additionalData; every other field
     * keeps the default its class gives it.
     */
    private static OSNotificationOpenResult result(JSONObject data, OSNotificationAction.ActionType type, String actionId) {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.action = new OSNotificationAction();
        result.action.type = type;
        result.action.actionID = actionId;
        result.notification = new OSNotification();
        result.notification.payload = new OSNotificationPayload();
        result.notification.payload.additionalData = data;
        return result;
    }
}
