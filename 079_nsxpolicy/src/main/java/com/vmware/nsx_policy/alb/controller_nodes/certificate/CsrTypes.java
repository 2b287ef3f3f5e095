package com.vmware.nsx_policy.alb.controller_nodes.certificate;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface CsrTypes {

    /**
     * Forms the interface id of CsrStub. Changing it redirects every create call.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.alb.controller_nodes.certificate.csr";
}
