/*
 * Builds a network adapter from its class name by reflection. The network string is placed into a
 * fixed class-name pattern, the class is loaded and its public no-argument constructor is called.
 */
package mediation.network;

import java.lang.reflect.Constructor;
import java.util.Locale;

import mediation.core.model.AdConfig2;

public class AdapterFactory {

    // Instantiates the adapter class of the given network by reflection
    public static AdConfig2 createAdapter(String network) {
        String adapterName = String.format(Locale.ENGLISH, "com.tapdaq.adapters.TM%sAdapter", network);
        try {
            Class adapterClass = Class.forName(adapterName);
            Constructor adapterConstructor = adapterClass.getConstructor();
            Object adapter = adapterConstructor.newInstance();
            // Any lookup or construction failure, or a class that is not an AdConfig2, yields null
            // instead of an exception.
            if (adapter == null || !(adapter instanceof AdConfig2)) {
                return null;
            }
            return (AdConfig2) adapter;
        } catch (Exception e) {
            return null;
        }
    }

}
