// Stand-in for the Smaato SDK's DI container: hands out what was registered under a class or a name.
package com.smaato.sdk.core.di;

import java.util.HashMap;
import java.util.Map;

public final class DiConstructor {
    private final Map<String, ClassFactory> factories = new HashMap<>();

    public void register(Class<?> type, ClassFactory factory) {
        register(null, type, factory);
    }

    public void register(String name, Class<?> type, ClassFactory factory) {
        factories.put(name + ":" + type.getName(), factory);
    }

    public <T> T get(Class<T> type) {
        return get(null, type);
    }

    public <T> T get(String name, Class<T> type) {
        ClassFactory factory = factories.get(name + ":" + type.getName());
        if (factory == null) {
            throw new IllegalStateException("Nothing registered for " + name + ":" + type.getName());
        }
        return type.cast(factory.get(this));
    }
}
