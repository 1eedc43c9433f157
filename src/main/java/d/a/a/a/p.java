package d.a.a.a;

/**
 * HTTP message with its headers.
 */
public interface p {

    void A(e_2[] headers);

    void D(e_2 header);

    c0 a();

    @Deprecated
    d.a.a.a.t0.e_2 g();

    @Deprecated
    void i(d.a.a.a.t0.e_2 params);

    void j(String name, String value);

    h n(String name);

    void p(String name);

    void q(e_2 header);

    boolean s(String name);

    e_2 v(String name);

    e_2[] w();

    h x();

    void y(String name, String value);

    /**
     * This returns an array because a message can carry several headers with one name.
     */
    e_2[] z(String name);
}
