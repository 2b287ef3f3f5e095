/*
 * Client side of the allocation status get operation. get only builds a GetInvocationImpl, which
 * holds the operation's method ids, input and output types, accepted error types and a struct
 * builder already carrying the edge cluster id. invoke wraps that state in an Invoker, which hands
 * it to the inherited invokeMethodAsync along with a callback bound to a CompletableFuture. The
 * caller gets that future back at once, wrapped in a CompletionStageFuture, and the result or
 * error arrives later through the callback.
 */
package com.vmware.nsx.edge_clusters;

import com.vmware.nsx.model.EdgeClusterAllocationStatus;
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
 * Client stub for the {@link AllocationStatus} service.
 */
public class AllocationStatusStub extends Stub implements AllocationStatus {


    /**
     * The class representing the invocation needed to
     * execute the operation. An instance of this class is returned when calling {@link #get(String)} 
     */
    private class GetInvocationImpl implements AllocationStatus.GetInvocation {

        /**
         * Call metadata built once in the constructor and reused by every invoke on this object.
         */
        private StubParameters stubParameters;
        /**
         * Input values for the call; it is typed by AllocationStatusDefinitions.__getInput, so
         * every key added must be a field of that struct.
         */
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String edgeClusterId) {
            // The plain method is "get" and the task variant is "get$task". Both are scoped under
            // this stub's ifaceId, which is the allocation_status interface.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(AllocationStatusStub.this.ifaceId, "get"),
                new MethodIdentifier(AllocationStatusStub.this.ifaceId, "get$task"),
                AllocationStatusDefinitions.__getInput,
                AllocationStatusDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                       // Each error type is wrapped in a TypeReference, so its struct definition
                       // is looked up only when resolve() runs. Six errors are listed: invalid
                       // request, timed out, unauthorized, service unavailable, internal server
                       // error and not found.
                       public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }
                    })
                    .add(new TypeReference<StructType>() {
                       public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }
                    })
                    .add(new TypeReference<StructType>() {
                       public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                    })
                    .add(new TypeReference<StructType>() {
                       public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }
                    })
                    .add(new TypeReference<StructType>() {
                       public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }
                    })
                    .add(new TypeReference<StructType>() {
                       public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                    })
             .build());
            this.structBuilder = new StructValueBuilder(AllocationStatusDefinitions.__getInput, AllocationStatusStub.this.converter);
            // The edge cluster id is the only input this operation takes, and the key must match
            // the "edge_cluster_id" field of the input struct.
            this.structBuilder.addStructField("edge_cluster_id", edgeClusterId);
        }

        public CompletionStageFuture<EdgeClusterAllocationStatus> invoke() {
            // Passes a null InvocationConfig on to the full overload.
            return invoke(null);
        }

        public CompletionStageFuture<EdgeClusterAllocationStatus> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but shares this object's stubParameters and
            // structBuilder, so calling invoke twice sends the same input twice.
            return new Invoker<EdgeClusterAllocationStatus>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * The internal class used for invoking the operations in this class
     * @param <T> Result type of the operations invoked by the invoker object
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker (StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future starts incomplete; AsyncCallbackFactory binds the callback to it, so it
            // completes only when that callback is fed a result or an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Sends the plain "get" method id with the input and output types and the throws
            // clause built in GetInvocationImpl.
            AllocationStatusStub.this.invokeMethodAsync(
                this.stubParameters.getMethodId(),
                this.structBuilder,
                invocationConfig,
                this.stubParameters.getInputType(),
                this.stubParameters.getOutputType(),
                this.stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, this.stubParameters.getOutputType());
            AllocationStatusStub.this.invokeMethodAsync(
                this.stubParameters.getTaskMethodId(),
                this.structBuilder,
                invocationConfig,
                this.stubParameters.getInputType(),
                new StringType(),
                this.stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

    public AllocationStatusStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase stubConfig) {
        // This identifier string equals AllocationStatusTypes._VAPI_SERVICE_ID.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.edge_clusters.allocation_status"), stubConfig);
    }

    public AllocationStatusStub(ApiProvider apiProvider, StubConfigurationBase stubConfig) {
        // Chains to the main constructor with a null TypeConverter.
        this(apiProvider, null, stubConfig);
    }

    /**
     * Fetches the status of allocations for the given edge cluster.
     *
     * @param edgeClusterId 
     *
     * @return com.vmware.nsx.model.EdgeClusterAllocationStatus
     */
    @Deprecated
    public AllocationStatus.GetInvocation get(
            String edgeClusterId) {
        // Nothing is sent here; the request goes out only when invoke is called on the returned
        // object.
        return new GetInvocationImpl(edgeClusterId);
    }

}
