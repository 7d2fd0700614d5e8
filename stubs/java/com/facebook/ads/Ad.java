// Stand-in for Audience Network's ad type (com.facebook.ads.Ad), as its listeners receive it.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
