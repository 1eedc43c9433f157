package d.a.a.a;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HeaderIterator;
import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.params.HttpParams;

/**
 * HTTP message with its headers.
 */
public interface p {

    void A(Header[] headers);

    void D(Header header);

    ProtocolVersion a();

    @Deprecated
    HttpParams g();

    @Deprecated
    void i(HttpParams params);

    void j(String name, String value);

    HeaderIterator n(String name);

    void p(String name);

    void q(Header header);

    boolean s(String name);

    Header v(String name);

    Header[] w();

    HeaderIterator x();

    void y(String name, String value);

    /**
     * This returns an array because a message can carry several headers with one name.
     */
    Header[] z(String name);
}
