/*
 * Holds the service identifier string that GrubStub also uses for its interface identifier.
 */
package com.vmware.nsx.node;

public interface GrubTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.node.grub";
}
