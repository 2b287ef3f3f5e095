/*
 * A VcfService created with its type fixed to SDDC_MANAGER_UI from id, URI and version.
 */
package com.vmware.evo.sddc.lcm.model.internal;

import java.net.URI;

public class SddcManagerUi extends VcfService {
    public SddcManagerUi(String serviceId, URI serviceURI, String version) {
        super(VcfServiceType.SDDC_MANAGER_UI, serviceId, serviceURI, version);
    }
}
