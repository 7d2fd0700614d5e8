// Stand-in for the Vungle SDK's executors: a() runs background jobs.
package e.p.a.m1;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class g_2 {

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ExecutorService a() {
        return executor;
    }
}
