/*
 * Client-side manager status call, bound to the interface id given to Stub. get stores the cluster
 * node id in a GetInvocationImpl, which fixes the "get" and "get$task" method ids, the input and
 * output definitions and six standard error types. invoke creates an Invoker, which calls the
 * inherited invokeMethodAsync and returns a future completed by an async callback. No request is
 * sent before invoke, and every invoke issues its own request.
 */
package com.vmware.nsx.cluster.node.services.manager;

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
 * Client-side stub for the manager status service.
 */
public class StatusStub extends Stub implements Status {

    /**
     * This string has to equal StatusTypes._VAPI_SERVICE_ID, since GetInvocationImpl builds both
     * method identifiers from the resulting ifaceId.
     */
    public StatusStub(ApiProvider apiProvider, TypeConverter typeConverter,
                     StubConfigurationBase config) {
        super(apiProvider,
              typeConverter,
              new InterfaceIdentifier("com.vmware.nsx.cluster.node.services.manager.status"),
              config);
    }

    /**
     * Forwards a null type converter, leaving its handling to Stub.
     */
    public StatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    /**
     *
     * @param clusterNodeId ID of the cluster node. (required)
     * @return invocation yielding com.vmware.nsx.model.NodeServiceStatusProperties
     */
    public Status.GetInvocation get(String clusterNodeId) {
        // Prepares the request only; the remote call begins when invoke is called on the result.
        return new GetInvocationImpl(clusterNodeId);
    }

    /**
     * Represents one prepared request. Its two fields are fixed in the constructor and reused by
     * every invoke.
     */
    private class GetInvocationImpl implements Status.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl( String clusterNodeId) {
            // The pair of method ids lets the same StubParameters drive either the direct call or
            // the task-based call in Invoker.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    StatusDefinitions.__getInput,
                    StatusDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                // Each anonymous reference looks up its standard error struct
                                // lazily, when resolve is called rather than at construction.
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
                            .build()

            );
            // The converter inherited from Stub maps Java values into fields of the __getInput
            // struct.
            this.structBuilder = new StructValueBuilder(StatusDefinitions.__getInput,
                                                        converter);
            // "cluster_node_id" has to match the field name declared in
            // StatusDefinitions.__getInput. The id is stored as passed, without a null check here.
            this.structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            // The default form passes a null InvocationConfig straight through to
            // invokeMethodAsync.
            return invoke(null);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke(
                    InvocationConfig invocationConfig) {
            // A fresh Invoker is made each time, but structBuilder is shared, so calling invoke
            // twice sends the same cluster node id twice.
            return new Invoker<NodeServiceStatusProperties>(stubParameters,
                        structBuilder)
                            .invoke(invocationConfig);
        }
    }

    /**
     * Ties a StubParameters and StructValueBuilder pair to the enclosing stub's invokeMethodAsync,
     * with T as the expected result type.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
                    InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // Unchecked cast, since getCallback returns a callback that is not typed by T. It
            // completes res with the decoded result or a declared error.
            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback = (AsyncCallback<T>) AsyncCallbackFactory
                    .getCallback(res);
            // Non-blocking. The method returns right after dispatch, and the outcome arrives
            // through the callback into res.
            StatusStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps the CompletableFuture that the callback completes, so the caller sees the
            // result through this wrapper.
            return new CompletionStageFuture<>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(
                    InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The immediate reply of the task method is a String. The real output type goes to
            // getTaskCallback so the eventual task result can still be typed as T.
            AsyncCallback<String> asyncCallback = (AsyncCallback<String>) AsyncCallbackFactory
                    .getTaskCallback(res, stubParameters.getOutputType());
            // Uses the task method id with StringType as the declared reply type, keeping the same
            // input struct and throws clause as the direct call.
            StatusStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }
}
