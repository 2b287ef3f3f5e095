/*
 * Client-side stub that turns calls on the endorsement keys interface into asynchronous remote
 * invocations through the vAPI provider. Each operation (list, create, delete, get) returns an
 * invocation object. Its constructor fixes the method identifiers, the input and output types and
 * the declared error types, and stores any argument in a struct builder. Nothing is sent until
 * invoke is called. The invocation then hands its parameters and builder to a new Invoker, which
 * calls invokeMethodAsync and returns a future that a callback completes. The interface identifier
 * and converter used throughout are inherited from Stub.
 */
package com.vmware.esx.attestation.tpm2;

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
 * Every operation follows the same two-step pattern: the interface method only builds an
 * invocation object, and the remote call starts later when invoke is called on it.
 */
public class EndorsementKeysStub extends Stub implements EndorsementKeys {

    /**
     * The interface identifier string given here is the prefix of every MethodIdentifier built
     * below through ifaceId, so all four operations target the same remote interface.
     */
    public EndorsementKeysStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(
            apiProvider,
            typeConverter,
            new InterfaceIdentifier("com.vmware.esx.attestation.tpm2.endorsement_keys"),
            config);
    }

    /**
     * Passes a null type converter on to the main constructor; how a null converter is treated is
     * left to Stub.
     */
    public EndorsementKeysStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * No request is made here; the caller gets an object and decides when, and with which
     * InvocationConfig, to send it.
     */
    @Override
    public EndorsementKeys.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Holds the prepared call for list: its parameters and an argument builder that both live as
     * long as this object.
     */
    private class ListInvocationImpl implements EndorsementKeys.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * StubParameters pairs the plain method id "list" with the task id "list$task". It also
         * takes the input and output definitions and the error structs the call may report, here
         * Error, Unauthenticated and Unauthorized.
         */
        private ListInvocationImpl() {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    EndorsementKeysDefinitions.__listInput,
                    EndorsementKeysDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                    .add(
                         new TypeReference<StructType>() {
                            // Each anonymous TypeReference returns its error definition only when
                            // resolve is called, not while the throws clause is being built.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        } /* com.vmware.vapi.std.errors.Error */
                    )
                    .add(
                         new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                             }
                         } /* com.vmware.vapi.std.errors.Unauthenticated */
                    )
                    .add(
                         new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                             }
                         } /* com.vmware.vapi.std.errors.Unauthorized */
                    )
                    .build());
            // List takes no arguments, so the builder is created from the input definition and no
            // field is ever added to it.
            this.structBuilder = new StructValueBuilder(EndorsementKeysDefinitions.__listInput, converter);
        }

        /**
         * Delegates with a null InvocationConfig; what a null config means is decided by
         * invokeMethodAsync.
         */
        public CompletionStageFuture<List<EndorsementKeysTypes.Summary>> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made on every call, but it reuses this object's builder, so calling
         * invoke again sends the same, empty argument struct once more.
         */
        public CompletionStageFuture<List<EndorsementKeysTypes.Summary>> invoke(InvocationConfig invocationConfig) {
            
            return new Invoker<List<EndorsementKeysTypes.Summary>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Captures spec inside the invocation; it is not sent until invoke is called.
     */
    @Override
    public EndorsementKeys.CreateInvocation create(EndorsementKeysTypes.CreateSpec spec) {
        return new CreateInvocationImpl(spec);
    }

    /**
     * Prepared call for create, which yields no value on success.
     */
    private class CreateInvocationImpl implements EndorsementKeys.CreateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Compared with list, the declared errors also include AlreadyExists and InvalidArgument,
         * five struct types in all.
         */
        private CreateInvocationImpl(EndorsementKeysTypes.CreateSpec spec) {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "create"),
                    new MethodIdentifier(ifaceId, "create$task"),
                    EndorsementKeysDefinitions.__createInput,
                    EndorsementKeysDefinitions.__createOutput,
                    new ThrowsClauseBuilder()
                    .add(
                         new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                             }
                         } /* com.vmware.vapi.std.errors.AlreadyExists */
                    )
                    .add(
                         new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        } /* com.vmware.vapi.std.errors.Error */
                    )
                    .add(
                         new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                             }
                         } /* com.vmware.vapi.std.errors.InvalidArgument */
                    )
                    .add(
                         new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                             }
                         } /* com.vmware.vapi.std.errors.Unauthenticated */
                    )
                    .add(
                         new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                             }
                         } /* com.vmware.vapi.std.errors.Unauthorized */
                    )
                    .build());
            // The builder is tied to the create input definition, so the field added next belongs
            // to that struct.
            this.structBuilder = new StructValueBuilder(EndorsementKeysDefinitions.__createInput, converter);
            // The spec argument is stored under the key "spec". The key is the input field name,
            // so renaming it here changes which field carries the argument.
            this.structBuilder.addStructField("spec", spec);
        }

        /**
         * Same null-config delegation as for list.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * The type parameter is Void, so the returned future carries no data and only signals
         * success or one of the declared errors.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Captures the key name; no request happens until invoke.
     */
    @Override
    public EndorsementKeys.DeleteInvocation delete(String name) {
        return new DeleteInvocationImpl(name);
    }

    /**
     * Prepared call for delete, keyed only by the name string.
     */
    private class DeleteInvocationImpl implements EndorsementKeys.DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * The declared errors are Error, InvalidArgument, NotFound, Unauthenticated and
         * Unauthorized; unlike create, AlreadyExists is absent and NotFound is added.
         */
        private DeleteInvocationImpl(String name) {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    EndorsementKeysDefinitions.__deleteInput,
                    EndorsementKeysDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                    .add(
                         new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        } /* com.vmware.vapi.std.errors.Error */
                    )
                    .add(
                         new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                             }
                         } /* com.vmware.vapi.std.errors.InvalidArgument */
                    )
                    .add(
                         new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                             }
                         } /* com.vmware.vapi.std.errors.NotFound */
                    )
                    .add(
                         new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                             }
                         } /* com.vmware.vapi.std.errors.Unauthenticated */
                    )
                    .add(
                         new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                             }
                         } /* com.vmware.vapi.std.errors.Unauthorized */
                    )
                    .build());
            this.structBuilder = new StructValueBuilder(EndorsementKeysDefinitions.__deleteInput, converter);
            // The name is stored under the input field "name", the only argument delete sends.
            this.structBuilder.addStructField("name", name);
        }

        /**
         * Forwards with a null InvocationConfig like the other operations.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Completes with Void once the remote delete finishes or fails.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Builds a get invocation for one key name without contacting the server.
     */
    @Override
    public EndorsementKeys.GetInvocation get(String name) {
        return new GetInvocationImpl(name);
    }

    /**
     * Prepared call for get, which returns the details of a single key.
     */
    private class GetInvocationImpl implements EndorsementKeys.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Declares the same five error structs as delete, including NotFound for a name with no
         * matching key.
         */
        private GetInvocationImpl(String name) {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    EndorsementKeysDefinitions.__getInput,
                    EndorsementKeysDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(
                         new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        } /* com.vmware.vapi.std.errors.Error */
                    )
                    .add(
                         new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                             }
                         } /* com.vmware.vapi.std.errors.InvalidArgument */
                    )
                    .add(
                         new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                             }
                         } /* com.vmware.vapi.std.errors.NotFound */
                    )
                    .add(
                         new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                             }
                         } /* com.vmware.vapi.std.errors.Unauthenticated */
                    )
                    .add(
                         new TypeReference<StructType>() {
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                             }
                         } /* com.vmware.vapi.std.errors.Unauthorized */
                    )
                    .build());
            this.structBuilder = new StructValueBuilder(EndorsementKeysDefinitions.__getInput, converter);
            // As with delete, the name travels in the "name" field of the get input struct.
            this.structBuilder.addStructField("name", name);
        }

        /**
         * Null-config shortcut, identical in form to the other invoke() overloads.
         */
        public CompletionStageFuture<EndorsementKeysTypes.Info> invoke() {
            return invoke(null);
        }

        /**
         * The future's type is EndorsementKeysTypes.Info, the shape the callback converts the get
         * output into.
         */
        public CompletionStageFuture<EndorsementKeysTypes.Info> invoke(InvocationConfig invocationConfig) {
            
            return new Invoker<EndorsementKeysTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared sender used by every invocation class. It reads method ids, types and the throws
     * clause from StubParameters and the arguments from the builder, and sends either the plain
     * method or its task variant.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The result is not returned directly. The call is started asynchronously, and the future
         * is completed later by the callback built from it.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is what the callback completes with the converted output or with an
            // error.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is bound to res before the call starts, so any result that arrives,
            // even at once, lands in this future.
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps the same CompletableFuture that the callback completes, so callers see the
            // outcome of this one request.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form of the call: it targets the "$task" method id and completes with a Task<T>
         * instead of T itself.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback receives a String from the server but is given the real output type,
            // which it uses to build the Task<T> that completes res.
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // The task method id is the "<name>$task" identifier set in each invocation
            // constructor.
            invokeMethodAsync(stubParameters.getTaskMethodId() /* Task Method ID */,
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Returns a wrapper around res, which the task callback completes.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
