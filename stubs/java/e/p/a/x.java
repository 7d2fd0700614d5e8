// Stand-in for the Vungle SDK's app metadata holder.
package e.p.a;

import java.util.concurrent.atomic.AtomicReference;

public class x {
    public final AtomicReference<a1> c = new AtomicReference<>();
}
