/*
 * Empty class that declares no fields or methods of its own.
 */
package mediation.network;

public class AdapterInfo {


}
