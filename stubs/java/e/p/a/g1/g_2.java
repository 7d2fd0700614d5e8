// Stand-in for the Vungle SDK's placement: its refresh interval in seconds (e_4).
package e.p.a.g1;

public class g_2 {
    public int e_4;
}
