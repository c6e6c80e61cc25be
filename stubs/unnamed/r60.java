// Stand-in for Icons.Filled.Refresh (the "New" icon), built once.
package unnamed;

public final class r60 {
    private static cx refresh;

    public static cx p() {
        if (refresh == null) {
            bx builder = new bx("Filled.Refresh", 24f, 24f, 24f, 24f, false, 96);
            xd0 p = new xd0((byte) 0);
            p.i(17.65f, 6.35f);
            p.c(16.2f, 4.9f, 14.21f, 4f, 12f, 4f);
            p.d(-4.42f, 0f, -7.99f, 3.58f, -7.99f, 8f);
            p.j(3.57f, 8f, 7.99f, 8f);
            p.d(3.73f, 0f, 6.84f, -2.55f, 7.73f, -6f);
            p.f(-2.08f);
            p.d(-0.82f, 2.33f, -3.04f, 4f, -5.65f, 4f);
            p.d(-3.31f, 0f, -6f, -2.69f, -6f, -6f);
            p.j(2.69f, -6f, 6f, -6f);
            p.d(1.66f, 0f, 3.14f, 0.69f, 4.22f, 1.78f);
            p.g(13f, 11f);
            p.f(7f);
            p.m(-7f);
            p.h(-2.35f, 2.35f);
            p.b();
            bx.a(builder, p.d, new kr0(df.b));
            refresh = builder.b();
        }
        return refresh;
    }
}
