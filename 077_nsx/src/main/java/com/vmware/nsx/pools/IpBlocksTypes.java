/*
 * Holds the service identifier string shared with IpBlocksStub.
 */
package com.vmware.nsx.pools;

@SuppressWarnings("unused")
public interface IpBlocksTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.pools.ip_blocks";


}
