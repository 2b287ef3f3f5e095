/*
 * Client stub that turns calls on the routing-table interface into asynchronous remote
 * invocations. list(tier0Id) creates a fresh ListInvocationImpl, which records the method
 * identifiers, the input and output types and six standard error types, then seeds a
 * StructValueBuilder with the tier id. Chained setters add optional fields to that builder.
 * invoke() passes the parameters and the builder to an Invoker, which sends the call through the
 * inherited invokeMethodAsync and returns a CompletionStageFuture wrapping a CompletableFuture
 * that an AsyncCallback is bound to.
 */
package com.vmware.nsx_policy.infra.tier_0s;

import com.vmware.nsx_policy.model.RoutingTableListResult;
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
 * A service to query routing table information for routing components on tier0
 */
public class RoutingTableStub extends Stub implements RoutingTable {
    /**
     * The interface identifier string is the service name that the "list" and "list$task" method
     * identifiers are built from.
     */
    public RoutingTableStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier(
                "com.vmware.nsx_policy.infra.tier_0s.routing_table"), config);
    }
    /**
     * Passes null for the type converter and leaves it to the three-argument constructor and the
     * superclass.
     */
    public RoutingTableStub(ApiProvider apiProvider,
            StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    // List invocation

    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        /**
         * Runs once for each list() call, so every invocation owns its own parameters and builder
         * and nothing is shared between calls.
         */
        private ListInvocationImpl(String tier0Id) {
            // Pairs a plain method id with a "list$task" id, and the throws clause registers six
            // standard error structs: invalid request, timed out, unauthorized, service
            // unavailable, internal server error and not found. Each struct is resolved lazily
            // through its own TypeReference.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,
                "list"), new MethodIdentifier(ifaceId,
                "list$task"), RoutingTableDefinitions.__listInput,
                RoutingTableDefinitions.__listOutput, new ThrowsClauseBuilder().add(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }).add(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }).add(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }).add(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }).add(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }).add(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }).build());

            // The builder is checked against the same input type the Definitions class registers,
            // so field names used below must match its keys.
            this.structBuilder = new StructValueBuilder(RoutingTableDefinitions.__listInput, converter);
            // Sets the required field first; the optional setters can only be reached after
            // construction.
            this.structBuilder.addStructField("tier0_id", tier0Id);
        }

        /**
         * Each setter writes one optional field under its wire name and returns this, so calls can
         * be chained before invoke.
         */
        @Override
        public ListInvocation componentType(String componentType) {
            structBuilder.addStructField("component_type", componentType);
            return this;
        }

        @Override
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation edgeId(String edgeId) {
            structBuilder.addStructField("edge_id", edgeId);
            return this;
        }

        @Override
        public ListInvocation edgePath(String edgePath) {
            structBuilder.addStructField("edge_path", edgePath);
            return this;
        }

        @Override
        public ListInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation networkPrefix(String networkPrefix) {
            structBuilder.addStructField("network_prefix", networkPrefix);
            return this;
        }

        /**
         * Stores a Long under page_size, which the input type declares as IntegerType.
         */
        @Override
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation routeSource(String routeSource) {
            structBuilder.addStructField("route_source", routeSource);
            return this;
        }

        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Uses a null InvocationConfig.
         */
        public CompletionStageFuture<RoutingTableListResult> invoke() {
            return invoke(null);
        }
        /**
         * Builds a new Invoker on this invocation's own parameters and builder, and sends the
         * ordinary, non-task method.
         */
        public CompletionStageFuture<RoutingTableListResult> invoke(InvocationConfig inputvalInvocationConfig) {
            return new RoutingTableStub.Invoker<RoutingTableListResult>(this.stubParameters, this.structBuilder).invoke(inputvalInvocationConfig);
        }
    }


    /**
     * Joins one StubParameters with one StructValueBuilder and can send them either as a direct
     * call or as a task call.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future completes the call; the wrapper returned below is built around it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory ties the callback to res, so the result or error of the remote call
            // reaches the caller through that future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // The method id, input type, output type and throws clause all come from the stub
            // parameters, so the same Invoker works for any operation.
            invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Sends the "list$task" method id rather than the plain one.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback receives the operation's real output type alongside res, although
            // the call itself returns a string.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, this.stubParameters.getOutputType());
            // The output type here is StringType, not the operation's result type.
            invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

    /**
     * Each call returns a new invocation bound to the given tier0Id; nothing is sent until invoke
     * is called.
     */
    @Override
    public ListInvocation list(String tier0Id) {
        return new ListInvocationImpl(tier0Id);
    }

}
