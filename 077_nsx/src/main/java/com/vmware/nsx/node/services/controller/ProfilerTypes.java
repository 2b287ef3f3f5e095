package com.vmware.nsx.node.services.controller;

public interface ProfilerTypes {

    /**
     * Must equal the interface name hard-coded in ProfilerStub's constructor.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.node.services.controller.profiler";

}
