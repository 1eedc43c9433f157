package d.a.a.a;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Body of an HTTP message: its content as a stream, its headers and its length.
 */
public interface k {

    /**
     * Opening the content stream can throw IOException, which callers must handle.
     */
    InputStream L0() throws IOException;

    Header a();

    // writes the content to the given stream
    void e(OutputStream out) throws IOException;

    boolean g();

    boolean i();

    Header j();

    boolean n();

    @Deprecated
    void o() throws IOException;

    long p();
}
