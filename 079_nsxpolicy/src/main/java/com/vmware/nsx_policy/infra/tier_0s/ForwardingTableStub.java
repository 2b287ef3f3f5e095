/*
 * Client-side stub that sends the forwarding-table "list" operation for a Tier-0 gateway through
 * the vAPI provider and returns a future for the RoutingTableListResult. list creates a
 * ListInvocationImpl, which pairs fixed call metadata with a StructValueBuilder that already holds
 * tier0_id; the metadata is the method ids, the input and output types from
 * ForwardingTableDefinitions, and six standard error types. Chained setters add optional fields to
 * that builder. invoke passes the metadata and builder to an Invoker, which starts the
 * asynchronous call and returns at once with a future that the callback completes later. Options
 * are meant to be set before invoke, which passes the builder as it stands to the call.
 */
package com.vmware.nsx_policy.infra.tier_0s;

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
 * The interface provides API to get Tier-0 forwarding table on Edge node
 *
 * <p>
 * The Tier0 service router forwarding table maintains NSX Edge forwarding
 * information.
 */
public class ForwardingTableStub extends Stub implements ForwardingTable {

    /**
     * Registers the stub under the interface id
     * com.vmware.nsx_policy.infra.tier_0s.forwarding_table. The ifaceId field used below joins
     * this id with "list" and "list$task" to form the method ids, so the string must match what
     * the provider serves.
     */
    public ForwardingTableStub(ApiProvider apiProvider, TypeConverter typeConverter,
                               StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_0s.forwarding_table"), config);
    }

    /**
     * Convenience form with no TypeConverter: it passes null for the converter to the
     * three-argument constructor and leaves the handling of that null to Stub.
     */
    public ForwardingTableStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only creates the invocation object; no request is sent until invoke is called on it. Each
     * call gets its own builder, so options set on one invocation never reach another.
     */
    public ForwardingTable.ListInvocation list(String tier0Id) {
        return new ListInvocationImpl(tier0Id);
    }

    /**
     * Holds one pending list call. stubParameters is fixed call metadata and structBuilder
     * collects the input fields. Every setter changes structBuilder and returns this, and each
     * Invoker that invoke creates gets that same builder.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private ListInvocationImpl(String tier0Id) {
            // Bundles the "list" id, the task id "list$task", the input and output types, and a
            // throws clause. The clause holds invalid request, timed out, unauthorized, service
            // unavailable, internal server error and not found, each added with an empty Integer
            // array.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), ForwardingTableDefinitions.__listInput,
                ForwardingTableDefinitions.__listOutput, new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    // Each anonymous TypeReference returns its error struct only when resolve() is
                    // called, so the error definitions are not read while the invocation is built.
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    } }, new Integer[0])
                .build());
            // The builder is typed by the same __listInput struct named in the metadata and uses
            // the converter inherited from Stub. tier0_id is added at once because it is the only
            // argument list takes.
            this.structBuilder = new StructValueBuilder(ForwardingTableDefinitions.__listInput, converter);
            this.structBuilder.addStructField("tier0_id", tier0Id);
        }

        /**
         * Each optional setter stores its value under the snake_case field name of __listInput and
         * returns this. For example, list("t0").edgeId("e1").pageSize(100L) leaves the builder
         * holding tier0_id, edge_id and page_size.
         */
        public ForwardingTable.ListInvocation componentType(String componentType) {
            structBuilder.addStructField("component_type", componentType);
            return this;
        }

        public ForwardingTable.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public ForwardingTable.ListInvocation edgeId(String edgeId) {
            structBuilder.addStructField("edge_id", edgeId);
            return this;
        }

        public ForwardingTable.ListInvocation edgePath(String edgePath) {
            structBuilder.addStructField("edge_path", edgePath);
            return this;
        }

        public ForwardingTable.ListInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        public ForwardingTable.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        public ForwardingTable.ListInvocation networkPrefix(String networkPrefix) {
            structBuilder.addStructField("network_prefix", networkPrefix);
            return this;
        }

        public ForwardingTable.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ForwardingTable.ListInvocation routeSource(String routeSource) {
            structBuilder.addStructField("route_source", routeSource);
            return this;
        }

        public ForwardingTable.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ForwardingTable.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Passes a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.RoutingTableListResult> invoke() {
            return this.invoke(null);
        }

        /**
         * Builds a new Invoker for each call around the shared builder and metadata. Calling
         * invoke twice therefore sends the fields collected so far each time.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.RoutingTableListResult> invoke(InvocationConfig invocationConfig) {
            Invoker<com.vmware.nsx_policy.model.RoutingTableListResult> invoker = new Invoker<>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture, binds a callback to it through AsyncCallbackFactory,
         * and starts invokeMethodAsync on the plain "list" method id. The wrapper is returned
         * before any response arrives, and the callback completes it later.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
