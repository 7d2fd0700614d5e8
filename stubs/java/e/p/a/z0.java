// Stand-in for the Vungle SDK's native ad type.
package e.p.a;

public interface z0 {
}
