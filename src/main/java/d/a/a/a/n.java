package d.a.a.a;

import java.io.Serializable;
import java.util.Locale;

/**
 * Target host given by its name, port (-1 if none) and scheme.
 */
public final class n implements Cloneable, Serializable {

    protected final String b;
    protected final int d_4;
    protected final String e;

    // host name in lower case, used by equals and hashCode
    protected final String c;

    public n(final String hostName, final int port) {
        this(hostName, port, null);
    }

    public n(final String hostName, final int port, final String scheme) {
        super();
        cz.msebera.android.httpclient.util.Args.containsNoBlanks(hostName, "Host name");
        this.b = hostName;
        // The lower-cased copy uses a fixed English locale, so equality does not change with the
        // device locale, such as Turkish dotted i.
        this.c = hostName.toLowerCase(Locale.ENGLISH);
        // A null scheme defaults to "http"; a given scheme is stored lower-cased.
        if (scheme != null) {
            this.e = scheme.toLowerCase(Locale.ENGLISH);
        } else {
            this.e = "http";
        }
        this.d_4 = port;
    }

    // host name as given
    public String a() {
        return this.b;
    }

    // port, -1 if none
    public int b() {
        return this.d_4;
    }

    // scheme in lower case
    public String c() {
        return this.e;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    // host name, followed by ":port" when a port is set
    public String e() {
        // Capacity adds 6 for ':' plus up to five port digits, as in "host:65535".
        return this.d_4 != -1 ? new StringBuilder(this.b.length() + 6)
                .append(this.b)
                .append(":")
                .append(Integer.toString(this.d_4))
                .toString() : this.b;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof n) {
            final n that = (n) obj;
            // Host names compare without regard to case through c, while a() still returns the
            // name as given.
            return this.c.equals(that.c)
                    && this.d_4 == that.d_4
                    && this.e.equals(that.e);
        } else {
            return false;
        }
    }

    // scheme://host, followed by ":port" when a port is set
    public String g() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append(this.e);
        buffer.append("://");
        buffer.append(this.b);
        if (this.d_4 != -1) {
            buffer.append(':');
            buffer.append(Integer.toString(this.d_4));
        }
        return buffer.toString();
    }

    @Override
    public int hashCode() {
        int hash = 17;
        // The hash uses the same three fields as equals, so equal hosts hash alike.
        hash = cz.msebera.android.httpclient.util.LangUtils.hashCode(hash, this.c);
        hash = cz.msebera.android.httpclient.util.LangUtils.hashCode(hash, this.d_4);
        hash = cz.msebera.android.httpclient.util.LangUtils.hashCode(hash, this.e);
        return hash;
    }

    @Override
    public String toString() {
        return g();
    }
}
