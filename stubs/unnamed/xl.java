// Stand-in for Compose's text modifier node: v.e = its style, locals = the composition locals it reads (null = defaults).
package unnamed;

public final class xl {
    public static final class Params {
        public final Object e;

        public Params(Object style) {
            this.e = style;
        }
    }

    public final Params v;
    public final qe0 locals;

    public xl(Object style, qe0 locals) {
        this.v = new Params(style);
        this.locals = locals;
    }
}
