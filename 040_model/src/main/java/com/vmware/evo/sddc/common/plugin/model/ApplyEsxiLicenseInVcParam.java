package com.vmware.evo.sddc.common.plugin.model;

import java.util.Map;
import java.util.UUID;

/**
 * A Model class which holds param to support different action work-flows for applying ESXi license in VC
 */
public interface ApplyEsxiLicenseInVcParam extends VcConnectionInfoParam {

    /**
     * Returns a map containing host name to ESXi license key mapping.
     */
    Map<String, String> getEsxiLicenseKeys();

    /**
     * Returns the execution UUID.
     */
    UUID getExecutionUuid();

    /**
     * Tells if skip failed hosts is enabled.
     */
    boolean isSkipFailedHostsEnabled();
}
