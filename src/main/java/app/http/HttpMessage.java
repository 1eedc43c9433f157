/*
 * Declares what an HTTP message exposes: its protocol version and a header collection that can
 * hold several headers under one name. The headers can be read whole or filtered by name, as
 * arrays or through iterators, and changed by replacing them all or removing them by name.
 */
package app.http;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HeaderIterator;
import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.params.HttpParams;

/**
 * HTTP message with its headers.
 */
public interface HttpMessage {

    void setHeaders(Header[] headers);

    void D(Header header);

    ProtocolVersion getProtocolVersion();

    @Deprecated
    HttpParams getParams();

    @Deprecated
    void setParams(HttpParams params);

    void j(String name, String value);

    HeaderIterator headerIterator(String name);

    void removeHeaders(String name);

    void q(Header header);

    boolean containsHeader(String name);

    Header v(String name);

    Header[] getAllHeaders();

    HeaderIterator headerIterator();

    void y(String name, String value);

    /**
     * This returns an array because a message can carry several headers with one name.
     */
    Header[] getHeaders(String name);
}
