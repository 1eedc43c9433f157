/*
 * Builds user credentials from one combined string by splitting it into a BasicUserPrincipal and a
 * password. Equality, hashing and toString go through the principal only, so two credentials for
 * the same user compare equal whatever their passwords.
 */
package app.http.auth;

import cz.msebera.android.httpclient.auth.Credentials;

import java.io.Serializable;
import java.security.Principal;

/**
 * Credentials parsed from a "user:password" string; the password is null when there is no colon.
 */
public class UsernamePasswordCredentials implements Credentials, Serializable {

    private final BasicUserPrincipal principal;
    private final String password;

    public UsernamePasswordCredentials(final String usernamePassword) {
        super();
        cz.msebera.android.httpclient.util.Args.notNull(usernamePassword, "Username:password string");
        // Only the first colon splits. "admin:se:cret" gives user "admin" and password "se:cret",
        // while "admin:" gives an empty password rather than null.
        final int atColon = usernamePassword.indexOf(':');

        if (atColon >= 0) {
            this.principal = new BasicUserPrincipal(usernamePassword.substring(0, atColon));
            this.password = usernamePassword.substring(atColon + 1);
        } else {
            this.principal = new BasicUserPrincipal(usernamePassword);
            this.password = null;
        }
    }

    @Override
    public String getPassword() {
        return this.password;
    }

    @Override
    public Principal getUserPrincipal() {
        return this.principal;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof UsernamePasswordCredentials) {
            final UsernamePasswordCredentials that = (UsernamePasswordCredentials) o;
            // The password takes no part here, so "admin:secret" equals "admin" with its null
            // password. hashCode below agrees by hashing the principal alone.
            if (cz.msebera.android.httpclient.util.LangUtils.equals(this.principal, that.principal)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.principal.hashCode();
    }

    @Override
    public String toString() {
        return this.principal.toString();
    }
}
