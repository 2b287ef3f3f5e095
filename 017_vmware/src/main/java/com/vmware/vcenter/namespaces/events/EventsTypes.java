package com.vmware.vcenter.namespaces.events;

/**
 * Structures and enumerations of the com.vmware.vcenter.namespaces.events.events service.
 */
public interface EventsTypes {
    /**
     * The same identifier the stub passes to InterfaceIdentifier; keep the two in step.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.namespaces.events.events";
}
