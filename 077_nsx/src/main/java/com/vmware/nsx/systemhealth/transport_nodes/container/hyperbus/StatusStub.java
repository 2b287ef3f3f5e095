/*
 * Implements the Hyperbus status service on the vAPI Stub base class, under the interface id
 * handed to the superclass. Each get call builds a GetInvocationImpl that keeps the operation's
 * method ids, input and output types and six error structures in StubParameters, and stores the
 * node id in a StructValueBuilder. invoke passes both to an Invoker, which wraps a new
 * CompletableFuture in an AsyncCallback, starts the asynchronous call through the outer stub and
 * returns that future as a CompletionStageFuture. get itself only builds objects; the call starts
 * in invoke.
 */
package com.vmware.nsx.systemhealth.transport_nodes.container.hyperbus;

import com.vmware.nsx.model.TnHyperbusStatus;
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

public class StatusStub extends Stub implements Status {

    /**
     * One prepared request; each get call makes a new instance, so separate get calls share no
     * builder state, while repeated invoke calls on one instance reuse the same builder and
     * parameters.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String nodeId) {
            // Pairs the plain "get" id with "get$task", the id Invoker.invokeTask uses; both ids
            // share ifaceId from the Stub base class, and input and output types come from
            // StatusDefinitions.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"), StatusDefinitions.__getInput,
                    StatusDefinitions.__getOutput,
                    new ThrowsClauseBuilder().add(
                            new TypeReference<StructType>() {
                                // Each TypeReference returns its standard error structure only
                                // when resolve is called, so those definitions are not read while
                                // the throws clause is being built.
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }).add(
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                        }
                                    }).add(
                                            new TypeReference<StructType>() {
                                                @Override
                                                public StructType resolve() {
                                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                                }
                                            }).add(
                                                    new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                                        }
                                                    }).add(
                                                            new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                                                }
                                                            }).add(
                                                                    new TypeReference<StructType>() {
                                                                        @Override
                                                                        public StructType resolve() {
                                                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                                                        }
                                                                    }).build());

            // The builder is typed by the same input struct as stubParameters; converter is not
            // declared in this class and comes from the Stub base class.
            structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
            // node_id is the only input field, written once here, so the node id cannot be changed
            // after get returns.
            structBuilder.addStructField("node_id", nodeId);
        }

        @Override
        public CompletionStageFuture<TnHyperbusStatus> invoke() {
            // Delegates with a null InvocationConfig, so both overloads run through the same
            // Invoker path.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<TnHyperbusStatus> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but shares this instance's stubParameters and
            // structBuilder, so invoking twice starts two calls for the same node id.
            return new Invoker<TnHyperbusStatus>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * The interface id given here equals _VAPI_SERVICE_ID in StatusTypes and is the ifaceId used
     * to build both method ids.
     */
    public StatusStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(
                apiProvider,
                typeConverter,
                new InterfaceIdentifier(
                        "com.vmware.nsx.systemhealth.transport_nodes.container.hyperbus.status"),
                config);
    }


    /**
     * Delegates with a null TypeConverter; the converter later given to StructValueBuilder is
     * whatever Stub keeps for that argument.
     */
    public StatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    @Override
    public GetInvocation get(String nodeId) {
        // Builds the invocation only; no request starts until invoke is called on the result.
        return new GetInvocationImpl(nodeId);
    }

    /**
     * Turns the callback-based invokeMethodAsync of the outer stub into a future; as an inner
     * class it reaches that stub through StatusStub.this.
     */
    @SuppressWarnings("unused")
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }


        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is given to the callback factory and also wrapped in the returned future, so the
            // callback is what links the asynchronous call's outcome to the caller.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id with the declared output type and throws clause, so the
            // callback is set up for a TnHyperbusStatus result or one of the six listed errors.
            StatusStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }


        /**
         * Task variant: calls the "$task" id and declares the wire result as StringType, while the
         * task callback is the piece given both the Task future and the real output type.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                    .getTaskCallback(res, stubParameters.getOutputType());
            StatusStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<>(res);
        }

    }
}
