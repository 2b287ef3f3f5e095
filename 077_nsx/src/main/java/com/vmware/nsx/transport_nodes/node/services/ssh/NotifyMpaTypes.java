/*
 * Supplies the service identifier constant that NotifyMpa inherits by extending this interface.
 */
package com.vmware.nsx.transport_nodes.node.services.ssh;

public interface NotifyMpaTypes {

    final static String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.services.ssh.notify_mpa";

}
