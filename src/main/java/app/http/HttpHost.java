/*
 * Identifies a request target by host name, port and scheme, and renders it as text. The
 * constructor checks the name, normalizes the scheme and keeps a lower-cased copy of the name.
 * equals and hashCode use that copy together with the port and scheme, while getHostName,
 * toHostString and toURI print the name as given. Every field is final, so an instance never
 * changes after construction.
 */
package app.http;

import java.io.Serializable;
import java.util.Locale;

/**
 * Target host given by its name, port (-1 if none) and scheme.
 */
public final class HttpHost implements Cloneable, Serializable {

    protected final String hostname;
    /**
     * Stored without a range check. Only -1 means no port, so any other value, 0 included, is
     * printed after the colon.
     */
    protected final int port;
    protected final String schemeName;

    // host name in lower case, used by equals and hashCode
    protected final String lcHostname;

    public HttpHost(final String hostName, final int port) {
        this(hostName, port, null);
    }

    public HttpHost(final String hostName, final int port, final String scheme) {
        super();
        // Throws IllegalArgumentException for a name containing blanks, so a name such as "bad
        // host" never reaches the fields.
        cz.msebera.android.httpclient.util.Args.containsNoBlanks(hostName, "Host name");
        this.hostname = hostName;
        // The lower-cased copy uses a fixed English locale, so equality does not change with the
        // device locale, such as Turkish dotted i.
        this.lcHostname = hostName.toLowerCase(Locale.ENGLISH);
        // A null scheme defaults to "http"; a given scheme is stored lower-cased.
        if (scheme != null) {
            this.schemeName = scheme.toLowerCase(Locale.ENGLISH);
        } else {
            this.schemeName = "http";
        }
        this.port = port;
    }

    // host name as given
    public String getHostName() {
        return this.hostname;
    }

    // port, -1 if none
    public int getPort() {
        return this.port;
    }

    // scheme in lower case
    public String getSchemeName() {
        return this.schemeName;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // A shallow copy is enough because every field is final and holds a String or an int, so
        // the clone is equal to the original.
        return super.clone();
    }

    // host name, followed by ":port" when a port is set
    public String toHostString() {
        // Capacity adds 6 for ':' plus up to five port digits, as in "host:65535".
        return this.port != -1 ? new StringBuilder(this.hostname.length() + 6)
                .append(this.hostname)
                .append(":")
                .append(Integer.toString(this.port))
                .toString() : this.hostname;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HttpHost) {
            final HttpHost that = (HttpHost) obj;
            // Host names compare without regard to case through lcHostname, while getHostName()
            // still returns the name as given.
            return this.lcHostname.equals(that.lcHostname)
                    && this.port == that.port
                    && this.schemeName.equals(that.schemeName);
        } else {
            return false;
        }
    }

    // scheme://host, followed by ":port" when a port is set
    public String toURI() {
        // For ("Example.org", 8443, "HTTPS") the buffer collects "https", "://", "Example.org" and
        // ":8443". With port -1 it stops after the host name.
        final StringBuilder buffer = new StringBuilder();
        buffer.append(this.schemeName);
        buffer.append("://");
        buffer.append(this.hostname);
        if (this.port != -1) {
            buffer.append(':');
            buffer.append(Integer.toString(this.port));
        }
        return buffer.toString();
    }

    @Override
    public int hashCode() {
        int hash = 17;
        // The hash uses the same three fields as equals, so equal hosts hash alike.
        hash = cz.msebera.android.httpclient.util.LangUtils.hashCode(hash, this.lcHostname);
        hash = cz.msebera.android.httpclient.util.LangUtils.hashCode(hash, this.port);
        hash = cz.msebera.android.httpclient.util.LangUtils.hashCode(hash, this.schemeName);
        return hash;
    }

    @Override
    public String toString() {
        // Logs and string concatenation show the URI form, so two equal hosts may print
        // differently when their names differ in case.
        return toURI();
    }
}
