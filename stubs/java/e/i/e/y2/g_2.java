// Stand-in for IronSource's demand-only interstitial listener (e.i.e.y2.g_2): ready, load failed, show failed, opened, closed, clicked.
package e.i.e.y2;

import e.i.e.v2.c_2;

public interface g_2 {
    void a(String instanceId);

    void b(String instanceId, c_2 error);

    void c(String instanceId, c_2 error);

    void d(String instanceId);

    void e(String instanceId);

    void f(String instanceId);
}
