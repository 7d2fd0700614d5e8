// Stand-in for IronSource's banner size (e.i.e.b0).
package e.i.e;

public class b0 {
    public static final b0 e = new b0();
}
