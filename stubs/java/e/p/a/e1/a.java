// Stand-in for the Vungle SDK's exception: an error code.
package e.p.a.e1;

public class a extends Exception {
    public static final int NO_SERVE = 1;
    public static final int AD_NOT_LOADED = 10;

    public final int a;

    public a(int code) {
        super("Vungle error code " + code);
        this.a = code;
    }
}
