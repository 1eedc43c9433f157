package d.a.a.a;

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

    e_2 a();

    // writes the content to the given stream
    void e(OutputStream out) throws IOException;

    boolean g();

    boolean i();

    e_2 j();

    boolean n();

    @Deprecated
    void o() throws IOException;

    long p();
}
