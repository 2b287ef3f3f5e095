/*
 * Server-side dispatch for the host registration operation, which runs only as a task. Each
 * constructor chains to the last one. That one stores the provider and registers a single method
 * handler. When a call arrives, the handler decodes the request struct, pulls out the "spec" field
 * and passes it to the provider. Along with it goes a task context that holds the task manager,
 * the output definition, the invocation context and the result handle. The provider reports
 * completion through that context, not through a return value.
 */
package com.vmware.vcenter.trusted_execution_internal.sgx;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;
import com.vmware.vapi.task.internal.bindings.server.TaskApiInterfaceSkeleton;
import com.vmware.vapi.task.internal.bindings.server.impl.AsyncTaskContextImpl;

import java.util.Arrays;

/**
 * The ``Hosts`` class allows to register new SGX hosts with the vCenter server. Each host must be registered in order for it to be used by vSphere for Trusted Execution using Intel SGX.
 */

public class HostsApiInterface extends TaskApiInterfaceSkeleton {
    /**
     * Provider that receives every decoded register call; it is set once in the last constructor
     * and must be non-null.
     */
    private HostsProvider impl;


    public HostsApiInterface() {
        // Delegates with a null class; the next constructor hands that null to createImplInstance
        // together with a default implementation class name.
        this((Class<? extends HostsProvider>)null);
    }

    public HostsApiInterface(Class<? extends HostsProvider> implClass) {
        this((HostsProvider)createImplInstance(implClass, "com.vmware.vcenter.trusted_execution_internal.sgx.impl.HostsImpl", HostsProvider.class));
    }

    public HostsApiInterface(HostsProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * super must run first because RegisterApiMethod's constructor reads the identifier and type
     * converter it sets up. Without registerMethod, the service would expose no operations.
     */
    public HostsApiInterface(HostsProvider impl, TypeConverter converter) {
        super(HostsTypes._VAPI_SERVICE_ID, converter);
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new RegisterApiMethod());
    }

    private class RegisterApiMethod extends ApiMethodSkeleton {
        public RegisterApiMethod() {
            // The five standard error structs are wrapped in TypeReference so they are resolved
            // only when needed. The TASK_ONLY flag matches the stub, which calls this operation
            // only as register$task.
            super(HostsApiInterface.this.getIdentifier(), "register", HostsDefinitions.__registerInput, HostsDefinitions.__registerOutput, HostsApiInterface.this.getTypeConverter(), Arrays.asList(new Type[] { new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.error;
        }
    }, new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    }, new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
        }
    }, new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
        }
    }, new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
        }
    } }), MethodDefinition.TaskSupport.TASK_ONLY);
        }

        /**
         * Nothing is returned here. The outcome reaches the caller when the provider completes the
         * task context, which writes to handle using the output definition.
         */
        public void doInvoke(InvocationContext ctx, StructValue in, AsyncHandle<MethodResult> handle) {
            StructValueExtractor extr = new StructValueExtractor(in, HostsDefinitions.__registerInput, HostsApiInterface.this.getTypeConverter());
            HostsTypes.RegisterSpec spec = (HostsTypes.RegisterSpec)extr.valueForField("spec");
            impl.register(spec, new AsyncTaskContextImpl(HostsApiInterface.this.taskManager, HostsApiInterface.this.getTypeConverter(), HostsDefinitions.__registerOutput, ctx, handle, this));
        }
    }
}
