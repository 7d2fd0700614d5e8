// Stand-in for IronSource's error (e.i.e.v2.c_2): a code and a message.
package e.i.e.v2;

public class c_2 {
    public final String a_4;
    public final int b;

    public c_2(int code, String message) {
        this.b = code;
        this.a_4 = message;
    }
}
