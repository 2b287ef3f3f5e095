/*
 * Holds the service id string that GrubStub uses as its interface identifier.
 */
package com.vmware.nsx.transport_nodes.node;

public interface GrubTypes {
    /**
     * The service identifier string
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.grub";
}
