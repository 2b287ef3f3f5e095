/*
 * Adapts incoming vAPI calls named list, create, delete and get into typed calls on an
 * EndorsementKeysProvider, with all four run as tasks. For each call, the registered method object
 * reads named fields out of the input StructValue using the matching EndorsementKeysDefinitions
 * input type. It then wraps the framework's AsyncHandle in an AsyncTaskContextImpl, built from the
 * inherited taskManager and the operation's output type, and hands the typed arguments and that
 * context to the provider. All four method objects share the one provider and the one type
 * converter fixed at construction. Every public constructor ends in the two-argument one, which
 * runs the superclass constructor before creating the method objects, because their constructors
 * read the identifier and converter from it.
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
import java.util.List;

/**
 * Holds no per-request state: the provider is stored once and each request builds its own
 * extractor and task context, so requests do not share mutable fields defined here.
 */
public class EndorsementKeysApiInterface extends TaskApiInterfaceSkeleton {
        
    /*
     * Pointer to the implementation class. Its methods will be invoked
     * when API methods are invoked.
     */
    private EndorsementKeysProvider impl;

    
    /**
     * Maps the "list" operation to impl.list, producing a list of endorsement key summaries for
     * one cluster.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            // The superclass receives the interface identifier, the operation name, the input and
            // output definitions, the shared converter, the error types the operation declares and
            // its task support mode. The identifier and converter are read from the enclosing
            // instance, so this constructor only works after the outer superclass constructor has
            // completed.
            super(EndorsementKeysApiInterface.this.getIdentifier(),
                  "list",
                  EndorsementKeysDefinitions.__listInput,
                  EndorsementKeysDefinitions.__listOutput,
                  EndorsementKeysApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        // Each error type is wrapped in a TypeReference whose resolve() returns
                        // the StructDefinitions entry, so the lookup happens when the reference is
                        // resolved rather than when the list is built. List, delete and get each
                        // declare four such types, and create declares five.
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
         * doInvoke never writes to asyncHandle itself. It passes the handle into the task context,
         * so the caller gets a reply only when the provider completes that context.
         */
        @Override
        public void doInvoke(final InvocationContext invocationContext, final StructValue inStruct,
                             final AsyncHandle<MethodResult> asyncHandle) {
            // Extract parameter values from input struct value
        	final StructValueExtractor extr = new StructValueExtractor(
                    inStruct, EndorsementKeysDefinitions.__listInput,
                    EndorsementKeysApiInterface.this.getTypeConverter());
            // The field name must match the one declared in __listInput. valueForField returns an
            // Object, so a definition whose field type is not a string would fail here with a
            // ClassCastException.
            final String cluster = (String) extr.valueForField("cluster");

            // Create the async task context
            final AsyncTaskContext<List<EndorsementKeysTypes.Summary>> ctx = new
                    AsyncTaskContextImpl<List<EndorsementKeysTypes.Summary>>(
                            taskManager,
                            EndorsementKeysApiInterface.this.getTypeConverter(),
                            EndorsementKeysDefinitions.__listOutput,
                            invocationContext,
                            asyncHandle,
                            this
                    );

            // Returns as soon as the provider returns. The List<Summary> type parameter of ctx
            // must agree with __listOutput, since ctx converts the provider's result using that
            // definition.
            impl.list(cluster, ctx);
        }
    }

    /**
     * Maps "create" to impl.create. It produces no value (Void) and is the only operation here
     * that also declares alreadyExists.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            super(EndorsementKeysApiInterface.this.getIdentifier(),
                  "create",
                  EndorsementKeysDefinitions.__createInput,
                  EndorsementKeysDefinitions.__createOutput,
                  EndorsementKeysApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // alreadyExists is listed first only by declaration order here.
                            return StructDefinitions.alreadyExists;
                        }
                    },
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
                    inStruct, EndorsementKeysDefinitions.__createInput,
                    EndorsementKeysApiInterface.this.getTypeConverter());
            final String cluster = (String) extr.valueForField("cluster");
        	// spec arrives as a struct and is converted to the typed CreateSpec through the shared
        	// converter during extraction, so the cast relies on __createInput describing that
        	// type.
        	final EndorsementKeysTypes.CreateSpec spec = (EndorsementKeysTypes.CreateSpec) extr.valueForField("spec");

            // Create the async task context
            final AsyncTaskContext<Void> ctx = new
                    AsyncTaskContextImpl<Void>(
                            taskManager,
                            EndorsementKeysApiInterface.this.getTypeConverter(),
                            EndorsementKeysDefinitions.__createOutput,
                            invocationContext,
                            asyncHandle,
                            this
                    );

            // ctx is typed Void because create yields no result value, which matches the
            // provider's create signature.
            impl.create(cluster, spec, ctx);
        }
    }

    /**
     * Maps "delete" to impl.delete, identified by cluster and key name, and produces no value.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(EndorsementKeysApiInterface.this.getIdentifier(),
                  "delete",
                  EndorsementKeysDefinitions.__deleteInput,
                  EndorsementKeysDefinitions.__deleteOutput,
                  EndorsementKeysApiInterface.this.getTypeConverter(),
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
                    inStruct, EndorsementKeysDefinitions.__deleteInput,
                    EndorsementKeysApiInterface.this.getTypeConverter());
            final String cluster = (String) extr.valueForField("cluster");
        	// name is read from the same extractor as cluster; both must be fields of
        	// __deleteInput.
        	final String name = (String) extr.valueForField("name");

            // Create the async task context
            final AsyncTaskContext<Void> ctx = new
                    AsyncTaskContextImpl<Void>(
                            taskManager,
                            EndorsementKeysApiInterface.this.getTypeConverter(),
                            EndorsementKeysDefinitions.__deleteOutput,
                            invocationContext,
                            asyncHandle,
                            this
                    );

            // The `this` passed to the context above is this DeleteApiMethod, not the enclosing
            // interface, so the context is tied to this specific operation.
            impl.delete(cluster, name, ctx);
        }
    }

    /**
     * Maps "get" to impl.get, returning the Info for one named key in a cluster.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(EndorsementKeysApiInterface.this.getIdentifier(),
                  "get",
                  EndorsementKeysDefinitions.__getInput,
                  EndorsementKeysDefinitions.__getOutput,
                  EndorsementKeysApiInterface.this.getTypeConverter(),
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
                    inStruct, EndorsementKeysDefinitions.__getInput,
                    EndorsementKeysApiInterface.this.getTypeConverter());
            final String cluster = (String) extr.valueForField("cluster");
        	final String name = (String) extr.valueForField("name");

            // Create the async task context
            final AsyncTaskContext<EndorsementKeysTypes.Info> ctx = new
                    AsyncTaskContextImpl<EndorsementKeysTypes.Info>(
                            taskManager,
                            EndorsementKeysApiInterface.this.getTypeConverter(),
                            EndorsementKeysDefinitions.__getOutput,
                            invocationContext,
                            asyncHandle,
                            this
                    );

            // The Info type parameter on ctx matches __getOutput, so the provider's Info result
            // can be converted back to a struct for the caller.
            impl.get(cluster, name, ctx);
        }
    }

    
    /**
     * Initializes the interface by creating the {@link ApiMethod}
     * objects and initializing internal state. Implementation provided by
     * the default implementation class.
     */
    public EndorsementKeysApiInterface() {
        // The cast on null selects the Class-taking constructor. Without it, a bare null would
        // match both that constructor and the provider-taking one, and the call would not compile.
        this((Class<? extends EndorsementKeysProvider>) null);
    }

    /**
     * Initializes the interface by creating the {@link ApiMethod}
     * objects and initializing internal state. Implementation provided by
     * {@link com.vmware.vapi.bindings.Service} instance of the given class.
     * @param implClass Class implementing the service
     */
    public EndorsementKeysApiInterface(Class<? extends EndorsementKeysProvider> implClass) {
        // createImplInstance is given the requested class, the fully qualified name of the default
        // implementation and the expected interface, and its result is cast to
        // EndorsementKeysProvider before being passed on.
        this(
            (EndorsementKeysProvider) createImplInstance(
                implClass,
                "com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.tpm2.impl.EndorsementKeysImpl",
                EndorsementKeysProvider.class)
        );
    }

    /**
     * Initializes the interface by creating the {@link ApiMethod}
     * objects and initializing internal state. Implementation provided by
     * the passed object.
     * @param impl Interface implementation object.
     */
    public EndorsementKeysApiInterface(final EndorsementKeysProvider impl) {
        // A new TypeConverterImpl is made for each interface instance created through this
        // constructor. All four operations use it for extraction and for result conversion.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Initializes the interface by creating the {@link ApiMethod}
     * objects and initializing internal state. Implementation provided by
     * the passed object.
     * @param impl Interface implementation object.
     * @param converter TypeConverter object.
     */
    public EndorsementKeysApiInterface(final EndorsementKeysProvider impl, final TypeConverter converter) {
        // The identifier string is what each method object later gets from getIdentifier(), so it
        // must match the service name clients call.
        super("com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.tpm2.endorsement_keys",
              converter);
        // The provider is checked for null before it is stored, since every doInvoke calls impl
        // directly with no check of its own.
        Validate.notNull(impl);
        this.impl = impl;
        // Registration comes after impl is set and after the superclass constructor has run, so
        // the method objects see a complete identifier, converter and provider.
        registerMethod(new ListApiMethod());
        registerMethod(new CreateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new GetApiMethod());
    }
    
}
