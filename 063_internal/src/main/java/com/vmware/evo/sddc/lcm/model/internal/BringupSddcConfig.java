/*
 * Models the bringup SDDC config service, a VcfService created with type BRINGUP_SDDC_CONFIG
 * fixed.
 */
package com.vmware.evo.sddc.lcm.model.internal;

import java.net.URI;

public class BringupSddcConfig extends VcfService {
    public BringupSddcConfig(String serviceId, URI serviceURI, String version) {
        super(VcfServiceType.BRINGUP_SDDC_CONFIG, serviceId, serviceURI, version);
    }
}
