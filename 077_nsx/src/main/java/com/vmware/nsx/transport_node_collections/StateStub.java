/*
 * Client-side stub that turns a get request for one transport node collection's state into an
 * asynchronous remote call. get only captures the identifier. It builds a GetInvocationImpl
 * holding the method identifiers, the input and output definitions, the six declared error structs
 * and a struct builder with the identifier filled in. Nothing is sent until invoke, which hands
 * those pieces to a fresh Invoker. The Invoker calls the inherited invokeMethodAsync with a
 * callback that completes a CompletableFuture, and returns that future wrapped as a
 * CompletionStageFuture. Every invocation created here shares the stub's inherited ifaceId and
 * converter.
 */
package com.vmware.nsx.transport_node_collections;

import com.vmware.nsx.model.TransportNodeCollectionState;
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

public class StateStub extends Stub implements State {
    /**
     * Construct a service stub using the provided parameters.
     *
     * @param apiProvider The {@link ApiProvider} that delegates method
     *                    invocations to the service endpoint.
     * @param converter com.vmware.vapi.internal.bindings.TypeConverter class
     * @param config  Service client configuration options.
     */
    public StateStub(ApiProvider apiProvider, TypeConverter converter
            , StubConfigurationBase config) {
        // The interface identifier is built from _VAPI_SERVICE_ID, inherited through State, so
        // this constant fixes which remote service the stub addresses.
        super(apiProvider, converter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }


    /**
    * Construct a service stub using the provided parameters.
    *
    * @param apiProvider The {@link ApiProvider} that delegates method
    *                    invocations to the service endpoint.
    * @param config  Service client configuration options.
    */
    public StateStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter; how Stub treats a missing converter is decided
        // there.
        this(apiProvider, null, config);
    }

    /**
     * Get state information of a transport node collection.
     *
     * @param transportNodeCollectionId Transport node collection identifier
     * @return returns {@link GetInvocation}
     */
    public State.GetInvocation get(String transportNodeCollectionId) {
        // Each call returns a new invocation, so two gets with different identifiers never share a
        // builder; no request is made at this point.
        return new GetInvocationImpl(transportNodeCollectionId);
    }

    private class GetInvocationImpl implements State.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(String transportNodeCollectionId) {
            // Pairs the plain "get" method with its "get$task" variant, so the same parameters can
            // drive either a direct call or a task-based call.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    StateDefinitions.__getInput,
                    StateDefinitions.__getOutput,
                    (new ThrowsClauseBuilder())
                        .add(new TypeReference<StructType>() {
                            // Each error struct is supplied through a TypeReference, so the
                            // standard definition is looked up only when resolve is called. The
                            // six entries are the error types this call is declared to report.
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }}, new Integer[] {})
                        .add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }}, new Integer[] {})
                        .add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }}, new Integer[] {})
                        .add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }}, new Integer[] {})
                        .add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }}, new Integer[] {})
                        .add(new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }}, new Integer[] {})
                        .build()
            );

            // Built against the same input definition given to StubParameters, using the stub's
            // converter, so the argument is packed in the shape the remote method expects.
            structBuilder = new StructValueBuilder(StateDefinitions.__getInput, converter);
            // The key must match the field name in the input definition. The identifier is stored
            // as given, with no null or empty check here.
            structBuilder.addStructField("transport_node_collection_id", transportNodeCollectionId);
        }

        public CompletionStageFuture<TransportNodeCollectionState> invoke() {
            // Forwards a null config unchanged; invokeMethodAsync decides what null means.
            return invoke(null);
        }

        public CompletionStageFuture<TransportNodeCollectionState> invoke(InvocationConfig config) {
            // A new Invoker per call reuses this invocation's builder and parameters, so calling
            // invoke twice sends the same argument twice.
            return new Invoker<TransportNodeCollectionState>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * The Invoker class that helps in invoking the Invocation classes
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // Only the callback obtained below completes this future, with either the decoded
            // result or an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Uses the plain method id and the declared output type, so the reply is decoded
            // directly into T.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

            // Returned as soon as invokeMethodAsync returns, without waiting for the callback to
            // fire.
            return new CompletionStageFuture<T>(res);
        }



        /**
         * Task variant. It calls the "get$task" method and decodes the immediate reply as a
         * string, while the real output type goes to the callback factory so the resulting Task
         * can later yield a T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

            // This future completes with a Task<T> when the callback fires, not with the final
            // result itself.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
