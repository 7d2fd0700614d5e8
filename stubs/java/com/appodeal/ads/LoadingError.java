// Stand-in for the Appodeal SDK's load error kinds that the network adapters report.
package com.appodeal.ads;

public enum LoadingError {
    IncorrectAdunit,
    Canceled
}
