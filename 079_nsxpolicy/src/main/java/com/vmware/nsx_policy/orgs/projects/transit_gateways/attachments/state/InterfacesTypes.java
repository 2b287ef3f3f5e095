package com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments.state;

/**
 * _VAPI_SERVICE_ID must stay identical to the InterfaceIdentifier passed in InterfacesStub.
 */
public interface InterfacesTypes {



    /**
     * Fully qualified service name for this interface.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments.state.interfaces";

}
