// Stand-in for the Vungle SDK's timeout provider.
package e.p.a.m1;

public class r {

    public long getTimeout() {
        return 2000L;
    }
}
