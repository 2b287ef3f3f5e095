/*
 * Client stub that turns get(transportNodeId) into an asynchronous vAPI request for the dataplane
 * service status of a transport node. get only builds a GetInvocationImpl, which packs method
 * identifiers, the input and output types from StatusDefinitions, the accepted error types and the
 * node ID into a StubParameters and a StructValueBuilder. No request goes out until the caller
 * runs invoke, which hands both objects to a new Invoker. The Invoker calls invokeMethodAsync on
 * the enclosing stub and returns a future that the callback fills with a
 * NodeServiceStatusProperties or an error.
 */
package com.vmware.nsx.transport_nodes.node.services.dataplane;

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
 * Uses ifaceId, converter and invokeMethodAsync inherited from Stub; every MethodIdentifier below
 * is built from the interface identifier set in the constructor.
 */
public class StatusStub extends Stub implements Status {
    public StatusStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This identifier string is the same as StatusTypes._VAPI_SERVICE_ID, so a stub created
        // through that service ID and one created here address the same interface.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.transport_nodes.node.services.dataplane.status"), config);
    }

    public StatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes a null TypeConverter, leaving the choice of converter to Stub.
        this(apiProvider, null, config);
    }

    public Status.GetInvocation get(String transportNodeId) {
        // Each call builds a fresh invocation with its own StructValueBuilder and StubParameters.
        return new StatusStub.GetInvocationImpl(transportNodeId);
    }

    private class GetInvocationImpl implements Status.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String transportNodeId) {
            // Bundles the plain method ID "get", the task variant "get$task", the input and output
            // types, and a throws clause that lists six standard errors in order: invalid request,
            // timed out, unauthorized, service unavailable, internal server error and not found.
            // Each error type is wrapped in a TypeReference, so its StructType is looked up only
            // when resolve is called.
            this.stubParameters = new StubParameters(new MethodIdentifier(StatusStub.this.ifaceId, "get"), new MethodIdentifier(StatusStub.this.ifaceId, "get$task"), StatusDefinitions.__getInput, StatusDefinitions.__getOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[0]).build());
            // The builder is typed by the same input struct as the parameters, so the key
            // "transport_node_id" added next must match the field name that struct declares.
            this.structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, StatusStub.this.converter);
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            // Delegates with a null InvocationConfig, which the overload below passes unchanged to
            // invokeMethodAsync.
            return this.invoke(null);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but the builder is shared, so calling invoke twice
            // on one invocation sends the same node ID twice.
            return (new StatusStub.Invoker<NodeServiceStatusProperties>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Generic helper that carries one invocation's parameters and input; T is the type of the
     * value the returned future holds.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future starts incomplete and is completed only through asyncCallback, which is
            // passed to invokeMethodAsync; the returned wrapper exposes whatever result or error
            // the callback puts into res.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            StatusStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            StatusStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }
    }
}
