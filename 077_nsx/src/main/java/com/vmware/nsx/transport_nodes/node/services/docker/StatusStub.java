/*
 * Implements the Status client on the vAPI base Stub. get only packages the transport node id with
 * method metadata. A request is sent only when the returned invocation's invoke runs, through the
 * inner Invoker, which ties a CompletableFuture to an async callback and calls the base
 * invokeMethodAsync. The interface identifier built from the service id supplies ifaceId for both
 * method identifiers.
 */
package com.vmware.nsx.transport_nodes.node.services.docker;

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
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

public class StatusStub extends com.vmware.vapi.internal.bindings.Stub implements Status {

    /**
     * The service id comes from StatusTypes through Status and names the remote interface that
     * every method identifier here refers to.
     */
    public StatusStub(ApiProvider apiProvider, TypeConverter typeConverter,
                        StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    /**
     * Passes a null type converter on to the full constructor.
     */
    public StatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    @Override
    public GetInvocation get(java.lang.String transportNodeId) {

        // Captures one get request; its state is built once in the constructor and reused by every
        // invoke.
        class GetInvocationImpl implements GetInvocation {

            private StubParameters stubParameters;

            private StructValueBuilder structBuilder;

            private GetInvocationImpl(java.lang.String transportNodeId) {
                // Bundles the plain method id, the task variant id, the input and output types
                // from StatusDefinitions, and six standard error structures; each TypeReference
                // resolves its error type only when asked.
                this.stubParameters =
                    new StubParameters(
                        new MethodIdentifier(ifaceId, "get"),
                        new MethodIdentifier(ifaceId, "get$task"),
                        StatusDefinitions.__getInput,
                        StatusDefinitions.__getOutput,
                        new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                        .build());
                // Builds the request structure against the same input type with the base Stub's
                // converter; the field name must match that input definition.
                this.structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
                this.structBuilder.addStructField("transport_node_id", transportNodeId);
            }

            /**
             * Same as invoke with a null invocation configuration.
             */
            public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
                return invoke(null);
            }

            /**
             * Each call makes a fresh Invoker but shares this struct builder, so two invokes send
             * the same transport node id.
             */
            public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
                return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
            }
        }

        return new GetInvocationImpl(transportNodeId);
    }

    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The future is created first so the callback can complete it, then the request starts;
         * the caller gets the wrapped future at once, before any reply.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            StatusStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                          stubParameters.getInputType(), stubParameters.getOutputType(),
                          stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls the get$task method, whose immediate reply is typed as a string; the callback gets
         * the real output type to build the Task result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            StatusStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                          stubParameters.getInputType(), new StringType(),
                          stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
