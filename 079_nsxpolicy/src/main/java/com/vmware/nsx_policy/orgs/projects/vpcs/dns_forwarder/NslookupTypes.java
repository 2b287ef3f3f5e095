package com.vmware.nsx_policy.orgs.projects.vpcs.dns_forwarder;

/**
 * The {@link NslookupTypes} interface holds the vAPI service identifier
 * of the nslookup service.
 */
public interface NslookupTypes{        
    /**
     * Service identifier. It equals the InterfaceIdentifier string used by NslookupStub.
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.vpcs.dns_forwarder.nslookup";        
}
