package com.vmware.nsx;

/**
 * Constants for the transport zones service.
 */
public interface TransportZonesTypes {

    /**
     * The vAPI service id for this set of services
     */
    final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_zones";

    // Enumerated value types for input query parameters.
    /**
     * If transport_type is specified, transport zones of this type will
     * be retrieved.
     */
    final String LIST_TRANSPORT_TYPE_OVERLAY = "OVERLAY";
    /**
     * If transport_type is specified, transport zones of this type will
     * be retrieved.
     */
    final String LIST_TRANSPORT_TYPE_VLAN = "VLAN";

}
