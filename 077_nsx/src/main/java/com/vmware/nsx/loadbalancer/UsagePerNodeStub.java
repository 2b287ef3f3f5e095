/*
 * Client-side binding for the usage_per_node remote interface, which has a single operation, get.
 * get returns an invocation object that holds the node id in a StructValueBuilder and the call
 * description in StubParameters. Calling invoke on it goes through the private Invoker to the
 * inherited invokeMethodAsync. The result is a CompletionStageFuture of a generic Structure rather
 * than a typed model class. This Invoker mirrors the one in ServicesStub but shares no code with
 * it, so a change to one is not seen by the other.
 */
package com.vmware.nsx.loadbalancer;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Structure;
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
 * The class represents the <tt>com.vmware.nsx.loadbalancer.usage_per_node</tt>
 * service.
 */
public class UsagePerNodeStub extends Stub implements UsagePerNode {


    /**
     * Creates a stub that talks to the remote server through the given provider.
     * @param apiProvider
     *     The API provider instance
     * @param typeConverter
     *     The type converter to use for marshalling/un-marshalling
     * @param config
     *     The stub configuration instance
     */
    public UsagePerNodeStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The service id comes from UsagePerNodeTypes, so method ids built from ifaceId address
        // usage_per_node and not the services interface.
        super(apiProvider, typeConverter, new InterfaceIdentifier(UsagePerNodeTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * Forwards a null converter to the full constructor, for callers that have none.
     */
    public UsagePerNodeStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Builds the invocation only. The request is sent when invoke is called.
     */
    @Override // UsagePerNode
    public GetInvocation get(String nodeId) {
        return new GetInvocationImpl (nodeId);
    }

    /**
     * Prepared get call. Its builder and parameters are fixed at construction, so repeated invoke
     * calls send the same node_id.
     */
    private class GetInvocationImpl implements UsagePerNode.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String nodeId) {
            // Lists the same six standard error structs as the services stub, in the same order.
            // The plain get id serves invoke and get$task serves the task path.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                UsagePerNodeDefinitions.__getInput,
                UsagePerNodeDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Resolved lazily through TypeReference, so the error StructType is read
                        // only when resolve() runs.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Typed by the get input definition of this interface and converted with the inherited
            // converter.
            this.structBuilder = new StructValueBuilder(UsagePerNodeDefinitions.__getInput, converter);
            // nodeId is stored under node_id, the snake_case name of the input field.
            this.structBuilder.addStructField("node_id", nodeId);
        }

        /**
         * Supplies no per-call InvocationConfig.
         */
        public CompletionStageFuture<Structure> invoke() {
            return invoke(null);
        }

        /**
         * The result type is Structure, so callers receive a generic structure rather than a model
         * class and read its fields themselves.
         */
        public CompletionStageFuture<Structure> invoke(InvocationConfig ctx) {
            return new Invoker<Structure>(stubParameters, structBuilder)
                .invoke(ctx);
        }
    }

    /**
     * Same role as in ServicesStub: it turns prepared parameters and arguments into an
     * asynchronous call through the inherited invokeMethodAsync.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The returned wrapper holds res, which only asyncCallback completes once the remote call
         * reports back.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig ctx) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            // Uses the plain method id and the declared output type, so the reply becomes a
            // Structure directly.
            invokeMethodAsync(stubParameters.getMethodId(), 
                              structBuilder, 
                              ctx, 
                              stubParameters.getInputType(), 
                              stubParameters.getOutputType(), 
                              stubParameters.getThrowsClause(), 
                              asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form. It calls get$task, reads the immediate reply as a string and gives the
         * declared output type to the task callback to convert the final result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig ctx) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback's String type matches the StringType passed below, while it completes a
            // future of Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), 
                              structBuilder, 
                              ctx, 
                              stubParameters.getInputType(), 
                              new StringType(), 
                              stubParameters.getThrowsClause(), 
                              asyncCallback);
            // Wraps the same res that the task callback completes.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
