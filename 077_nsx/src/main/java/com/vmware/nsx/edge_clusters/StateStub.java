/*
 * Client side of the edge cluster state get operation. get builds a GetInvocationImpl that already
 * carries the edge cluster id; the optional barrierId and requestId setters add further fields to
 * its struct builder and return the same object for chaining. invoke then hands the metadata and
 * builder to an Invoker, which calls the inherited invokeMethodAsync with a callback tied to a
 * CompletableFuture and returns that future at once. The state request is sent only on invoke, so
 * every setter must be called before invoke.
 */
package com.vmware.nsx.edge_clusters;

import com.vmware.nsx.model.EdgeClusterState;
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
 * Client stub for the {@link State} service.
 */
public class StateStub extends Stub implements State {


    /**
     * The class representing the invocation needed to
     * execute the operation. An instance of this class is returned when calling {@link #get(String)} 
     */
    private class GetInvocationImpl implements State.GetInvocation {

        /**
         * Method ids, StateDefinitions input and output types and accepted errors, fixed when the
         * invocation is created.
         */
        private StubParameters stubParameters;
        /**
         * Shared by the constructor, both setters and every invoke, so the input sent is whatever
         * the builder holds at the moment invoke runs.
         */
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String edgeClusterId) {
            // "get" is the plain method and "get$task" the task variant, both under this stub's
            // state interface id.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(StateStub.this.ifaceId, "get"),
                new MethodIdentifier(StateStub.this.ifaceId, "get$task"),
                StateDefinitions.__getInput,
                StateDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                       // Lists the six error types this call accepts; each TypeReference defers
                       // the struct lookup until resolve() runs.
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
            this.structBuilder = new StructValueBuilder(StateDefinitions.__getInput, StateStub.this.converter);
            // The required field is set at construction, so a request always carries the cluster
            // id even if no setter is used.
            this.structBuilder.addStructField("edge_cluster_id", edgeClusterId);
        }

        public State.GetInvocation barrierId(Long barrierId) {
            // Fills the optional barrier_id field, declared as an optional integer in
            // StateDefinitions. Calling the setter again writes the same key again.
            this.structBuilder.addStructField("barrier_id", barrierId);
            return this;
        }

        public State.GetInvocation requestId(String requestId) {
            // Fills the optional request_id string field; it may be set before or after barrierId,
            // since each setter writes its own key.
            this.structBuilder.addStructField("request_id", requestId);
            return this;
        }

        public CompletionStageFuture<EdgeClusterState> invoke() {
            // Passes a null InvocationConfig on to the full overload.
            return invoke(null);
        }

        public CompletionStageFuture<EdgeClusterState> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call shares this object's builder, so a setter called between two
            // invokes changes what the second one sends.
            return new Invoker<EdgeClusterState>(stubParameters, structBuilder).invoke(invocationConfig);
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
            // Incomplete until the callback that AsyncCallbackFactory binds to it receives a
            // result or an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Sends the plain method id with the stub's input type, output type and throws clause.
            StateStub.this.invokeMethodAsync(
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
            StateStub.this.invokeMethodAsync(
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

    public StateStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase stubConfig) {
        // The identifier string equals StateTypes._VAPI_SERVICE_ID.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.edge_clusters.state"), stubConfig);
    }

    public StateStub(ApiProvider apiProvider, StubConfigurationBase stubConfig) {
        // Chains to the main constructor with a null TypeConverter.
        this(apiProvider, null, stubConfig);
    }

    /**
     * Returns the state of an edge cluster.
     *
     * @param edgeClusterId 
     *
     * @return com.vmware.nsx.model.EdgeClusterState
     */
    @Deprecated
    public State.GetInvocation get(
            String edgeClusterId) {
        // Only builds the invocation; no request is made until invoke.
        return new GetInvocationImpl(edgeClusterId);
    }

}
