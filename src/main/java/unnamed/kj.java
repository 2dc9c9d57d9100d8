/*
 * Checks f and completion with z10.f, builds a value through a20.a then a20.b, and calls its e
 * with ul0.a(o01.a).
 */
package unnamed;

public final class kj {
    public static final <R, T> void a(zu<? super R, ? super gj<? super T>, ? extends Object> f, R r, gj<? super T> completion) {
        z10.f(f, "<this>");
        z10.f(completion, "completion");

        gj continuation = a20.b(a20.a(f, r, completion));
        ul0.a_2 companion = ul0.e;
        continuation.e(ul0.a(o01.a));
    }
}
