/*
 * Sends the dispatcher status "get" request for a transport node through the vAPI stub layer and
 * returns the answer asynchronously. get only constructs a GetInvocationImpl, which settles the
 * method identifiers, the input and output types, six standard error types and the
 * transport_node_id field up front. Nothing goes out until invoke is called. invoke passes those
 * values to a new Invoker, which makes a fresh future, gives the inherited invokeMethodAsync a
 * callback built around it, and returns it as a CompletionStageFuture.
 */
package com.vmware.nsx.transport_nodes.node.services.dispatcher;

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

public class StatusStub extends Stub implements Status {

    public StatusStub(ApiProvider apiProvider, TypeConverter converter,
                      StubConfigurationBase config) {
        // The interface name given here is the same string as StatusTypes._VAPI_SERVICE_ID for the
        // dispatcher service.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx.transport_nodes.node.services.dispatcher.status"), config);
    }

    public StatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Returns a builder for get operation
     */

    public GetInvocation get(String transportNodeId) {
        // Only prepares the call; the returned object can be invoked repeatedly, always with this
        // transportNodeId.
        return new GetInvocationImpl(transportNodeId);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structValueBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(String transportNodeId) {
            // Pairs the plain "get" identifier with the "get$task" identifier and the input and
            // output types. It also attaches a throws clause listing six standard error structs:
            // invalid request, timed out, unauthorized, service unavailable, internal server error
            // and not found.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                StatusDefinitions.__getInput,
                StatusDefinitions.__getOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }).build()
            );

            // The input struct is created once from __getInput, with the converter inherited from
            // the enclosing stub, so the node id cannot change after construction.
            this.structValueBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
            // The struct field name is transport_node_id with underscores, distinct from the
            // camel-case Java parameter.
            this.structValueBuilder.addStructField("transport_node_id", transportNodeId);

        }
        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            // The no-argument form simply forwards a null InvocationConfig.
            return invoke(null);
        }
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig config) {
            // A new Invoker is made per call, but the StubParameters and StructValueBuilder are
            // shared, so every invoke sends the same input.
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structValueBuilder).invoke(config);
        }
     }

     /**
      * Passes the prepared parameters to the inherited invokeMethodAsync; in the get path above, T
      * is NodeServiceStatusProperties.
      */
     private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structValueBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structValueBuilder) {
            this.stubParameters = stubParameters;
            this.structValueBuilder = structValueBuilder;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Each call gets its own future, so results from separate invocations never mix.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the method id, input builder, types and throws clause taken from
            // stubParameters, and res is reachable from the call only through asyncCallback.
            invokeMethodAsync(stubParameters.getMethodId(), structValueBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structValueBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
