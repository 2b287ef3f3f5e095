/*
 * Holds the id under which CertificateStub registers its service.
 */
package com.vmware.nsx.transport_nodes.node;

public interface CertificateTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.certificate";

}
