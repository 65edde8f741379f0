// Stand-in for firebase-auth (com.google.firebase.auth): the sign-in service, which the app only
// signs out of. Nobody signs in through it here, so there is never a user.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signOut() {
    }
}
