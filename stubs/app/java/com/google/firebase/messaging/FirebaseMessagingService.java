// Stand-in for Firebase Messaging's FirebaseMessagingService: no message service is reached here;
// the callbacks have empty bodies (subclasses may call super) and are only invoked by whoever runs
// the service, e.g. a test.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    /** Not a bound service. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
