// Stand-in for the Appodeal SDK's load error kinds, as its network adapters report them.
package com.appodeal.ads;

public enum LoadingError {
    NoFill,
    InternalError,
    ConnectionError,
    IncorrectAdunit,
    Canceled
}
