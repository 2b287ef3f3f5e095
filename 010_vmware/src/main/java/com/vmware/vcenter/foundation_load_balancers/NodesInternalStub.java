/*
 * Client side of the internal node service. Each method packs its arguments into an invocation
 * object, and nothing is sent until invoke is called on that object. At that point it hands
 * several things to the inherited invokeMethodAsync: the method identifier, the input struct built
 * from the arguments, the input and output types from NodesInternalDefinitions, and the list of
 * expected error types. It then returns a future that the runtime callback completes. Every invoke
 * builds a fresh Invoker around the same prepared parameters.
 */
package com.vmware.vcenter.foundation_load_balancers;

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

/**
 * The class provides methods to manage Load Balancer appliances.
 */
public class NodesInternalStub extends Stub implements NodesInternal {
    /**
     * Binds the stub to the nodes_internal interface identifier; the method identifiers below are
     * built from it through the inherited ifaceId.
     */
    public NodesInternalStub (ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.foundation_load_balancers.nodes_internal"), config);
    }
    /**
     * Same as the three-argument constructor with a null type converter.
     */
    public NodesInternalStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }
    /**
     * Only captures the arguments; no request is made here.
     */
    public CreateInvocation create(String foundationLoadBalancer, CreateSpec spec) {
        return new CreateInvocationImpl(foundationLoadBalancer, spec);
    }
    /**
     * Holds everything one create call needs, built eagerly in the constructor so that invoke only
     * has to dispatch.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private CreateInvocationImpl(String foundationLoadBalancer, CreateSpec spec) {
            // The task identifier create$task names the variant used by Invoker.invokeTask, which
            // yields a Task instead of the plain result.
            stubParameters = new StubParameters(
                // Method Identifier
                new MethodIdentifier(ifaceId, "create"),
                // Task Method Identifier
                new MethodIdentifier(ifaceId, "create$task"),
                // Method Input Type
                NodesInternalDefinitions.__createInput,
                // Method Output Type
                NodesInternalDefinitions.__createOutput,
                // Method ThrowsClause
                new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                // Seven error types the create call may report; each TypeReference
                                // reads the standard error struct only when resolve is called.
                                @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                        .build()
            );
            // converter comes from the Stub base class; the builder is typed by __createInput, so
            // the field names added next must match that struct's keys.
            this.structBuilder = new StructValueBuilder(NodesInternalDefinitions.__createInput, converter);
            structBuilder.addStructField("foundation_load_balancer", foundationLoadBalancer);
            structBuilder.addStructField("spec", spec);
        }
        /**
         * Shorthand for invoke with a null InvocationConfig.
         */
        public CompletionStageFuture<String> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<String> invoke(InvocationConfig config) {
            // A new Invoker per call shares this invocation's builder, so invoking twice
            // dispatches the same arguments twice.
            return new NodesInternalStub.Invoker<String>(stubParameters, structBuilder).invoke(config);
        }
    }
    /**
     * Captures the three arguments only; spec is not checked here.
     */
    public UpdateInvocation update(String foundationLoadBalancer, String nodeId, UpdateSpec spec) {
        return new UpdateInvocationImpl(foundationLoadBalancer, nodeId, spec);
    }
    /**
     * Mirrors CreateInvocationImpl, with node_id added and a Void result.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private UpdateInvocationImpl(String foundationLoadBalancer, String nodeId, UpdateSpec spec) {
            // Update declares six error types, the same as create minus alreadyExists, with
            // notFound first.
            stubParameters = new StubParameters(
                // Method Identifier
                new MethodIdentifier(ifaceId, "update"),
                // Task Method Identifier
                new MethodIdentifier(ifaceId, "update$task"),
                // Method Input Type
                NodesInternalDefinitions.__updateInput,
                // Method Output Type
                NodesInternalDefinitions.__updateOutput,
                // Method ThrowsClause
                new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            })
                        .add(new TypeReference<StructType>() {
                                @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                        .build()
            );
            // Field names follow __updateInput: both identifiers, which the definitions map into
            // the URL path, and spec, which they register as the body.
            this.structBuilder = new StructValueBuilder(NodesInternalDefinitions.__updateInput, converter);
            structBuilder.addStructField("foundation_load_balancer", foundationLoadBalancer);
            structBuilder.addStructField("node_id", nodeId);
            structBuilder.addStructField("spec", spec);
        }
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        /**
         * The result type is Void, matching __updateOutput.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new NodesInternalStub.Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }
    /**
     * Carries one call's parameters into the base class's asynchronous invoke; it holds no state
     * beyond the two values given to it.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created first so that the callback built from it can complete it
            // later.
            CompletableFuture<T> future = new CompletableFuture<T>();
            AsyncCallback<T> callback = AsyncCallbackFactory.getCallback(future);
            // Passes the plain method id, the builder, the caller's config (null from the
            // no-argument invoke), the input and output types and the throws clause to the base
            // class.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                callback
            );
            // Returned as soon as invokeMethodAsync returns; the wrapped future completes through
            // the callback.
            return new CompletionStageFuture<T>(future);
        }
        /**
         * Task variant of invoke, with the same input and throws clause but a different method id
         * and output handling.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> future = new CompletableFuture<Task<T>>();
            // The call itself is typed to return a string, given as StringType below, while the
            // callback receives the method's real output type for the Task it builds.
            AsyncCallback<String> callback = AsyncCallbackFactory.getTaskCallback(future, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                callback
            );
            // This future yields a Task<T> rather than T.
            return new CompletionStageFuture<Task<T>>(future);
        }
    }
}
