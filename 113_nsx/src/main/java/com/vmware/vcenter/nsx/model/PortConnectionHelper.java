package com.vmware.vcenter.nsx.model;

public interface PortConnectionHelper {

    //Connect a virtual device to a network.
    void attach(String deviceId, String backingKey);
    //Disconnect a virtual device from a network.
    void detach(String deviceId, String backingKey);

    /**
     * Returns the backing key the device is attached to.
     */
    String fetchBacking(String deviceId);
}
