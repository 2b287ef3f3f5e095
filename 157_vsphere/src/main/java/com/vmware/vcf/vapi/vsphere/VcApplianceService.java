package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.vapi.vsphere.model.VcNetworkDetail;

/**
 * vCenter Appliance Service to interact with VC appliance.
 */
public interface VcApplianceService {

    /**
     * Returns the version formatted as "version.build".
     */
    String getVersion(RemoteEndpoint endPoint);

    /**
     * Returns subnet, gateway and address details for the appliance's first network interface.
     */
    VcNetworkDetail getNetworkDetail(RemoteEndpoint endPoint);
}
