package d.a.a.a.i0;

import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.auth.Credentials;

/**
 * Pairs an auth scheme with the user credentials to use for it.
 */
public final class a {

    private final AuthScheme a_4;

    private final Credentials b;

    public a(final AuthScheme authScheme, final Credentials credentials) {
        super();
        cz.msebera.android.httpclient.util.Args.notNull(authScheme, "Auth scheme");
        cz.msebera.android.httpclient.util.Args.notNull(credentials, "User credentials");
        this.a_4 = authScheme;
        this.b = credentials;
    }

    public AuthScheme a() {
        return this.a_4;
    }

    public Credentials b() {
        return this.b;
    }

    /**
     * Only the scheme is printed, so the credentials never appear through toString.
     */
    @Override
    public String toString() {
        return this.a_4.toString();
    }

}
