// Stand-in for play-services-auth's GoogleSignInClient (Google sign-in, a sign-in service): asking
// for the sign-in intent signs the local account in with the options' scopes (see GoogleSignIn);
// revoking access signs it out.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    /** Signs in at once; no screen answers the intent it returns. */
    public Intent getSignInIntent() {
        GoogleSignIn.signIn(context, options.getScopes());
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }

    public Task<Void> revokeAccess() {
        GoogleSignIn.signOut(context);
        return Tasks.forResult(null);
    }
}
