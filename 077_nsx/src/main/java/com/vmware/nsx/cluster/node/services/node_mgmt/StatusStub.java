/*
 * Client-side stub that calls the remote node_mgmt status "get" operation through the vAPI binding
 * layer and returns NodeServiceStatusProperties asynchronously. Calling get only records the
 * cluster node id in an invocation object, and no request goes out until invoke is called on it.
 * Each invocation holds a StubParameters bundle (operation ids, input and output types, declared
 * errors) and a builder for the input struct. A new Invoker hands both to the inherited
 * invokeMethodAsync, and a library callback completes the future that is returned.
 */
package com.vmware.nsx.cluster.node.services.node_mgmt;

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
 * 
 * This class provides APIs for getting statuses of node services
 */
public class StatusStub extends Stub implements Status {
    /**
     * The identifier string passed to the base class is the same text as _VAPI_SERVICE_ID in
     * StatusTypes, and the method identifiers built later are derived from it through ifaceId.
     */
    public StatusStub(ApiProvider provider, TypeConverter typeConvertor,
            StubConfigurationBase config) {
        super(provider, typeConvertor,
                new InterfaceIdentifier("com.vmware.nsx.cluster.node.services.node_mgmt.status"), config);
    }

    public StatusStub(ApiProvider provider, StubConfigurationBase config) {
        // Passes null for the type converter, so whatever the Stub base does when no converter is
        // given applies here.
        this(provider, null, config);
    }

    /**
     * Builds a new invocation on each call, and nothing is sent yet, so one invocation can be
     * invoked several times with the same input.
     */
    public Status.GetInvocation get(String clusterNodeId) {
        return new GetInvocationImpl(clusterNodeId);
    }

    private class GetInvocationImpl implements Status.GetInvocation {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String clusterNodeId) {
            // Pairs the direct operation "get" with its task variant "get$task" and declares six
            // standard vAPI error structs the call may raise, each registered with an empty
            // Integer array.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    StatusDefinitions.__getInput,
                    StatusDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>()
                                {
                                // Each error type is supplied as a TypeReference whose resolve
                                // returns the struct, so the builder holds references rather than
                                // the struct definitions themselves.
                                public StructType resolve()
                                { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }},
                             new Integer[] {})
                        .add(new TypeReference<StructType>()
                                {
                                public StructType resolve()
                                { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }},
                             new Integer[] {})
                        .add(new TypeReference<StructType>()
                                {
                                public StructType resolve()
                                { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                             new Integer[] {})
                        .add(new TypeReference<StructType>()
                                {
                                public StructType resolve()
                                { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                             new Integer[] {})
                        .add(new TypeReference<StructType>()
                                {
                                public StructType resolve()
                                { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }},
                             new Integer[] {})
                        .add(new TypeReference<StructType>()
                                {
                                public StructType resolve()
                                { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                             new Integer[] {})
                        .build());
            // The input is built against the same __getInput type given to StubParameters, which
            // keeps the sent value in step with the declared input type.
            structBuilder = new StructValueBuilder(
                    StatusDefinitions.__getInput, converter);
            // Sets the only input field under its wire name cluster_node_id, which is spelled
            // differently from the Java parameter.
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            // The cast selects the one-argument overload with a null config instead of calling
            // this method again.
            return invoke((InvocationConfig) null);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke(
                InvocationConfig invocationConfig) {
            // Each call creates a new Invoker but shares this invocation's parameters and builder,
            // so repeated invokes send the same input.
            return (new Invoker<NodeServiceStatusProperties>(stubParameters,
                    structBuilder)).invoke(invocationConfig);
        }
    }

    private class Invoker<T> {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
                InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback comes from the factory already tied to res, and it carries the outcome
            // of the asynchronous call into the future returned below.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Returns before the remote call finishes, and the result arrives later through the
            // wrapped future.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(
                 InvocationConfig invocationConfig) {
             CompletableFuture<Task<T>> res =
                     new CompletableFuture<Task<T>>();
            // The real output type goes to the task callback factory, while the call below is
            // typed as returning a string, to match AsyncCallback<String>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
             // Targets the get$task operation id instead of get, and reuses the same input struct
             // and declared errors.
             invokeMethodAsync(stubParameters.getTaskMethodId(),
                     structBuilder, invocationConfig, stubParameters.getInputType(),
                     new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
