/*
 * Supplies the service identifier constant that Status inherits by extending this interface.
 */
package com.vmware.nsx.transport_nodes.node.services.ssh;

public interface StatusTypes {

    final static String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.services.ssh.status";

}
