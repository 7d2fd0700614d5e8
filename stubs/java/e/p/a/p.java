// Stand-in for the Vungle SDK's init callback: success, failure (a) and an update (b).
package e.p.a;

public interface p {

    void onSuccess();

    void a(e.p.a.e1.a exception);

    void b(String placementId);
}
