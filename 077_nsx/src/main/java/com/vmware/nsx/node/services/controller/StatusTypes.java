/*
 * Holds the status service identifier that StatusStub repeats as a literal.
 */
package com.vmware.nsx.node.services.controller;

public interface StatusTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.node.services.controller.status";

}
