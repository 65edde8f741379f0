// Stand-in for play-services-fitness (com.google.android.gms.fitness): the data types and access
// the app asks Google sign-in for, as a sign-in extension.
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;
    private static final int FITNESS_EXTENSION_TYPE = 3;

    private final List<Scope> scopes;

    private FitnessOptions(List<Scope> scopes) {
        this.scopes = scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() { return FITNESS_EXTENSION_TYPE; }

    @Override
    public Bundle toBundle() { return new Bundle(); }

    @Override
    public List<Scope> getImpliedScopes() { return new ArrayList<>(scopes); }

    public static final class Builder {
        private final List<Scope> scopes = new ArrayList<>();

        /** Weight reads need the body scope; step counts the activity scope. */
        public Builder addDataType(DataType dataType, int access) {
            // Access is ignored and every type but weight gets activity read; the real builder
            // picks each type's own read or write scope.
            Scope scope = dataType == DataType.TYPE_WEIGHT ? Fitness.SCOPE_BODY_READ : Fitness.SCOPE_ACTIVITY_READ;
            if (!scopes.contains(scope)) scopes.add(scope);
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(scopes);
        }
    }
}
