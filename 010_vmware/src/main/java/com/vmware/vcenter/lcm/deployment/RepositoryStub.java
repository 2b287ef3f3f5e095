/*
 * Client binding that turns set, get and delete on the repository interface into asynchronous
 * remote calls. Each public method returns an invocation object that prepares the method
 * identifiers, input and output types, declared errors and input struct when it is built, and
 * sends nothing until invoke is called. invoke then creates a new Invoker, which links a
 * CompletableFuture to a callback and calls the inherited invokeMethodAsync on the plain method
 * id, so all three operations return a direct result rather than a Task. set is the only operation
 * that puts a field into its input struct.
 */
package com.vmware.vcenter.lcm.deployment;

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

import java.util.concurrent.CompletableFuture;

public class RepositoryStub extends Stub implements Repository {

    /**
     * The interface name passed to the base class identifies the remote repository interface;
     * every MethodIdentifier below is built from the inherited ifaceId.
     */
    public RepositoryStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter,
                new InterfaceIdentifier("com.vmware.vcenter.lcm.deployment.repository"), config);
    }

    /**
     * Delegates to the full constructor with a null TypeConverter.
     */
    public RepositoryStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only captures the spec; the caller must call invoke on the result to send it.
     */
    public SetInvocation set(RepositoryTypes.Spec spec) {
        return new SetInvocationImpl(spec);
    }

    private class SetInvocationImpl implements SetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * The $task identifier is recorded as well, but this invocation reaches only the plain set
         * method, because invoke goes through Invoker.invoke.
         */
        private SetInvocationImpl(RepositoryTypes.Spec spec) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "set"),
                    new MethodIdentifier(ifaceId, "set$task"),
                    RepositoryDefinitions.__setInput,
                    RepositoryDefinitions.__setOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                // Each TypeReference reads its StructDefinitions field only when
                                // resolve is called, not while the throws clause is being built;
                                // set declares four error types, including invalidArgument, which
                                // get and delete do not list.
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                            .build());

            // The input struct uses the same __setInput type given to StubParameters and the outer
            // stub's converter, and carries the spec under the field name spec.
            structBuilder = new StructValueBuilder(RepositoryDefinitions.__setInput,
                    RepositoryStub.this.converter);
            structBuilder.addStructField(
                    "spec",
                    spec);
        }

        /**
         * Passing null means the call carries no per-call InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        /**
         * A new Invoker per call gives each invoke its own future while reusing the prepared input
         * struct; the Void result only signals that the call completed.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes no arguments, so the request is fully fixed when the invocation object is created.
     */
    public GetInvocation get() {
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * get declares three error types: unauthorized, unauthenticated and the general error.
         */
        private GetInvocationImpl() {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    RepositoryDefinitions.__getInput,
                    RepositoryDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                            .build());

            // No fields are added, so the request struct carries only what __getInput itself
            // defines.
            structBuilder = new StructValueBuilder(RepositoryDefinitions.__getInput,
                    RepositoryStub.this.converter);
        }

        public CompletionStageFuture<RepositoryTypes.Info> invoke() {
            return this.invoke(null);
        }

        /**
         * The result is decoded into RepositoryTypes.Info through __getOutput, which
         * StubParameters supplies as the output type.
         */
        public CompletionStageFuture<RepositoryTypes.Info> invoke(InvocationConfig invocationConfig) {
            return new Invoker<RepositoryTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Like get, takes no arguments; the returned object must be invoked to send the delete.
     */
    public DeleteInvocation delete() {
        return new DeleteInvocationImpl();
    }

    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * delete declares the same three error types as get, and its $task identifier is recorded
         * but never called from this class.
         */
        private DeleteInvocationImpl() {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    RepositoryDefinitions.__deleteInput,
                    RepositoryDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                            .build());

            // No fields are added to the __deleteInput struct, since delete takes no parameters.
            structBuilder = new StructValueBuilder(RepositoryDefinitions.__deleteInput,
                    RepositoryStub.this.converter);
        }

        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        /**
         * Completes with Void, so callers learn only whether the delete succeeded or failed.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Performs the send for one prepared call; T is the type of the decoded result, and the
     * StubParameters choose which remote method and types are used.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder)  {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Plain call used by all three operations: the method's own output type is used for the
         * reply, the callback from getCallback is tied to res, and the future is returned at once,
         * before any reply arrives.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: it targets the $task method id and declares the immediate reply as a
         * StringType, while the real output type is given to getTaskCallback, which is tied to a
         * future of Task<T>; none of the invocation classes here call it.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
