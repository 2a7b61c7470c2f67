/*
 * Extends Firebase's messaging service without overriding any callback, so only its default
 * handling runs.
 */
package com.ellaro.arabicchat;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

}
