package com.vmware.evo.sddc.common.plugin.model;

import java.util.UUID;

/**
 * A Model class which holds param to support different action work-flows for applying VSAN license in VC
 */
public interface ApplyVsanLicenseInVcParam extends BaseApplyLicenseInVcParam {

    /**
     * Returns the cluster name.
     */
    String getClusterName();

    /**
     * Returns source id of the object.
     */
    String getClusterSourceId();

    /**
     * Returns the execution UUID.
     */
    UUID getExecutionUuid();
}
