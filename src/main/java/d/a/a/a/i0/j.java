package d.a.a.a.i0;

import java.io.Serializable;
import java.security.Principal;

public final class j implements Principal, Serializable {

    private final String b;

    public j(final String userName) {
        super();
        cz.msebera.android.httpclient.util.Args.notNull(userName, "User name");
        this.b = userName;
    }

    @Override
    public String getName() {
        return this.b;
    }

    @Override
    public int hashCode() {
        int hash = 17;
        // Only the user name is hashed, matching equals, which compares nothing else.
        hash = cz.msebera.android.httpclient.util.LangUtils.hashCode(hash, this.b);
        return hash;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof j) {
            final j that = (j) o;
            if (cz.msebera.android.httpclient.util.LangUtils.equals(this.b, that.b)) {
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
        buffer.append(this.b);
        buffer.append("]");
        return buffer.toString();
    }

}
