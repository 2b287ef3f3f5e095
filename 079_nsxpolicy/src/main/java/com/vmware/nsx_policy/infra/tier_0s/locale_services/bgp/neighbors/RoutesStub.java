/*
 * Client side of the list-routes operation: list captures the three required ids in a new
 * ListInvocationImpl, the optional setters add query fields to that same StructValueBuilder, and
 * invoke hands the builder to an Invoker. Invoker starts the call through the stub's
 * invokeMethodAsync with a callback tied to a CompletableFuture and returns at once, so the result
 * or one of the six declared errors arrives through the returned CompletionStageFuture. Field
 * names and types come from RoutesDefinitions, so the builder calls here and the definitions there
 * must agree.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors;

import com.vmware.nsx_policy.model.BgpNeighborRoutesListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;

import java.util.concurrent.CompletableFuture;

/**
 * @exclude
 */
public class RoutesStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes {

    /**
     * @exclude
     */
    public RoutesStub(ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Both method identifiers built in ListInvocationImpl are derived from this interface
        // identifier, so it must name the service the server exposes.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.routes"), config);
    }

    /**
     * @exclude
     */
    public RoutesStub(ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Convenience form that supplies no TypeConverter and leaves that case to the Stub
        // constructor.
        this(apiProvider, null, config);
    }

    /**
     * @exclude
     */
    public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation list(java.lang.String tier0Id, java.lang.String localeServiceId, java.lang.String neighborId) {
        // A new invocation object per call keeps each request's builder separate, so two list
        // calls never share optional fields.
        return new ListInvocationImpl(tier0Id, localeServiceId, neighborId);
    }

    /**
     * @exclude
     */
    private class ListInvocationImpl implements com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation {
        /**
         * Created once in the constructor and then mutated by every setter.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        /**
         * Fixed per invocation: the method ids, the input and output types and the error list that
         * Invoker reads.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ListInvocationImpl(java.lang.String tier0Id, java.lang.String localeServiceId, java.lang.String neighborId) {
            // The plain id "list" is used by Invoker.invoke and "list$task" only by invokeTask;
            // the throws clause holds the same six standard error structs that the invoke javadoc
            // names.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    RoutesDefinitions.__listInput, 
                    RoutesDefinitions.__listOutput, 
                        new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                 // Each error type is a TypeReference, so its struct is resolved
                                 // on demand rather than while this constructor runs.
                                 @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                 }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                 @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                 }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                 @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                 }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                 @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                 }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                 @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                 }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                 @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                 }
                            })
        
                .build());
            // Built against __listInput with the stub's converter; the three required ids are
            // added here, so callers only use setters for optional fields.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(RoutesDefinitions.__listInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("neighbor_id", neighborId);
        }

        /**
         * @param count (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation count(java.lang.Long count) {
            // Each setter writes one optional field into the shared builder and returns this, so
            // calls can chain in any order before invoke; the key must match the name in
            // __listInput.
            structBuilder.addStructField("count", count);
            return this;
        }
        /**
         * @param cursor Opaque cursor to be used for getting next page of records
         *     (supplied by current result page) (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation cursor(java.lang.String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         * @param enforcementPointPath Path of the enforcement point (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation enforcementPointPath(java.lang.String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        /**
         * @param includedFields Comma separated list of fields that should be included
         *     in query result (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation includedFields(java.lang.String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * @param neighborAddress IPv4 or IPv6 address of a BGP neighbor (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation neighborAddress(java.lang.String neighborAddress) {
            structBuilder.addStructField("neighbor_address", neighborAddress);
            return this;
        }
        /**
         * @param pageSize Maximum number of results to return in this page (server may
         *     return fewer) (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation pageSize(java.lang.Long pageSize) {
            // As with count, this Long is declared as IntegerType in __listInput.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        /**
         * @param sortAscending (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation sortAscending(java.lang.Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        /**
         * @param sortBy Field by which records are sorted (optional)
         * @return com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation
         */
        public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.ListInvocation sortBy(java.lang.String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Invokes the specified method. Throws any of these exceptions:
         * <ul>
         *   <li>{@link com.vmware.vapi.std.errors.InvalidRequest}
         *   <li>{@link com.vmware.vapi.std.errors.TimedOut}
         *   <li>{@link com.vmware.vapi.std.errors.Unauthorized}
         *   <li>{@link com.vmware.vapi.std.errors.ServiceUnavailable}
         *   <li>{@link com.vmware.vapi.std.errors.InternalServerError}
         *   <li>{@link com.vmware.vapi.std.errors.NotFound}
         * </ul>
         *
         * @return BgpNeighborRoutesListResult
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.BgpNeighborRoutesListResult> invoke() {
            // Delegates with a null InvocationConfig, so this form carries no per-call
            // configuration.
            return invoke(null);
        }

        /**
         * Invokes the specified method with a specific
         * {@link com.vmware.vapi.bindings.client.InvocationConfig <code>InvocationConfig</code>}. Throws any of these exceptions:
         * <ul>
         *   <li>{@link com.vmware.vapi.std.errors.InvalidRequest}
         *   <li>{@link com.vmware.vapi.std.errors.TimedOut}
         *   <li>{@link com.vmware.vapi.std.errors.Unauthorized}
         *   <li>{@link com.vmware.vapi.std.errors.ServiceUnavailable}
         *   <li>{@link com.vmware.vapi.std.errors.InternalServerError}
         *   <li>{@link com.vmware.vapi.std.errors.NotFound}
         * </ul>
         *
         * @param ctx
         *        invocation configuration for the execution of the operation.
         * @return BgpNeighborRoutesListResult
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.BgpNeighborRoutesListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
            // A fresh Invoker is made per call, but it gets this object's builder itself rather
            // than a copy, so every invoke on this invocation reads the same builder, including
            // setter calls made between invokes.
            return new Invoker<BgpNeighborRoutesListResult>(this.stubParameters, this.structBuilder).invoke(ctx);
        }
    }

    /**
     * @exclude
     */
    private class Invoker<T> {
        /**
         * References shared with the ListInvocationImpl that created this Invoker.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                 StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * @param ctx
         *        invocation configuration for the execution of the operation.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
            // The future is created first so the callback can be bound to it before the
            // asynchronous call starts; res is handed only to that callback and to the returned
            // wrapper, and the method returns without waiting.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The output type in stubParameters is the routes list result, which matches the T
            // chosen in ListInvocationImpl.invoke.
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    ctx,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<>(res);
        }

        /**
         * Task variant: starts "list$task" and binds its callback to res, giving getTaskCallback
         * the list's real output type, while the call itself expects a String reply.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    ctx,
                    stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }
}
