/*
 * Client stub for the remote interface "com.vmware.esx.trusted_infrastructure.kms.providers",
 * implementing Providers by turning each call into a remote request. Each public method (list,
 * create, update, delete, get) only builds an invocation object: its constructor fixes a
 * StubParameters with the plain and "$task" method identifiers, the input and output type
 * definitions from ProvidersDefinitions and the standard error structs the call may report, and it
 * packs the arguments into a StructValueBuilder. Nothing is sent until invoke is called on that
 * object, which hands both to a new Invoker. The Invoker calls the inherited invokeMethodAsync and
 * bridges its callback into a CompletableFuture wrapped as a CompletionStageFuture.
 */
package com.vmware.esx.trusted_infrastructure.kms;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * The inherited ifaceId and converter fields are shared by every invocation object below, so all
 * method identifiers and argument conversions of one stub use the same interface and converter.
 */
public class ProvidersStub extends Stub implements Providers {

    /**
     * The interface identifier string passed to Stub is the one fixed name every MethodIdentifier
     * in this class is scoped to, via ifaceId, together with a method name such as "list" or
     * "get$task".
     */
    public ProvidersStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.trusted_infrastructure.kms.providers"), config);
    }

    /**
     * Delegates with a null TypeConverter, so what converter is used in that case is left to the
     * Stub base class.
     */
    public ProvidersStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }
    
    /**
     * <p>Implementation of <code>list</code> method.
     */
    private class ListInvocationImpl implements ListInvocation {
        
        /**
         * Collects the wire-level fields of the list input struct; it starts empty because list
         * takes no required arguments.
         */
        private StructValueBuilder structBuilder;
        /**
         * Fixed once per invocation object and read by the Invoker for the method id, types and
         * declared errors.
         */
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            super();
            // The throws clause registers four standard error types for list: error,
            // invalidArgument, unauthenticated and unauthorized. Each one sits in an anonymous
            // TypeReference whose resolve returns the struct definition only when called, not when
            // the clause is built.
            stubParameters =    new StubParameters(
                                    new MethodIdentifier(ifaceId, "list"),
                                    new MethodIdentifier(ifaceId, "list$task"),
                                    ProvidersDefinitions.__listInput,
                                    ProvidersDefinitions.__listOutput,
                                    new ThrowsClauseBuilder()
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                                            }
                                        })
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                            }
                                        })
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                            }
                                        })
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                            }
                                        })
                                        .build()
                                );
            // Built on __listInput with no fields set. The "filter_spec" field is present only if
            // the caller calls filterSpec before invoke.
            structBuilder = new StructValueBuilder(ProvidersDefinitions.__listInput, converter);
        }
        
        @Override
        public ListInvocation filterSpec(
                FilterSpec filterSpec) {
            // Stores the filter under its wire name "filter_spec", not the Java parameter name.
            // Returning this lets callers chain the call, as in list().filterSpec(f).invoke().
            structBuilder.addStructField("filter_spec", filterSpec);
            return this;
        }

        
        @Override
        public CompletionStageFuture<List<Summary>> invoke() {
            // The no-argument form is the same call with a null InvocationConfig, so both
            // overloads share one path.
            return invoke(null);
        }
        
        @Override
        public CompletionStageFuture<List<Summary>> invoke(InvocationConfig invocationConfig) {
            // Each call creates a fresh Invoker around this object's parameters and builder, so
            // calling invoke twice on one invocation starts two separate remote calls with the
            // same arguments.
            return new Invoker<List<Summary>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    
    }
    
    @Override
    public ListInvocation list() {
        // Returns a new invocation every time, so argument state set on one list call never leaks
        // into another. No request is made here.
        return new ListInvocationImpl();
    }
    
    /**
     * <p>Implementation of <code>create</code> method.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        
        /**
         * Holds the create input struct, which receives its single "spec" field in the
         * constructor.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private CreateInvocationImpl(
                CreateSpec spec) {
            super();
            // Unlike list, create also declares alreadyExists as the first error type, making five
            // in all: alreadyExists, error, invalidArgument, unauthenticated and unauthorized.
            stubParameters =    new StubParameters(
                                    new MethodIdentifier(ifaceId, "create"),
                                    new MethodIdentifier(ifaceId, "create$task"),
                                    ProvidersDefinitions.__createInput,
                                    ProvidersDefinitions.__createOutput,
                                    new ThrowsClauseBuilder()
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                                            }
                                        })
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                                            }
                                        })
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                            }
                                        })
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                            }
                                        })
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                            }
                                        })
                                        .build()
                                );
            // The builder is typed by __createInput, so the field names added next must match that
            // definition.
            structBuilder = new StructValueBuilder(ProvidersDefinitions.__createInput, converter);
            // The required spec is added immediately, so a CreateInvocation is complete as soon as
            // it exists and has no setter methods.
            structBuilder.addStructField("spec", spec);
        }
        
        
        @Override
        public CompletionStageFuture<Void> invoke() {
            // Same null-config delegation as in the list invocation.
            return invoke(null);
        }
        
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // The result type is Void because create returns nothing on success; errors arrive
            // through the future instead.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    
    }
    
    @Override
    public CreateInvocation create(
            CreateSpec spec) {
        // Captures spec in a new invocation; the request is sent only by invoke.
        return new CreateInvocationImpl(spec);
    }
    
    /**
     * <p>Implementation of <code>update</code> method.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(
                String provider,
                UpdateSpec spec) {
            super();
            // Update declares six error types: error, invalidArgument, notFound, unauthenticated,
            // unauthorized and unsupported. notFound covers an unknown provider identifier.
            stubParameters =    new StubParameters(
                                    new MethodIdentifier(ifaceId, "update"),
                                    new MethodIdentifier(ifaceId, "update$task"),
                                    ProvidersDefinitions.__updateInput,
                                    ProvidersDefinitions.__updateOutput,
                                    new ThrowsClauseBuilder()
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                                            }
                                        })
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                            }
                                        })
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                            }
                                        })
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                            }
                                        })
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                            }
                                        })
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                                            }
                                        })
                                        .build()
                                );
            // Input struct for update, built on __updateInput.
            structBuilder = new StructValueBuilder(ProvidersDefinitions.__updateInput, converter);
            // The provider identifier goes under "provider", the key that selects which entry the
            // update targets.
            structBuilder.addStructField("provider", provider);
            // Both fields are set in the constructor, in this order, before any invoke.
            structBuilder.addStructField("spec", spec);
        }
        
        
        @Override
        public CompletionStageFuture<Void> invoke() {
            // Same null-config delegation as in the other invocations.
            return invoke(null);
        }
        
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Completes with Void on success, like create and delete.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    
    }
    
    @Override
    public UpdateInvocation update(
            String provider,
            UpdateSpec spec) {
        // Passes both arguments straight to the invocation constructor, which packs them into the
        // request struct.
        return new UpdateInvocationImpl(provider, spec);
    }
    
    /**
     * <p>Implementation of <code>delete</code> method.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(
                String provider) {
            super();
            // Delete declares the same six error types as update, including notFound for an
            // unknown provider and unsupported.
            stubParameters =    new StubParameters(
                                    new MethodIdentifier(ifaceId, "delete"),
                                    new MethodIdentifier(ifaceId, "delete$task"),
                                    ProvidersDefinitions.__deleteInput,
                                    ProvidersDefinitions.__deleteOutput,
                                    new ThrowsClauseBuilder()
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                                            }
                                        })
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                            }
                                        })
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                            }
                                        })
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                            }
                                        })
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                            }
                                        })
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                                            }
                                        })
                                        .build()
                                );
            // Input struct for delete, built on __deleteInput.
            structBuilder = new StructValueBuilder(ProvidersDefinitions.__deleteInput, converter);
            // The only argument is the provider identifier under "provider".
            structBuilder.addStructField("provider", provider);
        }
        
        
        @Override
        public CompletionStageFuture<Void> invoke() {
            // Same null-config delegation as in the other invocations.
            return invoke(null);
        }
        
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A Void result; completion of the future signals the delete finished without error.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    
    }
    
    @Override
    public DeleteInvocation delete(
            String provider) {
        // Returns the invocation without contacting the server.
        return new DeleteInvocationImpl(provider);
    }
    
    /**
     * <p>Implementation of <code>get</code> method.
     */
    private class GetInvocationImpl implements GetInvocation {
        
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(
                String provider) {
            super();
            // Get declares five error types: notFound is present, but unlike update and delete
            // there is no unsupported.
            stubParameters =    new StubParameters(
                                    new MethodIdentifier(ifaceId, "get"),
                                    new MethodIdentifier(ifaceId, "get$task"),
                                    ProvidersDefinitions.__getInput,
                                    ProvidersDefinitions.__getOutput,
                                    new ThrowsClauseBuilder()
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                                            }
                                        })
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                            }
                                        })
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                            }
                                        })
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                            }
                                        })
                                        .add(new TypeReference<StructType>() {
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                            }
                                        })
                                        .build()
                                );
            // Input struct for get, built on __getInput.
            structBuilder = new StructValueBuilder(ProvidersDefinitions.__getInput, converter);
            // Only the provider identifier is sent; the returned Info is decoded against
            // __getOutput.
            structBuilder.addStructField("provider", provider);
        }
        
        
        @Override
        public CompletionStageFuture<Info> invoke() {
            // Same null-config delegation as in the other invocations.
            return invoke(null);
        }
        
        @Override
        public CompletionStageFuture<Info> invoke(InvocationConfig invocationConfig) {
            // T is Info here, so the future completes with the decoded provider details.
            return new Invoker<Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    
    }
    
    @Override
    public GetInvocation get(
            String provider) {
        // Each get call produces an independent invocation holding its own provider identifier.
        return new GetInvocationImpl(provider);
    }

    /**
     * Shared engine behind every invocation above. T is the Java result type the future completes
     * with, such as List<Summary>, Info or Void.
     */
    private class Invoker<T> {
        
        /**
         * Supplied by the invocation object that created this Invoker; the Invoker only reads
         * these two fields.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        /**
         * The annotation covers the raw CompletionStageFuture construction on the return line,
         * which the compiler flags as an unchecked conversion to CompletionStageFuture<T>.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is returned before the call finishes. It is completed later by the
            // callback that AsyncCallbackFactory links to it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id and the real output type, so the result decoded by the base
            // class is a value of type T.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps the CompletableFuture so callers get the CompletionStageFuture type that
            // Invocable declares.
            return new CompletionStageFuture((res));
        }
        
        /**
         * Task variant: it calls the "$task" method id and declares StringType as the wire output,
         * so the server's immediate reply is a string. The callback then turns that string into a
         * Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The real output type is passed to getTaskCallback rather than to invokeMethodAsync.
            // This is what lets the resulting Task describe a T result even though the direct
            // reply is a string.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wrapped the same way as in invoke, with a raw constructor.
            return new CompletionStageFuture((res));
        }
    }
    
}
