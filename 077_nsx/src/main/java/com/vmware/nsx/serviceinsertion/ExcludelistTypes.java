package com.vmware.nsx.serviceinsertion;

/**
 * Constants of the excludelist service.
 */
public interface ExcludelistTypes {
    /**
     * This must equal the interface id given in ExcludelistStub's constructor.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.serviceinsertion.excludelist";

}
