package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * This class is used by the VAPI framework to invoke method implementation on
 * the server side.
 */
@javax.annotation.Generated(value = "vAPI Compiler", comments = "plugin version: @PLUGIN_VERSION@, vapi version: @VAPI_VERSION@)")
public class VirtualMachineApiInterface extends ApiInterfaceSkeleton {

    /**
     * Implementation of {@link VirtualMachineProvider}.
     */
    private VirtualMachineProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(
                    VirtualMachineApiInterface.this.getIdentifier(),
                    "get",
                    VirtualMachineDefinitions.__getInput,
                    VirtualMachineDefinitions.__getOutput,
                    VirtualMachineApiInterface.this.getTypeConverter(),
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
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    VirtualMachineDefinitions.__getInput,
                    VirtualMachineApiInterface.this.getTypeConverter());
            String vmId = (String) extr.valueForField("vm_id");
            impl.get(
                    vmId,
                    (AsyncContext) new AsyncContextImpl(
                            VirtualMachineApiInterface.this.getTypeConverter(),
                            VirtualMachineDefinitions.__getOutput,
                            invocationContext,
                            asyncHandle, this));
        }
    }

    /**
     * Constructs a VirtualMachineApiInterface backed by the default
     * implementation class.
     */
    public VirtualMachineApiInterface() {
        this((Class<? extends VirtualMachineProvider>) null);
    }

    /**
     * Constructs a VirtualMachineApiInterface backed by an instance of the
     * given implementation class.
     */
    public VirtualMachineApiInterface(
                            Class<? extends VirtualMachineProvider> implClass) {
        this((VirtualMachineProvider) createImplInstance(implClass,
            "com.vmware.vcenter.vdcs.impl.VirtualMachineImpl",
            VirtualMachineProvider.class));
    }

    /**
     * Constructs a VirtualMachineApiInterface backed by the given
     * implementation.
     */
    public VirtualMachineApiInterface(VirtualMachineProvider impl) {
        super("com.vmware.vcenter.vdcs.virtual_machine");
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new GetApiMethod());
    }
}
