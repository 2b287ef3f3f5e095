/*
 * Client-side implementation of the Statistics service. get() returns a builder that collects the
 * required path identifiers and any optional query values into a StructValueBuilder; invoke() then
 * sends that struct asynchronously through the inherited Stub. Call metadata (input and output
 * types from StatisticsDefinitions, plus a throws clause of six standard vAPI error structs) is
 * packed into StubParameters for each invocation. The inner classes read ifaceId and converter
 * from the enclosing stub. Results arrive through a CompletableFuture completed by a callback,
 * wrapped as a CompletionStageFuture of SegmentStatistics.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

import com.vmware.vapi.bindings.StubConfigurationBase;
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
 * The service stub provides the {@link Statistics}
 * interface for the individual operations supported by the service
 */
public class StatisticsStub extends Stub implements Statistics {

    /**
     * Constructor which takes the identifier and {@link ApiProvider} instance.
     *
     * @param apiProvider provider instance.
     * @param converter type converter to be used.
     * @param config stub configuration instance.
     */
    public StatisticsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // The interface identifier equals _VAPI_SERVICE_ID in StatisticsTypes. The "get" and
        // "get$task" method ids are built from it, so changing it changes which remote methods are
        // addressed.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.segments.statistics"), config);
    }

    /**
     * Constructor which takes ApiProvider instance and StubConfiguration.
     *
     * @param apiProvider provider instance.
     * @param config stub configuration instance.
     */
    public StatisticsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor with the TypeConverter left null.
        this(apiProvider, null, config);
    }


    /**
     * Builder for one "get" call. It sends nothing until invoke runs, and its struct can still
     * change until then.
     */
    private class GetInvocationImpl implements  GetInvocation  {

        /**
         * Accumulates input fields keyed by the names in StatisticsDefinitions.__getInput. The
         * same builder is handed to every Invoker this object creates.
         */
        private StructValueBuilder structBuilder;

        /**
         * Method ids, types and throws clause for "get", built anew for each invocation object.
         */
        private StubParameters stubParameters;

        /**
         * Builds the call metadata first and then the struct builder, which needs the input type
         * and the inherited converter.
         */
        private GetInvocationImpl(String orgId,String projectId,String segmentsId) {

            // The task method id "get$task" is carried only for Invoker.invokeTask; invoke() uses
            // the plain "get" id.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"), // method id
                    new MethodIdentifier(ifaceId, "get$task"), // task method id
                    StatisticsDefinitions.__getInput, // input type
                    StatisticsDefinitions.__getOutput, // output type
                    new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() {
                                    // Each error type is a TypeReference, so the standard error
                                    // structs are fetched at resolve() time rather than when this
                                    // invocation is built. These six are the errors declared for
                                    // this call.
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

            // set parameter values
            structBuilder = new StructValueBuilder(
                    StatisticsDefinitions.__getInput, converter);
            // The required path fields are set at construction, so a fresh invocation already
            // holds everything the URL template needs.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segments_id", segmentsId);

        }

        /**
         * Each optional setter writes one field into the shared struct builder and returns this,
         * so calls chain, as in get(o, p, s).source("cached").pageSize(50L).invoke().
         */
        public GetInvocation bgpNeighborType(String bgpNeighborType) {

            structBuilder.addStructField(
                    "bgp_neighbor_type", bgpNeighborType);
            return this;
        }

        public GetInvocation cursor(String cursor) {

            structBuilder.addStructField(
                    "cursor", cursor);
            return this;
        }

        public GetInvocation edgePath(String edgePath) {

            structBuilder.addStructField(
                    "edge_path", edgePath);
            return this;
        }

        public GetInvocation enforcementPointPath(String enforcementPointPath) {

            structBuilder.addStructField(
                    "enforcement_point_path", enforcementPointPath);
            return this;
        }

        public GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {

            structBuilder.addStructField(
                    "include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public GetInvocation includedFields(String includedFields) {

            structBuilder.addStructField(
                    "included_fields", includedFields);
            return this;
        }

        /**
         * Takes a Long to match the IntegerType declared for page_size.
         */
        public GetInvocation pageSize(Long pageSize) {

            structBuilder.addStructField(
                    "page_size", pageSize);
            return this;
        }

        public GetInvocation sortAscending(Boolean sortAscending) {

            structBuilder.addStructField(
                    "sort_ascending", sortAscending);
            return this;
        }

        public GetInvocation sortBy(String sortBy) {

            structBuilder.addStructField(
                    "sort_by", sortBy);
            return this;
        }

        public GetInvocation source(String source) {

            structBuilder.addStructField(
                    "source", source);
            return this;
        }

        public GetInvocation statsType(String statsType) {

            structBuilder.addStructField(
                    "stats_type", statsType);
            return this;
        }

        public GetInvocation transportNodeId(String transportNodeId) {

            structBuilder.addStructField(
                    "transport_node_id", transportNodeId);
            return this;
        }


        /**
         * Same as invoke(InvocationConfig) with no per-call configuration.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SegmentStatistics> invoke() {
            return invoke(null);
        }

        /**
         * Each call creates a new Invoker over the same stubParameters and structBuilder. Setters
         * applied after one invoke therefore also show up in any later invoke on this object.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SegmentStatistics> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.SegmentStatistics>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public GetInvocation get(String orgId,String projectId,String segmentsId) {
        // Returns a new builder each time, so separate get calls share no input state.
        return  new GetInvocationImpl(orgId, projectId, segmentsId);
    }

    /**
     * Dispatch helper for the invocation class; T is the Java result type the callback delivers.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future completes only when the callback runs, so the value invoke returns may
            // still be pending.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends on the plain method id, so the reply is read against the declared output type
            // and any error against the throws clause.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Variant that calls the "$task" method. The immediate reply is read as a StringType
         * value, and getTaskCallback, given the real output type, completes the future with a Task
         * whose result is typed as T.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                    .getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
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
