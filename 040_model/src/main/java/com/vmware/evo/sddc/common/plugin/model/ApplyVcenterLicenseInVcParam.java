package com.vmware.evo.sddc.common.plugin.model;

/**
 * A Model class which holds param to support different action work-flows for applying VCenter/PSC license in VC
 */
public interface ApplyVcenterLicenseInVcParam extends VcConnectionInfoParam {

    /**
     * Returns the license key.
     */
    String getLicense();
}
