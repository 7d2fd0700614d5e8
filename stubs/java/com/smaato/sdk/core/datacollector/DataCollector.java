// Stand-in for the Smaato SDK's data collector: gives the device's system info.
package com.smaato.sdk.core.datacollector;

public class DataCollector {
    private final SystemInfo systemInfo;

    public DataCollector(SystemInfo systemInfo) {
        this.systemInfo = systemInfo;
    }

    public SystemInfo getSystemInfo() {
        return systemInfo;
    }
}
