package com.vmware.vcenter.network;

/**
 * Client proxy of the com.vmware.vcenter.network.distributed_switches service: packs the arguments into the operation's input structure and
 * sends it through the runtime.
 */
public class DistributedSwitchesStub extends com.vmware.vapi.internal.bindings.Stub implements DistributedSwitches {

    /**
     * Binds the stub to the same service identifier as DistributedSwitchesTypes._VAPI_SERVICE_ID;
     * change both strings together.
     */
    public DistributedSwitchesStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.network.distributed_switches"), config);
    }

    /**
     * Form without a type converter: null is handed on to the other constructor.
     */
    public DistributedSwitchesStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null, config);
    }
}
