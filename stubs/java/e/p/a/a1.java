// Stand-in for the Vungle SDK's app metadata.
package e.p.a;

public class a1 {
}
