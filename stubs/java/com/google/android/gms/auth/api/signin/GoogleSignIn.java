// Stand-in for play-services-auth's GoogleSignIn (Google sign-in, a sign-in service): there is no
// Google account service here. Starting sign-in signs one local account in with the scopes asked
// for (the user's tap stands for the consent); the app's preferences keep it until access is
// revoked. Accounts are the real GoogleSignInAccount of play-services-base.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.Scope;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class GoogleSignIn {
    private static final String PREFS = "google_sign_in";
    private static final String SCOPES = "scopes";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /** The signed-in account with the scopes it was given, or null when none is signed in. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        Set<String> uris = prefs(context).getStringSet(SCOPES, null);
        if (uris == null) return null;
        Scope[] scopes = new Scope[uris.size()];
        int i = 0;
        for (String uri : uris) scopes[i++] = new Scope(uri);
        return GoogleSignInAccount.createDefault().requestExtraScopes(scopes);
    }

    public static boolean hasPermissions(GoogleSignInAccount account, Scope... scopes) {
        return account != null && account.getRequestedScopes().containsAll(Arrays.asList(scopes));
    }

    /** The signed-in account, else a default one asking for the extension's scopes. */
    public static GoogleSignInAccount getAccountForExtension(Context context, GoogleSignInOptionsExtension extension) {
        GoogleSignInAccount account = getLastSignedInAccount(context);
        if (account != null) return account;
        return GoogleSignInAccount.createDefault().requestExtraScopes(extension.getImpliedScopes().toArray(new Scope[0]));
    }

    static void signIn(Context context, Collection<Scope> scopes) {
        Set<String> uris = new HashSet<>();
        for (Scope s : scopes) uris.add(s.getScopeUri());
        prefs(context).edit().putStringSet(SCOPES, uris).commit();
    }

    static void signOut(Context context) {
        prefs(context).edit().remove(SCOPES).commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
