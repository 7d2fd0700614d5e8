// Stand-in for IronSource's initialisation state (e.i.e.i1).
package e.i.e;

public class i1 {
    public enum b {
        NOT_INIT,
        INIT_IN_PROGRESS,
        INIT_FAILED,
        INITIATED
    }

    private static final i1 INSTANCE = new i1();

    public b a = b.NOT_INIT;

    public static i1 d() {
        return INSTANCE;
    }

    public b c() {
        return a;
    }

    /**
     * Whether an init still in progress is already judged failed; init here never fails.
     */
    public boolean g() {
        return false;
    }
}
