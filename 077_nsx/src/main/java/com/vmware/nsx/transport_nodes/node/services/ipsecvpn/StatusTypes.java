/*
 * Service id from which the stub builds its vAPI interface identifier.
 */
package com.vmware.nsx.transport_nodes.node.services.ipsecvpn;

public interface StatusTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.services.ipsecvpn.status";

}
