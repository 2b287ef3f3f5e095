/*
 * Client-side binding that turns calls on NsxControlPlaneAgent into asynchronous remote operations
 * on one transport node. Each of get, restart, start and stop returns a fresh invocation object.
 * That object stores the node id in a StructValueBuilder and packs the method ids, input and
 * output types and declared error types into StubParameters. Restart, start and stop invocations
 * also accept an optional force flag before invoke. Calling invoke hands the parameters and
 * builder to a new Invoker. The Invoker creates a CompletableFuture, ties an async callback to it
 * and passes everything to the inherited invokeMethodAsync, and the caller gets back the future
 * wrapped in a CompletionStageFuture.
 */
package com.vmware.nsx.transport_nodes.node.services;

import com.vmware.nsx.model.NodeServiceProperties;
import com.vmware.nsx.model.NodeServiceStatusProperties;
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
 * Operations are not sent when get, restart, start or stop is called, only when invoke is called
 * on the returned invocation.
 */
public class NsxControlPlaneAgentStub extends Stub implements NsxControlPlaneAgent {
    /**
     * Hands the provider, converter and configuration to Stub together with the interface
     * identifier that all of this stub's MethodIdentifiers are built against through the inherited
     * ifaceId.
     */
    public NsxControlPlaneAgentStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(
                provider,
                typeConverter,
                new InterfaceIdentifier("com.vmware.nsx.transport_nodes.node.services.nsx_control_plane_agent"),
                config);
    }

    /**
     * Delegates with a null TypeConverter; this class does nothing else with the converter, so how
     * a null one is handled is up to Stub.
     */
    public NsxControlPlaneAgentStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * A new invocation is created on every call, so two get calls never share builder state, even
     * for the same node id.
     */
    @Override
    public NsxControlPlaneAgent.GetInvocation get(String transportNodeId) {
        return new GetInvocationImpl(transportNodeId);
    }

    /**
     * Holds one prepared get request; the node id is fixed at construction and nothing can be
     * added afterwards.
     */
    private class GetInvocationImpl implements NsxControlPlaneAgent.GetInvocation {
        /**
         * Filled once in the constructor and reused by every invoke on this object.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String transportNodeId) {
            // StubParameters pairs the direct method id with its $task variant, so the same
            // prepared request can go out either as a plain call or as a task. The throws clause
            // lists six standard error types declared for the operation: invalid request, timed
            // out, unauthorized, service unavailable, internal server error and not found.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    NsxControlPlaneAgentDefinitions.__getInput,
                    NsxControlPlaneAgentDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
        // Each error type is wrapped in a TypeReference, so its struct definition is fetched only
        // when resolve is called, not while the invocation is being built.
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
        }
    })
                        .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
        }
    })
                        .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
        }
    })
                        .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
        }
    })
                        .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
        }
    })
                        .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    })
                        .build()
            );
            // The builder is shaped by the operation's input struct and uses the converter field
            // inherited from Stub.
            structBuilder = new StructValueBuilder(NsxControlPlaneAgentDefinitions.__getInput, converter);
            // The node id is passed to the builder without any null or format check here.
            structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        /**
         * Same as invoke with a null InvocationConfig, meaning no per-call configuration.
         */
        public CompletionStageFuture<NodeServiceProperties> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call but reuses this object's builder, so invoking twice sends
         * the same request twice.
         */
        public CompletionStageFuture<NodeServiceProperties> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<NodeServiceProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Follows the same pattern as get, but the result type is NodeServiceStatusProperties and the
     * invocation also accepts force.
     */
    @Override
    public NsxControlPlaneAgent.RestartInvocation restart(String transportNodeId) {
        return new RestartInvocationImpl(transportNodeId);
    }

    /**
     * Builder for one restart request: set force if needed, then invoke, as in
     * restart(id).force(true).invoke(). force changes the shared StructValueBuilder and returns
     * this so calls can be chained.
     */
    private class RestartInvocationImpl implements NsxControlPlaneAgent.RestartInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * The error list and parameter layout are the same as for get; only the method names and
         * the input and output definitions differ.
         */
        private RestartInvocationImpl(String transportNodeId) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "restart"),
                    new MethodIdentifier(ifaceId, "restart$task"),
                    NsxControlPlaneAgentDefinitions.__restartInput,
                    NsxControlPlaneAgentDefinitions.__restartOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
        }
    })
                        .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
        }
    })
                        .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
        }
    })
                        .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
        }
    })
                        .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
        }
    })
                        .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    })
                        .build()
            );
            structBuilder = new StructValueBuilder(NsxControlPlaneAgentDefinitions.__restartInput, converter);
            structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        /**
         * The builder is shared with invoke, so calling force after one invoke changes what later
         * invokes on this object send. A null Boolean is handed to the builder as is.
         */
        @Override
        public NsxControlPlaneAgent.RestartInvocation force(Boolean force) {
            structBuilder.addStructField("force", force);
            return this;
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        /**
         * Sends whatever the builder holds at the moment of the call, including any force value
         * set beforehand.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Works like restart: a fresh invocation per call, with optional force before invoke.
     */
    @Override
    public NsxControlPlaneAgent.StartInvocation start(String transportNodeId) {
        return new StartInvocationImpl(transportNodeId);
    }

    /**
     * Same structure as RestartInvocationImpl; only the start method ids and input and output
     * definitions differ.
     */
    private class StartInvocationImpl implements NsxControlPlaneAgent.StartInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private StartInvocationImpl(String transportNodeId) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "start"),
                    new MethodIdentifier(ifaceId, "start$task"),
                    NsxControlPlaneAgentDefinitions.__startInput,
                    NsxControlPlaneAgentDefinitions.__startOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
        }
    })
                        .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
        }
    })
                        .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
        }
    })
                        .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
        }
    })
                        .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
        }
    })
                        .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    })
                        .build()
            );
            structBuilder = new StructValueBuilder(NsxControlPlaneAgentDefinitions.__startInput, converter);
            structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        /**
         * Same chaining contract as restart's force: it changes the shared builder and returns
         * this.
         */
        @Override
        public NsxControlPlaneAgent.StartInvocation force(Boolean force) {
            structBuilder.addStructField("force", force);
            return this;
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        /**
         * Sends the builder's current fields, node id plus force if it was set.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Works like restart and start: a fresh invocation per call.
     */
    @Override
    public NsxControlPlaneAgent.StopInvocation stop(String transportNodeId) {
        return new StopInvocationImpl(transportNodeId);
    }

    /**
     * Same structure as the other status-changing invocations, built against the stop definitions.
     */
    private class StopInvocationImpl implements NsxControlPlaneAgent.StopInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private StopInvocationImpl(String transportNodeId) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "stop"),
                    new MethodIdentifier(ifaceId, "stop$task"),
                    NsxControlPlaneAgentDefinitions.__stopInput,
                    NsxControlPlaneAgentDefinitions.__stopOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
        }
    })
                        .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
        }
    })
                        .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
        }
    })
                        .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
        }
    })
                        .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
        }
    })
                        .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    })
                        .build()
            );
            structBuilder = new StructValueBuilder(NsxControlPlaneAgentDefinitions.__stopInput, converter);
            structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        /**
         * Changes this invocation's builder and returns this, so force must be called before the
         * invoke it should affect.
         */
        @Override
        public NsxControlPlaneAgent.StopInvocation force(Boolean force) {
            structBuilder.addStructField("force", force);
            return this;
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        /**
         * Result type is the same NodeServiceStatusProperties as for restart and start.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Carries one call's parameters and builder into the async call; T is the result type,
     * NodeServiceProperties for get and NodeServiceStatusProperties for the other three
     * operations.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(
            final StubParameters stubParameters,
            final StructValueBuilder structBuilder)
        {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(final InvocationConfig invocationConfig) {
            // res goes back to the caller before the remote call finishes. The callback made for
            // it is the only path by which a result or error reaches the future.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // invokeMethodAsync comes from Stub. It gets the declared output and throws types so a
            // reply can be turned into a T or one of the listed errors.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // The CompletionStageFuture is built from res, so completing the callback completes
            // what the caller holds.
            return new CompletionStageFuture(res);
        }

        /**
         * Task variant: it calls the $task method id and declares the direct reply as a
         * StringType, so the first thing that comes back is a string, not a T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback gets that string and also the real output type, which it needs to
            // build a Task<T> instead of a plain string result.
            final AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture(res);
        }
    }
}
