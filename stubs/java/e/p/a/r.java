// Stand-in for the Vungle SDK's load callback: failed (a), loaded (f).
package e.p.a;

public interface r {

    void a(String placementId, e.p.a.e1.a exception);

    void f(String placementId);
}
