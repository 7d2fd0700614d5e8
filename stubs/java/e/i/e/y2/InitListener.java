// Stand-in for IronSource's initialisation listener.
package e.i.e.y2;

public interface InitListener {
    void onInitComplete();
}
