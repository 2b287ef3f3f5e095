package com.vmware.nsx_policy.tasks;

/**
 * Constants of the response service, available to any class implementing
 * this interface.
 */
public interface ResponseTypes {



    /**
     * Keep equal to the InterfaceIdentifier string in ResponseStub.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.tasks.response";

}
