package d.a.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import cz.msebera.android.httpclient.impl.auth.BasicScheme;

import d.a.a.a.i0.a;
import d.a.a.a.i0.j;
import d.a.a.a.i0.r;

import org.junit.Test;

/** The host, credential, principal and auth-option pieces of the HTTP client. */
public class HttpPartsTest {
    @Test
    public void hostTextWithAndWithoutPortAndSchemeDefault() {
        n withPort = new n("Example.org", 8443, "HTTPS");
        assertEquals("Example.org:8443", withPort.e());
        assertEquals("https://Example.org:8443", withPort.toString());
        n withoutPort = new n("example.org", -1);
        assertEquals("example.org", withoutPort.e());
        assertEquals("http://example.org", withoutPort.g());
    }

    @Test
    public void hostEqualityIgnoresTheNamesCaseOnly() {
        n host = new n("example.org", 80);
        assertEquals(host, new n("EXAMPLE.org", 80, "http"));
        assertEquals(host.hashCode(), new n("EXAMPLE.org", 80, "http").hashCode());
        assertNotEquals(host, new n("example.org", 81));
        assertNotEquals(host, new n("example.org", 80, "https"));
    }

    @Test
    public void aHostNameWithABlankIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> new n("bad host", 80));
    }

    @Test
    public void credentialsFromUserAndPasswordOrUserAlone() {
        r full = new r("admin:se:cret");
        assertEquals(new j("admin"), full.getUserPrincipal());
        assertEquals("se:cret", full.getPassword());
        r userOnly = new r("admin");
        assertEquals("admin", userOnly.getUserPrincipal().getName());
        assertNull(userOnly.getPassword());
        assertEquals(full, userOnly);
        assertEquals("[principal: admin]", full.toString());
    }

    @Test
    public void principalEqualityAndText() {
        j admin = new j("admin");
        assertEquals(admin, new j("admin"));
        assertEquals(admin.hashCode(), new j("admin").hashCode());
        assertNotEquals(admin, new j("Admin"));
        assertEquals("[principal: admin]", admin.toString());
    }

    @Test
    public void anAuthOptionShowsOnlyItsScheme() {
        BasicScheme scheme = new BasicScheme();
        assertEquals(scheme.toString(), new a(scheme, new r("admin:secret")).toString());
        assertThrows(IllegalArgumentException.class, () -> new a(scheme, null));
    }
}
