/*
 * Checks through the package manager that the manifest routes the FCM messaging action to
 * MyFirebaseMessagingService, then that Robolectric can create the service.
 */
package com.ellaro.arabicchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void messagingEventResolvesToTheService() {
        Context app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT")
                .setPackage(app.getPackageName());
        // setPackage limits the query to this app, so exactly one match means no second service in
        // it takes the action.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        assertEquals(1, services.size());
        assertEquals(MyFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);
        // setupService creates the service and runs onCreate.
        assertNotNull(Robolectric.setupService(MyFirebaseMessagingService.class));
    }
}
