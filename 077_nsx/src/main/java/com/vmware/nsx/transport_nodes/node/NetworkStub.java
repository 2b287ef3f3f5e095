/*
 * Client-side binding that fetches the network properties of one transport node from a remote vAPI
 * service without blocking. get records the node id in an input struct and pairs it with the
 * operation's method ids, types and accepted errors. invoke hands that bundle to the inherited
 * invokeMethodAsync and wraps the eventual reply in a CompletionStageFuture. The request object
 * can be built ahead of time, and every invoke sends its own request.
 */
package com.vmware.nsx.transport_nodes.node;

import com.vmware.nsx.model.NodeNetworkProperties;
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

public class NetworkStub extends Stub implements Network {

    public NetworkStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier given to the Stub base class is built from the service id in
        // NetworkTypes.
        super(apiProvider, typeConverter, new InterfaceIdentifier(NetworkTypes._VAPI_SERVICE_ID), config);
    }

    public NetworkStub(ApiProvider provider, StubConfigurationBase config) {
        // Shorter constructor that supplies null for the type converter; the provider and
        // configuration pass through as given.
        this(provider, null, config);
    }

    @Override
    public GetInvocation get(String transportNodeId) {
        // Creates the request but sends nothing; the network call happens on invoke.
        return new GetInvocationImpl(transportNodeId);
    }

    /**
     * Captures one get request: the call parameters and the input struct are both set in the
     * constructor and never reassigned.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String transportNodeId) {
            // Records the get method id and the get$task id, which only invokeTask reads, together
            // with the input and output types from NetworkDefinitions. Each of the six standard
            // errors is a TypeReference, so its struct definition is fetched only when resolve
            // runs.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                NetworkDefinitions.__getInput,
                NetworkDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        };
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        };
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        };
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        };
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        };
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        };
                    })
                    .build());
            // Built against the same input type stubParameters holds, so the field name added next
            // has to be one declared there.
            structBuilder = new StructValueBuilder(NetworkDefinitions.__getInput, converter);
            // transport_node_id is the single input field for this operation.
            structBuilder.addStructField("transport_node_id", transportNodeId);
        }

    	public CompletionStageFuture<NodeNetworkProperties> invoke() {
            // For callers without per-call settings; the null config goes unchanged to
            // invokeMethodAsync.
            return invoke(null);
        }

        public CompletionStageFuture<NodeNetworkProperties> invoke(InvocationConfig invocationConfig) {
            // Each call makes its own Invoker and future while reusing the struct builder, so
            // repeated calls carry identical input.
            return new Invoker<NodeNetworkProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Adapts the callback style of invokeMethodAsync to a returned future of type T, taking ids,
     * types and errors from StubParameters.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // This callback, built from res, is the link between the asynchronous reply and the
            // future handed back below.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters
                    .getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Returned immediately, before any reply; callers wait on or chain from it.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task call first answers with a string, so the callback is typed String yet also
            // gets the operation's true output type to build the Task.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters
                    .getOutputType());
            // Differs from invoke only in using the task method id and StringType as the output
            // type; the input and throws clause are the same.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters
                    .getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
