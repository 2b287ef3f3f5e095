/*
 * Holds the bep_status service id, which BepStatusStub reads through BepStatus.
 */
package com.vmware.nsx_policy.infra.segments;

/**
 * @exclude
 */
public interface BepStatusTypes {

    public String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.segments.bep_status";

}
