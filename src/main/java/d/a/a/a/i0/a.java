package d.a.a.a.i0;

/**
 * Pairs an auth scheme with the user credentials to use for it.
 */
public final class a {

    private final c_2 a_4;

    private final m b;

    public a(final c_2 authScheme, final m credentials) {
        super();
        d.a.a.a.w0.a.h(authScheme, "Auth scheme");
        d.a.a.a.w0.a.h(credentials, "User credentials");
        this.a_4 = authScheme;
        this.b = credentials;
    }

    public c_2 a() {
        return this.a_4;
    }

    public m b() {
        return this.b;
    }

    /**
     * Only the scheme is printed, so the credentials never appear through toString.
     */
    @Override
    public String toString() {
        return this.a_4.toString();
    }

}
