/*
 * Client stub for updating the dataplane TX ring size of a transport node through vAPI.
 * update(transportNodeId, setting) only builds an UpdateInvocationImpl, which stores method
 * identifiers, the input and void output types from TxRingSizeDefinitions, the accepted error
 * types, and both arguments in a StructValueBuilder. Calling invoke hands these to a new Invoker,
 * which calls invokeMethodAsync on the enclosing stub. The returned future completes with no value
 * on success, or with one of the listed errors.
 */
package com.vmware.nsx.transport_nodes.node.services.dataplane;

import com.vmware.nsx.model.EdgeDataplaneRingSizeSetting;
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
 * Relies on ifaceId, converter and invokeMethodAsync inherited from Stub; the interface identifier
 * given in the constructor is the base of both method identifiers used below.
 */
public class TxRingSizeStub extends Stub implements TxRingSize {
    public TxRingSizeStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Matches TxRingSizeTypes._VAPI_SERVICE_ID, so both ways of obtaining this service target
        // the same interface.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.transport_nodes.node.services.dataplane.tx_ring_size"), config);
    }

    public TxRingSizeStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes a null TypeConverter, so the converter choice is left to Stub.
        this(apiProvider, null, config);
    }

    public TxRingSize.UpdateInvocation update(String transportNodeId, EdgeDataplaneRingSizeSetting edgeDataplaneRingSizeSetting) {
        // Only records the arguments; nothing is sent until invoke is called on the returned
        // object.
        return new UpdateInvocationImpl(transportNodeId, edgeDataplaneRingSizeSetting);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String transportNodeId, EdgeDataplaneRingSizeSetting edgeDataplaneRingSizeSetting) {
            // Combines the method ID "update", its task variant "update$task", the input struct
            // and VoidType output from TxRingSizeDefinitions, and a throws clause of six standard
            // errors: invalid request, timed out, unauthorized, service unavailable, internal
            // server error and not found. TypeReference defers each error lookup until resolve is
            // called.
            this.stubParameters = new StubParameters(new MethodIdentifier(TxRingSizeStub.this.ifaceId, "update"), new MethodIdentifier(TxRingSizeStub.this.ifaceId, "update$task"), TxRingSizeDefinitions.__updateInput, TxRingSizeDefinitions.__updateOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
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
            this.structBuilder = new StructValueBuilder(TxRingSizeDefinitions.__updateInput, TxRingSizeStub.this.converter);
            // Both keys must match the field names declared in
            // TxRingSizeDefinitions.__updateInput; that class then uses transport_node_id to fill
            // the URL path and sends edge_dataplane_ring_size_setting as the PUT body.
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
            this.structBuilder.addStructField("edge_dataplane_ring_size_setting", edgeDataplaneRingSizeSetting);
        }

        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null InvocationConfig, which reaches invokeMethodAsync unchanged.
            return this.invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // The result type is Void because TxRingSizeDefinitions.__updateOutput is a VoidType;
            // a fresh Invoker is made per call, but the builder is reused, so repeated invokes
            // send the same node ID and setting.
            return (new TxRingSizeStub.Invoker<Void>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Holds one invocation's parameters and built input; T is the value type of the future handed
     * back to the caller.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res stays incomplete until asyncCallback, which is given to invokeMethodAsync,
            // completes it with the result or the error; the wrapper returned below reflects that
            // outcome.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            TxRingSizeStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            TxRingSizeStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }
    }
}
