/*
 * Implements the NodesSummary get operation as an asynchronous client call, in the same shape as
 * the list stub but with no setters. get() creates a fresh invocation that owns its StubParameters
 * and a StructValueBuilder over NodesSummaryDefinitions.__getInput. invoke() hands both to an
 * Invoker, whose inherited invokeMethodAsync call completes a CompletableFuture; that future is
 * returned wrapped in a CompletionStageFuture.
 */
package com.vmware.nsx.migration;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

public class NodesSummaryStub extends Stub implements NodesSummary {

    public NodesSummaryStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Uses the same string as NodesSummaryTypes._VAPI_SERVICE_ID.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.migration.nodes_summary"), config);
    }

    public NodesSummaryStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter.
        this(apiProvider, null, config);
    }

    public NodesSummary.GetInvocation get() {
        // Each call returns a new invocation, so two get requests never share a builder.
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements NodesSummary.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl() {
            // The method ids get and get$task, the input and output types from
            // NodesSummaryDefinitions, and the same six standard errors as the list operation make
            // up the parameters for both invoke paths.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                NodesSummaryDefinitions.__getInput,
                NodesSummaryDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Resolved only when resolve() is called, like the other five error
                        // references.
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
            // No code here adds a field to this builder; it goes to invokeMethodAsync exactly as
            // constructed.
            structBuilder = new StructValueBuilder(NodesSummaryDefinitions.__getInput, converter);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeSummaryList> invoke() {
            // Passes a null InvocationConfig through to the configured overload.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeSummaryList> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Binds the Invoker's type parameter to NodeSummaryList, which fixes the type that the
            // returned future completes with.
            return new Invoker<com.vmware.nsx.model.NodeSummaryList>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Holds one call's parameters and builder; invoke and invokeTask differ in method id, output
     * type and callback.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        @SuppressWarnings("deprecation")
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // res is completed by the callback that AsyncCallbackFactory builds from it, and the
            // caller sees res only through the CompletionStageFuture wrapper.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("deprecation")
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
