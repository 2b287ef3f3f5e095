package com.vmware.evo.sddc.common.plugin.model;

/**
 * A Model class which holds base param to support different action work-flows for applying different types of license in VC
 */
public interface BaseApplyLicenseInVcParam extends VcConnectionInfoParam {

    /**
     * Returns the entity name like cluster or DVS.
     */
    String getEntity();

    /**
     * Returns the license key.
     */
    String getLicense();
}
