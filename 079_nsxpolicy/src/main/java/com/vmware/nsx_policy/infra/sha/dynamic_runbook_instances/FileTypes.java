/*
 * Service id constant matching the interface identifier FileStub registers with.
 */
package com.vmware.nsx_policy.infra.sha.dynamic_runbook_instances;

public interface FileTypes  {

    /**
     * Service id.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sha.dynamic_runbook_instances.file";
}
