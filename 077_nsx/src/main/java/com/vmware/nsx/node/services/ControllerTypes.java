package com.vmware.nsx.node.services;

/**
 * ControllerStub repeats this id as its interface identifier; keep both identical.
 */
public interface ControllerTypes {

    /**
     * An identifier for the service for which a default client-side stub is provided in
     * this package.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.node.services.controller";

}
