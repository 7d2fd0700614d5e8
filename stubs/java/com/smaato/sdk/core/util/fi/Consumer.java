// Stand-in for the Smaato SDK's functional consumer interface.
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T value);
}
