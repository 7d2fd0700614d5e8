// Stand-in for the Vungle SDK's repository: no placement was ever fetched here, so lookups find none.
package e.p.a.j1;

import java.util.concurrent.CompletableFuture;

public class h_2 {

    public <T> e_2<T> l(String id, Class<T> type) {
        return new e_2<>(CompletableFuture.completedFuture(null));
    }
}
