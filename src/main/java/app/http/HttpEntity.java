/*
 * Declares an HTTP message body that callers read through getContent, copy out through writeTo or
 * measure through getContentLength. Both content methods can throw IOException, so every caller
 * has to handle it.
 */
package app.http;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Body of an HTTP message: its content as a stream, its headers and its length.
 */
public interface HttpEntity {

    /**
     * Opening the content stream can throw IOException, which callers must handle.
     */
    InputStream getContent() throws IOException;

    Header a();

    // writes the content to the given stream
    void writeTo(OutputStream out) throws IOException;

    boolean g();

    boolean i();

    Header j();

    boolean n();

    @Deprecated
    void consumeContent() throws IOException;

    long getContentLength();
}
