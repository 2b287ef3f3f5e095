/*
 * Mutable result pairing the backing found for one network lookup with a list of errors;
 * NetworkHelper.getNetworkBackings returns these in a map. Both fields start null and the setters
 * store the given references.
 */
package com.vmware.vcenter.nsx.model;

import java.util.List;

public class NetworkBackingResult {
    private DeviceNetworkBacking deviceNetworkBacking;
    private List<com.vmware.vapi.std.errors.Error> failures;

    public DeviceNetworkBacking getDeviceNetworkBacking()
    {
        return deviceNetworkBacking;
    }

    public void setDeviceNetworkBacking(DeviceNetworkBacking deviceNetworkBacking)
    {
        this.deviceNetworkBacking = deviceNetworkBacking;
    }

    public List<com.vmware.vapi.std.errors.Error> getFailures()
    {
        return failures;
    }

    public void setFailures(List<com.vmware.vapi.std.errors.Error> failures)
    {
        this.failures = failures;
    }
}
