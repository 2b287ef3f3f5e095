/*
 * Adapts incoming vAPI get and update calls for TPM 2.0 settings of a Trust Authority Cluster into
 * typed calls on a SettingsProvider, with both run as tasks. For each call, the registered method
 * object reads named fields from the input StructValue using the SettingsDefinitions input type.
 * It then builds an AsyncTaskContextImpl around the framework's AsyncHandle and the output type,
 * and passes the arguments and context to the provider, which completes the request through that
 * context. Both method objects share the provider and the converter set during construction, and
 * every constructor path ends in the two-argument one.
 */
package com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.tpm2;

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
import com.vmware.vapi.std.errors.StructDefinitions;
import com.vmware.vapi.task.bindings.server.AsyncTaskContext;
import com.vmware.vapi.task.internal.bindings.server.TaskApiInterfaceSkeleton;
import com.vmware.vapi.task.internal.bindings.server.impl.AsyncTaskContextImpl;

import java.util.Arrays;

/**
 * Same shape as the endorsement keys interface but with two operations. The provider stored here
 * is the only shared state, and each request gets its own extractor and context.
 */
public class SettingsApiInterface extends TaskApiInterfaceSkeleton {
        
    /*
     * Pointer to the implementation class. Its methods will be invoked
     * when API methods are invoked.
     */
    private SettingsProvider impl;

    
    /**
     * Maps "get" to impl.get, producing SettingsTypes.Info for the given cluster.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // Declares error, invalidArgument, notFound and unauthenticated as the possible
            // errors, and marks the operation as task-only.
            super(SettingsApiInterface.this.getIdentifier(),
                  "get",
                  SettingsDefinitions.__getInput,
                  SettingsDefinitions.__getOutput,
                  SettingsApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.error;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidArgument;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthenticated;
                        }
                    }
                  ),
                  MethodDefinition.TaskSupport.TASK_ONLY
            );
        }

        /**
         * The reply goes out only through the context built below, because asyncHandle is handed
         * over to it rather than used directly.
         */
        @Override
        public void doInvoke(final InvocationContext invocationContext, final StructValue inStruct,
                             final AsyncHandle<MethodResult> asyncHandle) {
            // Extract parameter values from input struct value
        	final StructValueExtractor extr = new StructValueExtractor(
                    inStruct, SettingsDefinitions.__getInput,
                    SettingsApiInterface.this.getTypeConverter());
            // cluster is the only input for get. Its field name and string type must agree with
            // __getInput, or the cast fails.
            final String cluster = (String) extr.valueForField("cluster");

            // Create the async task context
            final AsyncTaskContext<SettingsTypes.Info> ctx = new
                    AsyncTaskContextImpl<SettingsTypes.Info>(
                            taskManager,
                            SettingsApiInterface.this.getTypeConverter(),
                            SettingsDefinitions.__getOutput,
                            invocationContext,
                            asyncHandle,
                            this
                    );

            // The Info type parameter on ctx must match __getOutput, which the context uses to
            // turn the provider's result into the reply struct.
            impl.get(cluster, ctx);
        }
    }

    /**
     * Maps "update" to impl.update. It takes an UpdateSpec and produces no value, and it declares
     * the same four error types as get.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            super(SettingsApiInterface.this.getIdentifier(),
                  "update",
                  SettingsDefinitions.__updateInput,
                  SettingsDefinitions.__updateOutput,
                  SettingsApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.error;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidArgument;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthenticated;
                        }
                    }
                  ),
                  MethodDefinition.TaskSupport.TASK_ONLY
            );
        }

        @Override
        public void doInvoke(final InvocationContext invocationContext, final StructValue inStruct,
                             final AsyncHandle<MethodResult> asyncHandle) {
            // Extract parameter values from input struct value
        	final StructValueExtractor extr = new StructValueExtractor(
                    inStruct, SettingsDefinitions.__updateInput,
                    SettingsApiInterface.this.getTypeConverter());
            final String cluster = (String) extr.valueForField("cluster");
        	// spec is converted to the typed UpdateSpec by the shared converter during extraction,
        	// so the cast depends on __updateInput declaring that type.
        	final SettingsTypes.UpdateSpec spec = (SettingsTypes.UpdateSpec) extr.valueForField("spec");

            // Create the async task context
            final AsyncTaskContext<Void> ctx = new
                    AsyncTaskContextImpl<Void>(
                            taskManager,
                            SettingsApiInterface.this.getTypeConverter(),
                            SettingsDefinitions.__updateOutput,
                            invocationContext,
                            asyncHandle,
                            this
                    );

            // ctx is typed Void to match the provider's update signature.
            impl.update(cluster, spec, ctx);
        }
    }

    
    /**
     * Initializes the interface by creating the {@link ApiMethod}
     * objects and initializing internal state. Implementation provided by
     * the default implementation class.
     */
    public SettingsApiInterface() {
        // Casting null picks the Class-taking overload over the provider-taking one, which a bare
        // null could not choose between.
        this((Class<? extends SettingsProvider>) null);
    }

    /**
     * Initializes the interface by creating the {@link ApiMethod}
     * objects and initializing internal state. Implementation provided by
     * {@link com.vmware.vapi.bindings.Service} instance of the given class.
     * @param implClass Class implementing the service
     */
    public SettingsApiInterface(Class<? extends SettingsProvider> implClass) {
        // The default implementation's class name is passed along with the requested class and the
        // expected interface, and the instance created is cast to SettingsProvider.
        this(
            (SettingsProvider) createImplInstance(
                implClass,
                "com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.tpm2.impl.SettingsImpl",
                SettingsProvider.class)
        );
    }

    /**
     * Initializes the interface by creating the {@link ApiMethod}
     * objects and initializing internal state. Implementation provided by
     * the passed object.
     * @param impl Interface implementation object.
     */
    public SettingsApiInterface(final SettingsProvider impl) {
        // Each interface built this way gets its own TypeConverterImpl.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Initializes the interface by creating the {@link ApiMethod}
     * objects and initializing internal state. Implementation provided by
     * the passed object.
     * @param impl Interface implementation object.
     * @param converter TypeConverter object.
     */
    public SettingsApiInterface(final SettingsProvider impl, final TypeConverter converter) {
        // The superclass must be initialised with the identifier and converter first, because the
        // method objects created below read both in their constructors.
        super("com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.tpm2.settings", converter);
        // Rejects a null provider up front, since both doInvoke methods call impl without a check.
        Validate.notNull(impl);
        this.impl = impl;
        // Registered only after impl is assigned, so any request dispatched to these methods finds
        // the provider in place.
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
    }
    
}
