/*
 * Models the bringup service as a VcfService whose type is always BRINGUP.
 */
package com.vmware.evo.sddc.lcm.model.internal;

import java.net.URI;

public class Bringup extends VcfService {
    public Bringup(String serviceId, URI serviceURI, String version) {
        super(VcfServiceType.BRINGUP, serviceId, serviceURI, version);
    }
}
