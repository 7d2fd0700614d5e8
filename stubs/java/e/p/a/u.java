// Stand-in for the Vungle SDK's play callback.
package e.p.a;

public interface u {

    /** Play failed. */
    void a(String placementId, e.p.a.e1.a exception);

    /** Clicked. */
    void b(String placementId);

    /** Started. */
    void c(String placementId);

    /** Rewarded: watched to the end. */
    void d(String placementId);

    /** Ended, with whether it was completed and clicked. */
    void e(String placementId, boolean completed, boolean clicked);

    /** Left the application. */
    void g(String placementId);

    /** Viewed. */
    void h(String placementId);

    /** Ended. */
    void i(String placementId);
}
