/*
 * Implements the Nodes list operation as an asynchronous client call. list() creates a fresh
 * invocation that owns its StubParameters and a StructValueBuilder over the list input type. Each
 * chained setter adds one field to that builder, and invoke() passes both to an Invoker. The
 * Invoker calls the inherited invokeMethodAsync with a callback that completes a
 * CompletableFuture, and returns that future wrapped in a CompletionStageFuture.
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

public class NodesStub extends Stub implements Nodes {

    public NodesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier string has the same value as NodesTypes._VAPI_SERVICE_ID.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.migration.nodes"), config);
    }

    public NodesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor with a null TypeConverter.
        this(apiProvider, null, config);
    }

    public Nodes.ListInvocation list() {
        // A new invocation per call keeps the fields set on one list request out of every other
        // request.
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements Nodes.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // Pairs the plain method id with its list$task variant and takes the input and output
            // types from NodesDefinitions. The six standard error structs become the throws clause
            // that invokeMethodAsync receives.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                NodesDefinitions.__listInput,
                NodesDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each TypeReference resolves its error struct only when resolve() is
                        // called.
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
            // converter is the field inherited from Stub; the builder is bound to the same input
            // type that StubParameters carries.
            structBuilder = new StructValueBuilder(NodesDefinitions.__listInput, converter);
        }

        /**
         * Every setter adds one named field to the builder and returns this, so calls chain before
         * invoke().
         */
        public Nodes.ListInvocation componentType(String componentType) {
            structBuilder.addStructField("component_type", componentType);
            return this;
        }

        public Nodes.ListInvocation componentVersion(String componentVersion) {
            structBuilder.addStructField("component_version", componentVersion);
            return this;
        }

        public Nodes.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public Nodes.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Passed straight to the builder, which holds page_size as an optional integer field.
         */
        public Nodes.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public Nodes.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public Nodes.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeInfoListResult> invoke() {
            // A null InvocationConfig is passed unchanged through to invokeMethodAsync.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.NodeInfoListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is built per call, but it reads this invocation's builder, so it sends
            // whatever fields have been added up to this point.
            return new Invoker<com.vmware.nsx.model.NodeInfoListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Pairs the parameters and the builder for one call; invoke returns the plain result and
     * invokeTask returns a Task.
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
            // The callback from AsyncCallbackFactory completes res, so the returned future
            // finishes when the asynchronous call reports its result or error.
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
