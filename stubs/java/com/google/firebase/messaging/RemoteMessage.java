// Stand-in for firebase-messaging's RemoteMessage: a push message handed to FirebaseMessagingService.
// The app reads nothing from it.
package com.google.firebase.messaging;

public class RemoteMessage {
}
