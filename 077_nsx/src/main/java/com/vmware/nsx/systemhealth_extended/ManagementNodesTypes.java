/*
 * Holds the service identifier string, matching the literal used by ManagementNodesStub.
 */
package com.vmware.nsx.systemhealth_extended;

public interface ManagementNodesTypes  {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.systemhealth_extended.management_nodes";

    
}
