/*
 * Serves the gpu_profile get operation synchronously. GetApiMethod unpacks the spec, calls the
 * GpuProfileSyncProvider directly, converts the returned Info to a vAPI value and sets it on the
 * handle before returning. It registers under the same service identifier and uses the same
 * definitions and error list as GpuProfileApiInterface. It differs only in that this class, not
 * the provider, completes the call.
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
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

public class GpuProfileSyncApiInterface extends ApiInterfaceSkeleton {

    private GpuProfileSyncProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // Same declaration as the asynchronous variant: shared input and output types, the
            // three standard errors and no task support.
            super(GpuProfileSyncApiInterface.this.getIdentifier(),
                "get",
                GpuProfileDefinitions.__getInput,
                GpuProfileDefinitions.__getOutput,
                GpuProfileSyncApiInterface.this.getTypeConverter(),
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
            StructValueExtractor extr = new StructValueExtractor(inValue, GpuProfileDefinitions.__getInput, GpuProfileSyncApiInterface.this.getTypeConverter());
            // The cast holds because the spec field of the input type resolves to the getSpec
            // struct, which is bound to GetSpec.
            GpuProfileTypes.GetSpec spec = (GpuProfileTypes.GetSpec) extr.valueForField("spec");
            GpuProfileTypes.Info result;
            try {
                result = GpuProfileSyncApiInterface.this.impl.get(spec, invocationContext);
                // Converts the returned Info to a vAPI value through the output type, using the
                // caller's execution context.
                asyncHandle.setResult(MethodResult.newResult(GpuProfileSyncApiInterface.this.getTypeConverter().convertToVapi(result, GpuProfileDefinitions.__getOutput,
                    new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // Any RuntimeException from the provider or from the conversion becomes an error
                // result instead of escaping doInvoke. Checked exceptions cannot arise because get
                // declares none.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    public GpuProfileSyncApiInterface() {
        // The cast selects the class-based constructor, since a bare null would match both
        // one-argument constructors.
        this((Class<? extends GpuProfileSyncProvider>) null);
    }

    public GpuProfileSyncApiInterface(Class<? extends GpuProfileSyncProvider> implClass) {
        // Passes the same implementation class name as the asynchronous variant, so the created
        // object must also implement GpuProfileSyncProvider for this cast to succeed.
        this((GpuProfileSyncProvider) createImplInstance(implClass,
                "com.vmware.vcenter.devices.impl.GpuProfileImpl",
                GpuProfileSyncProvider.class));
    }

    public GpuProfileSyncApiInterface(GpuProfileSyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public GpuProfileSyncApiInterface(GpuProfileSyncProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.devices.gpu_profile", converter);
        Validate.notNull(impl);
        this.impl = impl;
        // Runs last, after super has set the identifier and converter that GetApiMethod's
        // constructor reads.
        registerMethod(new GetApiMethod());
    }
}
