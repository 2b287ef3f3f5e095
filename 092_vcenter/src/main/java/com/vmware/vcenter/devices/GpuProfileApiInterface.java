/*
 * Serves the gpu_profile get operation asynchronously. Incoming calls reach GetApiMethod, which
 * unpacks the spec argument and passes it to a GpuProfileProvider together with a completion
 * context. Input and output types come from GpuProfileDefinitions. The provider, not this class,
 * decides when the call finishes, by completing the AsyncContextImpl it receives.
 */
package com.vmware.vcenter.devices;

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
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

public class GpuProfileApiInterface extends ApiInterfaceSkeleton {

    private GpuProfileProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // Declares get with the enclosing instance's service identifier and converter, the
            // shared input and output types, the three standard errors it may report, and no task
            // variant.
            super(GpuProfileApiInterface.this.getIdentifier(),
                "get",
                GpuProfileDefinitions.__getInput,
                GpuProfileDefinitions.__getOutput,
                GpuProfileApiInterface.this.getTypeConverter(),
                Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }
                ),
                MethodDefinition.TaskSupport.NONE
            );
        }
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inValue, AsyncHandle<MethodResult> asyncHandle) {
            // Reads the spec field from the raw input struct using the operation-input type. The
            // cast matches the getSpec struct that this field resolves to.
            StructValueExtractor extr = new StructValueExtractor(inValue, GpuProfileDefinitions.__getInput, GpuProfileApiInterface.this.getTypeConverter());
            GpuProfileTypes.GetSpec spec = (GpuProfileTypes.GetSpec) extr.valueForField("spec");
            // Produces no result of its own. The provider completes the call through this context,
            // which holds the output type, the invocation context and asyncHandle.
            GpuProfileApiInterface.this.impl.get(spec, new AsyncContextImpl(GpuProfileApiInterface.this.getTypeConverter(), GpuProfileDefinitions.__getOutput, invocationContext, asyncHandle, this));
        }
    }

    public GpuProfileApiInterface() {
        // The cast selects the class-based constructor, since a bare null would match both
        // one-argument constructors.
        this((Class<? extends GpuProfileProvider>) null);
    }

    public GpuProfileApiInterface(Class<? extends GpuProfileProvider> implClass) {
        // Passes implClass, a named implementation class and the expected interface to
        // createImplInstance, then chains with the result cast to GpuProfileProvider.
        this((GpuProfileProvider) createImplInstance(implClass,
                "com.vmware.vcenter.devices.impl.GpuProfileImpl",
                GpuProfileProvider.class));
    }

    public GpuProfileApiInterface(GpuProfileProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public GpuProfileApiInterface(GpuProfileProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.devices.gpu_profile", converter);
        Validate.notNull(impl);
        // Set only here; every other constructor chains into this one.
        this.impl = impl;
        // Runs after super, because GetApiMethod's constructor reads the identifier and converter
        // that super set up.
        registerMethod(new GetApiMethod());
    }
}
