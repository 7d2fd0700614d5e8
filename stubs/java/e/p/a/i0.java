// Stand-in for the Vungle SDK's service locator: one instance of each service class.
package e.p.a;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class i0 {

    public static i0 instance;

    public final Map<Class<?>, Object> services = new HashMap<>();

    public static synchronized i0 a(Context context) {
        if (instance == null) {
            instance = new i0();
        }
        return instance;
    }

    /**
     * Builds any class with a no-argument constructor, unlike Vungle's locator, which builds only
     * registered services.
     */
    public synchronized <T> T c(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            try {
                service = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException exception) {
                throw new IllegalArgumentException(exception);
            }
            services.put(type, service);
        }
        return type.cast(service);
    }
}
