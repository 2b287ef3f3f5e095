/*
 * Describes one service by its VcfServiceType, id and URI, which are fixed at construction, plus a
 * version string that setVersion may replace later.
 */
package com.vmware.evo.sddc.lcm.model.internal;

import java.net.URI;

public class VcfService {

    private final VcfServiceType serviceType;

    private final String serviceId;

    private final URI serviceURI;

    private String version;

    /**
     * No argument is checked, so any field may hold null.
     */
    public VcfService(VcfServiceType serviceType, String serviceId, URI serviceURI, String version) {
        this.serviceType = serviceType;
        this.serviceId = serviceId;
        this.serviceURI = serviceURI;
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public VcfServiceType getServiceType() {
        return serviceType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public URI getServiceURI() {
        return serviceURI;
    }
}
