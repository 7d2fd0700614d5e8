// Stand-in for the Vungle SDK's future result: a failed or timed-out wait gives null.
package e.p.a.j1;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class e_2<T> {

    public final Future<T> future;

    public e_2(Future<T> future) {
        this.future = future;
    }

    public T get() {
        try {
            return future.get();
        } catch (Exception exception) {
            return null;
        }
    }

    public T get(long timeout, TimeUnit unit) {
        try {
            return future.get(timeout, unit);
        } catch (Exception exception) {
            return null;
        }
    }
}
