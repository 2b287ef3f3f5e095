package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;

@javax.annotation.Generated(value = "vAPI Compiler", comments = "plugin version: @PLUGIN_VERSION@, vapi version: @VAPI_VERSION@)")
public class VirtualMachineStub extends Stub implements VirtualMachine {

    /**
     * @param apiProvider     The provider that will be used to make method invocations
     * @param config The configuration that will be used for the stub
     */
    public VirtualMachineStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.vdcs.virtual_machine"), config);
    }

    /**
     * @param apiProvider     The provider that will be used to make method invocations
     * @param config The configuration that will be used for the stub
     */
    public VirtualMachineStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public Structure get(String vmId) {
        return get(vmId, (InvocationConfig) null);
    }

    @Override
    public Structure get(String vmId,
    InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(VirtualMachineDefinitions.__getInput, converter);
        strBuilder.addStructField("vm_id", vmId);
        Structure result = null;
        result = (Structure) invokeMethod(new MethodIdentifier(ifaceId, "get"),
                        strBuilder, VirtualMachineDefinitions.__getInput, VirtualMachineDefinitions.__getOutput,
                        Arrays.asList(
                            new Type[] {
                                new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                }
                            }
                        ),
                        invocationConfig);
        return result;
    }

    @Override
    public void get(String vmId,
    AsyncCallback<Structure> asyncCallback) {
        get(vmId, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void get(String vmId,
    AsyncCallback<Structure> asyncCallback,
    InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(VirtualMachineDefinitions.__getInput, converter);
        strBuilder.addStructField("vm_id", vmId);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"),
                    strBuilder, VirtualMachineDefinitions.__getInput, VirtualMachineDefinitions.__getOutput,
                    Arrays.asList(
                        new Type[] {
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }
                        }
                    ),
                    invocationConfig, asyncCallback);
    }
}
