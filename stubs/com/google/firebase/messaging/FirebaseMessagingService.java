/*
 * Stand-in for Firebase Cloud Messaging's service, which works only through Google Play services
 * and Google's servers: a plain service that nothing binds to. See README.md.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Null here; the real service returns a binder.
        return null;
    }
}
