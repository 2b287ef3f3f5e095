package com.vmware.evo.sddc.lcm.services.spi.vsanhcl;

import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclConfiguration;

/**
 * Reads, replaces and seeds the single VSAN HCL configuration used by the LCM vsanhcl services.
 */
public interface VsanHclConfigurationService {

    /**
     * Get VSAN HCL Configuration
     */
    VsanHclConfiguration getVsanHclConfiguration();

    /**
     * Update VSAN HCL Configuration
     */
    VsanHclConfiguration updateVsanHclConfiguration(VsanHclConfiguration vsanHclConfiguration);

    /**
     * Load the default initial VSAN HCL configuration.
     */
    void loadDefaultVsanHclConfiguration();
}
