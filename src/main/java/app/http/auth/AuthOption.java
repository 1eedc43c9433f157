/*
 * Immutable pair: both fields are final and set once by the constructor, which refuses a null for
 * either part. As a result, getAuthScheme and getCredentials never return null.
 */
package app.http.auth;

import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.auth.Credentials;

/**
 * Pairs an auth scheme with the user credentials to use for it.
 */
public final class AuthOption {

    private final AuthScheme authScheme;

    private final Credentials creds;

    public AuthOption(final AuthScheme authScheme, final Credentials credentials) {
        super();
        cz.msebera.android.httpclient.util.Args.notNull(authScheme, "Auth scheme");
        // Args.notNull throws IllegalArgumentException. The scheme is checked first, so a null
        // scheme is reported before a null credential.
        cz.msebera.android.httpclient.util.Args.notNull(credentials, "User credentials");
        this.authScheme = authScheme;
        this.creds = credentials;
    }

    public AuthScheme getAuthScheme() {
        return this.authScheme;
    }

    public Credentials getCredentials() {
        return this.creds;
    }

    /**
     * Only the scheme is printed, so the credentials never appear through toString.
     */
    @Override
    public String toString() {
        return this.authScheme.toString();
    }

}
