/*
 * Plain unit tests, without Robolectric, of how HttpHost prints and compares itself, and of how
 * credentials, principals and auth options are built, compared and printed.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import cz.msebera.android.httpclient.impl.auth.BasicScheme;

import app.http.auth.AuthOption;
import app.http.auth.BasicUserPrincipal;
import app.http.auth.UsernamePasswordCredentials;

import org.junit.Test;

/** The host, credential, principal and auth-option pieces of the HTTP client. */
public class HttpPartsTest {
    @Test
    public void hostTextWithAndWithoutPortAndSchemeDefault() {
        HttpHost withPort = new HttpHost("Example.org", 8443, "HTTPS");
        // The port is appended while the name keeps its capital letter. toString gives the URI
        // form with the scheme lowered to https.
        assertEquals("Example.org:8443", withPort.toHostString());
        assertEquals("https://Example.org:8443", withPort.toString());
        HttpHost withoutPort = new HttpHost("example.org", -1);
        // Port -1 leaves no colon, and the two-argument constructor supplies the http scheme.
        assertEquals("example.org", withoutPort.toHostString());
        assertEquals("http://example.org", withoutPort.toURI());
    }

    @Test
    public void hostEqualityIgnoresTheNamesCaseOnly() {
        HttpHost host = new HttpHost("example.org", 80);
        // The second host differs only in the case of its name and spells out the default scheme,
        // so it must equal the first and hash the same.
        assertEquals(host, new HttpHost("EXAMPLE.org", 80, "http"));
        assertEquals(host.hashCode(), new HttpHost("EXAMPLE.org", 80, "http").hashCode());
        // Changing just the port, or just the scheme, breaks equality.
        assertNotEquals(host, new HttpHost("example.org", 81));
        assertNotEquals(host, new HttpHost("example.org", 80, "https"));
    }

    @Test
    public void aHostNameWithABlankIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> new HttpHost("bad host", 80));
    }

    @Test
    public void credentialsFromUserAndPasswordOrUserAlone() {
        // The string holds two colons, and only the first one splits it.
        UsernamePasswordCredentials full = new UsernamePasswordCredentials("admin:se:cret");
        assertEquals(new BasicUserPrincipal("admin"), full.getUserPrincipal());
        assertEquals("se:cret", full.getPassword());
        UsernamePasswordCredentials userOnly = new UsernamePasswordCredentials("admin");
        assertEquals("admin", userOnly.getUserPrincipal().getName());
        assertNull(userOnly.getPassword());
        // These are equal despite different passwords, because equality compares only the
        // principals.
        assertEquals(full, userOnly);
        assertEquals("[principal: admin]", full.toString());
    }

    @Test
    public void principalEqualityAndText() {
        BasicUserPrincipal admin = new BasicUserPrincipal("admin");
        assertEquals(admin, new BasicUserPrincipal("admin"));
        assertEquals(admin.hashCode(), new BasicUserPrincipal("admin").hashCode());
        assertNotEquals(admin, new BasicUserPrincipal("Admin"));
        assertEquals("[principal: admin]", admin.toString());
    }

    @Test
    public void anAuthOptionShowsOnlyItsScheme() {
        BasicScheme scheme = new BasicScheme();
        assertEquals(scheme.toString(), new AuthOption(scheme, new UsernamePasswordCredentials("admin:secret")).toString());
        // A null credential is refused by the constructor's argument check.
        assertThrows(IllegalArgumentException.class, () -> new AuthOption(scheme, null));
    }
}
