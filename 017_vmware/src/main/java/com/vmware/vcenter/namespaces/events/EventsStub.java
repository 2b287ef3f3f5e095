package com.vmware.vcenter.namespaces.events;

/**
 * Client proxy of the com.vmware.vcenter.namespaces.events.events service: packs the arguments into the operation's input structure and
 * sends it through the runtime.
 */
public class EventsStub extends com.vmware.vapi.internal.bindings.Stub implements Events {

    public EventsStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The identifier must match EventsTypes._VAPI_SERVICE_ID, or calls are sent to a different
        // service.
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.namespaces.events.events"), config);
    }

    public EventsStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes no type converter and otherwise delegates to the full constructor.
        this(provider, null, config);
    }
}
