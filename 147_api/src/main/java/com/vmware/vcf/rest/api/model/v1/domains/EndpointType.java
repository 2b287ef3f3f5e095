package com.vmware.vcf.rest.api.model.v1.domains;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Endpoint type names as strings. UNKNOWN exists as a constant but is left out of ALL_CONSTANTS,
 * so lists of known types never include it.
 */
@ApiConstant
public final class EndpointType {
    /**
     * Represents PSC Endpoint
     */
    public static final String PSC = "PSC";
    /**
     * Represents vCenter Endpoint
     */
    public static final String VCENTER = "VCENTER";
    /**
     * Represents NSX-T Manager Endpoint
     */
    public static final String NSX_T_MANAGER = "NSX_T_MANAGER";
    /**
     * Represents vRLI Endpoint
     */
    public static final String VRLI = "VRLI";
    /**
     * Represents vRA Endpoint
     */
    public static final String VRA = "VRA";
    /**
     * Represents vROPS Endpoint
     */
    public static final String VROPS = "VROPS";
    /**
     * Represents vRSLCM Endpoint
     */
    public static final String VRSLCM = "VRSLCM";

    /**
     * Represents WSA Endpoint
     */
    public static final String WSA = "WSA";

    /**
     * Represents Unknown Endpoint
     */
    public static final String UNKNOWN = "UNKNOWN";

    /**
     * This constant enumerates all known Application constants. It can be used in place
     * where we need to consider all the known types
     */
    public static final String ALL_CONSTANTS = PSC + ", " + VCENTER + ", " + NSX_T_MANAGER + ", " + VRLI
                                                + ", " + VRA + ", " + VROPS + ", " + WSA + ", " + VRSLCM;


    /**
     * Throws so that reflective instantiation also fails.
     */
    private EndpointType() {
        // Constants holder, not instantiable.
        throw new AssertionError();
    }
}
