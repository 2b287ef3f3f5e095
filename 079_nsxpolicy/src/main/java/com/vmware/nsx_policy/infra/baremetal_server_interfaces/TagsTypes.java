/*
 * Holds the service identifier, the same string TagsStub passes as its interface identifier.
 */
package com.vmware.nsx_policy.infra.baremetal_server_interfaces;

/**
 * Definition for Tags
 * 
 */
public interface TagsTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.baremetal_server_interfaces.tags";
}
