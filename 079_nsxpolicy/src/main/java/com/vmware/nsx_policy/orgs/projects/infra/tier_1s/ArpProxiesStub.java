package com.vmware.nsx_policy.orgs.projects.infra.tier_1s;

import com.vmware.nsx_policy.model.PolicyArpProxyTableListResult;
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
import com.vmware.vapi.internal.bindings.TypeConverter;

/**
 * The interface com.vmware.nsx_policy.orgs.projects.infra.tier_1s.arp_proxies
 * used for making invocations on the methods of the service it describes.
 */
 public class ArpProxiesStub extends com.vmware.vapi.internal.bindings.Stub implements ArpProxies {


    /**
     * Invocation builder for {@link ArpProxies#list} operation
     */
    private class ListInvocationImpl implements ArpProxies.ListInvocation {

        /**
         * Holds the values set so far. It is created once per invocation object and never reset,
         * so values set through the chain stay in place for every later invoke on the same object.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Holds the method IDs, the input and output types and the error structs for list; all are
         * fixed at construction.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * {@link com.vmware.vapi.internal.bindings.StructValueBuilder} with the required parameters
         * @param orgId Parent organization ID (required)
         * @param projectId Parent project ID (required)
         * @param tier1Id Parent tier-1 ID (required)
         */
        private ListInvocationImpl(java.lang.String orgId, java.lang.String projectId, java.lang.String tier1Id) {
            // "list" matches the operation name in ArpProxiesDefinitions.__listDef. "list$task" is
            // used only by Invoker.invokeTask.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                ArpProxiesDefinitions.__listInput,
                ArpProxiesDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                                     // Each error struct is wrapped in a TypeReference, so the std
                                     // error definitions are read only when resolved, not when
                                     // this invocation object is built.
                                     @Override
                                     public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                     }
                                 })
                    .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                     }
                                 })
                    .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                     }
                                 })
                    .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                     }
                                 })
                    .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                     }
                                 })
                    .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                     }
                                 })
                    .build()
            );
            // The builder is typed against the same __listInput that is handed to StubParameters,
            // so every field name used below must be a key of that struct.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ArpProxiesDefinitions.__listInput, converter);
            // The three required path values are set at construction. That is why list() demands
            // them and the chain methods cover only optional fields.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
        }

        /**
         * Opaque cursor to be used for getting next page of records
         * (supplied by current result page)
         *
         * @param cursor Cursor (optional)
         * @return itself so that invocation methods can be chained
         */
        public ArpProxies.ListInvocation cursor(java.lang.String cursor) {
            // Each setter writes one optional field and returns this, so the calls can be chained
            // in any order before invoke.
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * If the path is specified, through this enforcement point,
         * logical routers component that implements the tier-1 gateway is
         * identified uniquely
         *
         * @param enforcementPointPath Policy path for enforcement point (optional)
         * @return itself so that invocation methods can be chained
         */
        public ArpProxies.ListInvocation enforcementPointPath(java.lang.String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * Comma separated list of fields that should be included in
         * query result
         *
         * @param includedFields Comma separated list of fields that should be included in
         *     query result (optional)
         * @return itself so that invocation methods can be chained
         */
        public ArpProxies.ListInvocation includedFields(java.lang.String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Maximum number of results to return in this page (server may
         * return fewer)
         *
         * @param pageSize Page size (optional)
         * @return itself so that invocation methods can be chained
         */
        public ArpProxies.ListInvocation pageSize(java.lang.Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Default (false).
         *
         * @param sortAscending  (optional)
         * @return itself so that invocation methods can be chained
         */
        public ArpProxies.ListInvocation sortAscending(java.lang.Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Field by which records are sorted
         *
         * @param sortBy Field by which records are sorted (optional)
         * @return itself so that invocation methods can be chained
         */
        public ArpProxies.ListInvocation sortBy(java.lang.String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Indicates the source of data to be returned Sync with
         * Manager IP Tables for long term changes, sync with edge IP area
         * table for statistics collection, by default source is cache
         * which returns the IP tables produced by policy.
         *
         * @param source Indicates the source of data to be returned (optional)
         * @return itself so that invocation methods can be chained
         */
        public ArpProxies.ListInvocation source(java.lang.String source) {
            this.structBuilder.addStructField("source", source);
            return this;
        }

        /**
         * Transport node id to query Arp Proxy entry.
         *
         * @param transportNodeId Transport node id (optional)
         * @return itself so that invocation methods can be chained
         */
        public ArpProxies.ListInvocation transportNodeId(java.lang.String transportNodeId) {
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
            return this;
        }

        /**
         * Returns invocation result instance
         * @return Invocation result instance
         */
        public CompletionStageFuture<PolicyArpProxyTableListResult> invoke() {
            // Runs with a null InvocationConfig, so no extra per-call settings are given.
            return invoke(null);
        }

        /**
         * Invoke the list operation
         * @param config The {@link InvocationConfig} instance
         *        specifying some additional parameters that may influence the method
         *        invocation.
         * @return The return value of the invoked operation or null if
         * there is no such value
         */

        public CompletionStageFuture<PolicyArpProxyTableListResult> invoke(InvocationConfig config) {
            // A fresh Invoker is built per call but shares this object's builder, so each invoke
            // sends whatever values the builder holds at that moment.
            return new Invoker<PolicyArpProxyTableListResult>(
                    stubParameters,
                    structBuilder).invoke(config);
        }

    }
    /**
     * Turns the callback-based invokeMethodAsync into a future. T is not checked against the
     * output type, so callers must choose a T that matches stubParameters.getOutputType().
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            // The callback is cast to the future's type without a check; it completes res, so its
            // type must follow T.
            @SuppressWarnings("unchecked")
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    (AsyncCallback<T>) AsyncCallbackFactory.getCallback(res);
            // This call does not complete res itself; res is completed only through asyncCallback.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            // Wraps the same future, so the caller sees the completion of res.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * This is the task variant. It uses the "$task" method ID and reads the immediate reply as
         * StringType, while the real output type is handed to the task callback instead.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            java.util.concurrent.CompletableFuture<Task<T>> res = new java.util.concurrent.CompletableFuture<Task<T>>();
            // The task callback receives a String from this call; the cast is unchecked for the
            // same reason as in invoke.
            @SuppressWarnings("unchecked")
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                    (AsyncCallback<String>) AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            return new com.vmware.vapi.bindings.CompletionStageFuture<Task<T>>(res);
        }
    }

    /**
     * Constructor to create the stub.
     *
     * @param provider API provider to be used for making the invocations
     * @param config Stub configuration
     * @param typeConverter type converter
     */
    public ArpProxiesStub( ApiProvider provider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        // This identifier names the service whose methods the invocations of this stub call.
        super(provider, typeConverter,
                new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.tier_1s.arp_proxies"), config);
    }

    /**
     * Constructor to create the stub.
     *
     * @param provider API provider to be used for making the invocations
     * @param config   Stub configuration
     */
    public ArpProxiesStub( ApiProvider provider,
                            StubConfigurationBase config) {
        // Delegates with a null TypeConverter. Note that the three-argument form takes the
        // converter second, ahead of the config.
        this(provider, null, config);
    }

    @Override
    public ArpProxies.ListInvocation list(java.lang.String orgId, java.lang.String projectId, java.lang.String tier1Id) {
        // Returns a new builder on each call; nothing is sent until invoke is called on it.
        return new ListInvocationImpl(orgId, projectId, tier1Id);
    }

}
