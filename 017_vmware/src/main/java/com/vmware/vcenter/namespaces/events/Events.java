package com.vmware.vcenter.namespaces.events;

/**
 * Client interface of the com.vmware.vcenter.namespaces.events service.
 */
public interface Events extends com.vmware.vapi.bindings.Service, EventsTypes {
}
