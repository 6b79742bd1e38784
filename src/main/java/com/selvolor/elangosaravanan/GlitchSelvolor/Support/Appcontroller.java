/*
 * Application class that starts the OneSignal SDK when the process starts and registers a handler
 * for taps on notifications. When a tapped notification carries no additional data, the handler
 * opens the splash activity. When an action button was pressed, it logs that button's id.
 */
package com.selvolor.elangosaravanan.GlitchSelvolor.Support;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.selvolor.elangosaravanan.GlitchSelvolor.R;
import com.selvolor.elangosaravanan.GlitchSelvolor.Splash_screen;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class Appcontroller extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The first init uses default settings. The second chain sets the opened handler and keeps
        // notifications shown while the app is in the foreground.
        OneSignal.startInit(this).init();
        OneSignal.startInit(getApplicationContext())
                .setNotificationOpenedHandler(new NotificationOpenedHandler())
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .init();
    }

    /**
     * An inner, non-static class, so it can call the enclosing Application's
     * getApplicationContext, getResources and startActivity.
     */
    public class NotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
        // This fires when a notification is opened by tapping on it.
        @Override
        public void notificationOpened(OSNotificationOpenResult result) {
            // The action type tells a tap on the body apart from a press on an action button, and
            // additionalData holds any custom payload the sender attached.
            OSNotificationAction.ActionType actionType = result.action.type;
            JSONObject data = result.notification.payload.additionalData;

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext())
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setOngoing(true)
                    .setAutoCancel(true)
                    .setStyle(new NotificationCompat.InboxStyle());
            Notification notification = mBuilder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;


            // Without extra payload data, just reopen the app at the splash screen
            if (data == null) {
                // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is
                // required or startActivity throws. REORDER_TO_FRONT brings an existing splash
                // instance forward instead of stacking another one.
                Intent intent = new Intent(getApplicationContext(), Splash_screen.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }

            // This check runs independently of the null check above, so a button press on a
            // notification without data both opens the splash screen and logs the id.
            if (actionType == OSNotificationAction.ActionType.ActionTaken) {
                Log.i("OneSignalExample", "Button pressed with id: " + result.action.actionID);
            }
        }
    }
}
