/*
 * Holds the service identifier string, matching the literal used by MetadataStub.
 */
package com.vmware.nsx.systemhealth_extended;

public interface MetadataTypes  {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.systemhealth_extended.metadata";

    
}
