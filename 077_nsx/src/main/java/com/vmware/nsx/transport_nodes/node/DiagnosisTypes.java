package com.vmware.nsx.transport_nodes.node;

/**
 * Types for the com.vmware.nsx.transport_nodes.node.diagnosis vapi service.
 */
public interface DiagnosisTypes {

    /**
     * Must equal the InterfaceIdentifier string used in DiagnosisStub.
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.diagnosis";
}
