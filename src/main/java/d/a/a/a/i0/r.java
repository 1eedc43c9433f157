package d.a.a.a.i0;

import cz.msebera.android.httpclient.auth.Credentials;

import java.io.Serializable;
import java.security.Principal;

/**
 * Credentials parsed from a "user:password" string; the password is null when there is no colon.
 */
public class r implements Credentials, Serializable {

    private final j b;
    private final String c;

    public r(final String usernamePassword) {
        super();
        cz.msebera.android.httpclient.util.Args.notNull(usernamePassword, "Username:password string");
        final int atColon = usernamePassword.indexOf(':');

        if (atColon >= 0) {
            this.b = new j(usernamePassword.substring(0, atColon));
            this.c = usernamePassword.substring(atColon + 1);
        } else {
            this.b = new j(usernamePassword);
            this.c = null;
        }
    }

    @Override
    public String getPassword() {
        return this.c;
    }

    @Override
    public Principal getUserPrincipal() {
        return this.b;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof r) {
            final r that = (r) o;
            if (cz.msebera.android.httpclient.util.LangUtils.equals(this.b, that.b)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.b.hashCode();
    }

    @Override
    public String toString() {
        return this.b.toString();
    }
}
