/*
 * Represents a user by name alone as a java.security.Principal. The name is fixed at construction
 * and is the only input to equality, hashing and the printed form.
 */
package app.http.auth;

import java.io.Serializable;
import java.security.Principal;

public final class BasicUserPrincipal implements Principal, Serializable {

    private final String username;

    public BasicUserPrincipal(final String userName) {
        super();
        // A null name is refused with IllegalArgumentException, so every instance holds a non-null
        // name and getName never returns null.
        cz.msebera.android.httpclient.util.Args.notNull(userName, "User name");
        this.username = userName;
    }

    @Override
    public String getName() {
        return this.username;
    }

    @Override
    public int hashCode() {
        int hash = 17;
        // Only the user name is hashed, matching equals, which compares nothing else.
        hash = cz.msebera.android.httpclient.util.LangUtils.hashCode(hash, this.username);
        return hash;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof BasicUserPrincipal) {
            final BasicUserPrincipal that = (BasicUserPrincipal) o;
            // Compares the names exactly, keeping case, so "admin" and "Admin" are different
            // principals.
            if (cz.msebera.android.httpclient.util.LangUtils.equals(this.username, that.username)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // For user name admin this yields "[principal: admin]".
        final StringBuilder buffer = new StringBuilder();
        buffer.append("[principal: ");
        buffer.append(this.username);
        buffer.append("]");
        return buffer.toString();
    }

}
