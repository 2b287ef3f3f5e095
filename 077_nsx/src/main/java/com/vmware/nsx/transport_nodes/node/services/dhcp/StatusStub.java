/*
 * Sends the DHCP status "get" request for a transport node through the vAPI stub layer and returns
 * the answer asynchronously. get only builds a GetInvocationImpl, which fixes the method
 * identifiers, the input and output types, six standard error types and the transport_node_id
 * field when it is created. Nothing is sent until invoke runs. invoke hands those prepared values
 * to a new Invoker, which creates a fresh future, gives the inherited invokeMethodAsync a callback
 * built on it, and returns it as a CompletionStageFuture.
 */
package com.vmware.nsx.transport_nodes.node.services.dhcp;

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
        // The interface name passed here is the same string as StatusTypes._VAPI_SERVICE_ID.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx.transport_nodes.node.services.dhcp.status"), config);
    }

    public StatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Returns a builder for get operation
     */

    public GetInvocation get(String transportNodeId) {
        // No request is sent here; the returned object holds the prepared call and can be invoked
        // more than once with the same node id.
        return new GetInvocationImpl(transportNodeId);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structValueBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(String transportNodeId) {
            // Bundles the plain "get" identifier and the "get$task" identifier with the input and
            // output types. It also adds a throws clause of six standard error structs: invalid
            // request, timed out, unauthorized, service unavailable, internal server error and not
            // found.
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

            // The input struct is built once from __getInput, using the converter inherited from
            // the enclosing stub, so the node id is fixed for the life of this invocation object.
            this.structValueBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
            // The field is keyed by the underscored name transport_node_id, not by the Java
            // parameter name.
            this.structValueBuilder.addStructField("transport_node_id", transportNodeId);

        }
        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            // Runs with no InvocationConfig by passing null to the overload below.
            return invoke(null);
        }
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig config) {
            // Each call makes a new Invoker, but it reuses the same StubParameters and
            // StructValueBuilder, so repeated invokes send identical input.
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structValueBuilder).invoke(config);
        }
     }

     /**
      * Carries the prepared parameters to the inherited invokeMethodAsync; for the get call above,
      * T is NodeServiceStatusProperties.
      */
     private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structValueBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structValueBuilder) {
            this.stubParameters = stubParameters;
            this.structValueBuilder = structValueBuilder;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // A fresh future per call keeps separate invocations from sharing one result.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The request goes out with the method id, input builder, types and throws clause from
            // stubParameters, and asyncCallback is the only link from the call back to res.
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
