/*
 * Holds the service identifier string that TagsStub also uses.
 */
package com.vmware.nsx_policy.infra.baremetal_servers;

/**
 * Definition for Tags
 * 
 */
public interface TagsTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.baremetal_servers.tags";
}
