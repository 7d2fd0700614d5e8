/*
 * Empty marker interface with no methods; AdapterManager implements it.
 */
package mediation.network;

public interface AdapterCallbacks {

}
