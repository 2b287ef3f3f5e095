package com.vmware.vdcs.stress;

/**
 * The ``vdcs_stress_service`` interface provides VAPI methods for modifying
 * and running the VDCS stress service.
 * 
 * <p>This service is identified by the ID string:
 * {@code com.vmware.vdcs.stress.vdcs_stress_service}
 */
public interface VdcsStressServiceTypes {

    /**
     * The service's VAPI identifier.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vdcs.stress.vdcs_stress_service";
}
