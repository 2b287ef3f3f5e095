/*
 * Implements the audit records client by turning a list call into an asynchronous vAPI request.
 * list creates a per-call builder that fills an input struct with the cluster identifier and,
 * optionally, filters. invoke hands that struct, together with the method ids, types and error
 * list, to an Invoker. The Invoker dispatches through the inherited async call and returns a
 * future that a callback completes.
 */
package com.vmware.esx.settings.clusters.configuration;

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

public class AuditRecordsStub extends Stub implements AuditRecords {

    public AuditRecordsStub(ApiProvider apiProvider, TypeConverter typeConverter,
                            StubConfigurationBase config) {
        super(
                apiProvider,
                typeConverter,
                new InterfaceIdentifier("com.vmware.esx.settings.clusters.configuration.audit_records"), config);
    }

    public AuditRecordsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Each call returns a fresh builder with its own parameters and struct, so options set on one
     * invocation do not leak into another list call.
     */
    @Override
    public ListInvocation list(String cluster) {
        return new ListInvocationImpl(cluster);
    }

    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Everything needed to send the call is fixed here: the plain method id "list" and its
         * task variant "list$task", the input and output types from AuditRecordsDefinitions, and a
         * throws clause of the four standard errors the interface documents.
         */
        private ListInvocationImpl(String cluster) {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId,
                    "list$task"),
                    AuditRecordsDefinitions.__listInput, AuditRecordsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }}, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }}, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }}, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }}, new Integer[0])
                            .build());
            // The required cluster argument goes into the input struct at construction, so it is
            // present even if filters is never called.
            this.structBuilder = new StructValueBuilder(AuditRecordsDefinitions.__listInput, converter);
            structBuilder.addStructField("cluster", cluster);
        }

        @Override
        public AuditRecords.ListInvocation filters(FilterSpec filters) {
            // Returns the same builder so calls can be chained, as in
            // list(id).filters(spec).invoke().
            structBuilder.addStructField("filters", filters);
            return this;
        }

        @Override
        public CompletionStageFuture<java.util.List<Info>> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<java.util.List<Info>> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on each call but shares this builder's struct, so invoking
            // again after calling filters sends the updated filters.
            return new Invoker<java.util.List<Info>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Adapts the callback-based invokeMethodAsync inherited from Stub to a future: the callback
     * from AsyncCallbackFactory completes the CompletableFuture that the caller waits on.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Returns right after dispatch; the result or one of the declared errors arrives later
            // through the callback.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form of the call: it targets the list$task method, whose direct reply is typed as a
         * string, and the task callback wraps that reply into a Task whose eventual result uses
         * the list output type.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
