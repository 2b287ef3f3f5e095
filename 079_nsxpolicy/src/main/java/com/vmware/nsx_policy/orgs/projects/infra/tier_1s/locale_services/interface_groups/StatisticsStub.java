/*
 * Client-side implementation of the statistics service that turns a get call into an asynchronous
 * remote invocation. get returns a fresh invocation object holding a struct builder seeded with
 * the five required ids. Its chained setters add optional query fields, and invoke hands the
 * builder to an Invoker. The Invoker calls the base class's invokeMethodAsync and returns a future
 * fed through a callback. Input and output types come from StatisticsDefinitions, and each
 * invocation builds its own error list.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interface_groups;

import com.vmware.nsx_policy.model.PolicyInterfaceGroupStatistics;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

public class StatisticsStub extends Stub implements Statistics {

    public StatisticsStub (
            ApiProvider apiProvider,
            TypeConverter converter,
            StubConfigurationBase config) {
        // This identifier string has the same value as StatisticsTypes._VAPI_SERVICE_ID. The
        // method identifiers built for each invocation are derived from it through the inherited
        // ifaceId.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interface_groups.statistics"), config);
    }

    public StatisticsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter, so whatever the base class does with a missing
        // converter applies to every invocation this stub builds.
        this(apiProvider, null, config);
    }

    @Override
    public Statistics.GetInvocation get(
            String orgId, 
            String projectId, 
            String tier1Id, 
            String localeServiceId, 
            String interfaceGroupId) {
        // Each call makes a new invocation with its own builder, so options set on one invocation
        // never reach another.
        return new GetInvocationImpl(
                orgId, 
                projectId, 
                tier1Id, 
                localeServiceId, 
                interfaceGroupId);
    } 

 
    /**
     * Builder-style request object: fields accumulate in structBuilder until invoke is called, and
     * every setter returns this so calls can be chained.
     */
    private class GetInvocationImpl implements Statistics.GetInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(
                String orgId, 
                String projectId, 
                String tier1Id, 
                String localeServiceId, 
                String interfaceGroupId) {
            com.vmware.vapi.internal.bindings.ThrowsClauseBuilder throwsClauseBuilder;
            // Registers six standard error structures as the errors this operation may report,
            // each passed with an empty Integer array. Each goes through a TypeReference, so its
            // definition is looked up only when resolved.
            throwsClauseBuilder = new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder();
            throwsClauseBuilder = throwsClauseBuilder.add( new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                 @Override
                    public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }, new Integer[0]);
            throwsClauseBuilder = throwsClauseBuilder.add( new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                 @Override
                    public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }, new Integer[0]);
            throwsClauseBuilder = throwsClauseBuilder.add( new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                 @Override
                    public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[0]);
            throwsClauseBuilder = throwsClauseBuilder.add( new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                 @Override
                    public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new Integer[0]);
            throwsClauseBuilder = throwsClauseBuilder.add( new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                 @Override
                    public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }, new Integer[0]);
            throwsClauseBuilder = throwsClauseBuilder.add( new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                 @Override
                    public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[0]);
            // Bundles the plain method id get and the task variant get$task with the input, output
            // and error types. invoke uses the first id and invokeTask uses the second.
            stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    StatisticsDefinitions.__getInput,
                    StatisticsDefinitions.__getOutput,
                    throwsClauseBuilder.build());
            // The builder is typed by __getInput and seeded only with the required ids, so
            // optional fields stay absent unless a setter adds them. For example, calling
            // pageSize(100L) and then sortBy("name") adds exactly page_size and sort_by.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(StatisticsDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("interface_group_id", interfaceGroupId);
        }

        /**
         * Indicates the BGP neighbor type. 
         *
         * @param bgpNeighborType valid values USER or INTER_SR

         */
        @Override
        public Statistics.GetInvocation bgpNeighborType(String bgpNeighborType) {
            // The value is not checked here; StatisticsTypes holds the constants USER and INTER_SR
            // for this field.
            structBuilder.addStructField("bgp_neighbor_type", bgpNeighborType
            );
            return this;
        }

        /**
         * cursor
         *
         * @param cursor 

         */
        @Override
        public Statistics.GetInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor
            );
            return this;
        }

        /**
         * Path of the edge node, Only applicable for a realization id belonging to service router
         *
         * @param edgePath 

         */
        @Override
        public Statistics.GetInvocation edgePath(String edgePath) {
            structBuilder.addStructField("edge_path", edgePath
            );
            return this;
        }

        /**
         * Path of the enforcement point
         *
         * @param enforcementPointPath 

         */
        @Override
        public Statistics.GetInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath
            );
            return this;
        }

        /**
         * Whether the list result contains objects marked for deletion
         *
         * @param includeMarkForDeleteObjects 

         */
        @Override
        public Statistics.GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects
            );
            return this;
        }

        /**
         * Comma separated list of fields that should be included in query result
         *
         * @param includedFields 

         */
        @Override
        public Statistics.GetInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields
            );
            return this;
        }

        /**
         * Paging size to get the number of results per query
         *
         * @param pageSize 

         */
        @Override
        public Statistics.GetInvocation pageSize(Long pageSize) {
            // The Long goes into a field the definitions declare as an integer type, leaving the
            // conversion to the builder and its converter.
            structBuilder.addStructField("page_size", pageSize
            );
            return this;
        }

        /**
         * Flag to specify the sort order
         *
         * @param sortAscending 

         */
        @Override
        public Statistics.GetInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending
            );
            return this;
        }

        /**
         * Field by which records are sorted
         *
         * @param sortBy 

         */
        @Override
        public Statistics.GetInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy
            );
            return this;
        }

        /**
         * Source of statistics, realtime or cached.
         *
         * @param source 

         */
        @Override
        public Statistics.GetInvocation source(String source) {
            structBuilder.addStructField("source", source
            );
            return this;
        }

        /**
         * Type of stats, for example DATAPATH_STATS.
         *
         * @param statsType 

         */
        @Override
        public Statistics.GetInvocation statsType(String statsType) {
            structBuilder.addStructField("stats_type", statsType
            );
            return this;
        }

        /**
         * Transport Node Id
         *
         * @param transportNodeId 

         */
        @Override
        public Statistics.GetInvocation transportNodeId(String transportNodeId) {
            structBuilder.addStructField("transport_node_id", transportNodeId
            );
            return this;
        }


        /**
         * Asynchronous invocation of the API with the default configuration.
         *
         * @return future completed with the result of the operation
         */
        public CompletionStageFuture<PolicyInterfaceGroupStatistics> invoke() {
                // The null configuration is passed through unchanged to the Invoker and on to
                // invokeMethodAsync.
                return invoke(null);
        }

        public CompletionStageFuture<PolicyInterfaceGroupStatistics> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made per call but shares this invocation's builder. Invoking the
            // same object twice therefore sends every field set so far, including ones added after
            // the earlier invoke.
            return new Invoker<PolicyInterfaceGroupStatistics>(this.stubParameters, this.structBuilder).invoke(
                    invocationConfig);
        }
    }

    /**
     * Carries one method's parameters and request builder and issues the call through the
     * enclosing stub. The call is made either directly, producing T, or as a task whose result is
     * a Task<T>.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(
                com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {

            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

                // The callback is built around res, the same future the returned
                // CompletionStageFuture wraps. The method returns as soon as invokeMethodAsync
                // returns, without waiting on res.
                CompletableFuture<T> res = new CompletableFuture<>();
                com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);

            StatisticsStub.this.invokeMethodAsync (
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                    asyncCallback);

                return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

                CompletableFuture<Task<T>> res = new CompletableFuture<>();
                // Here the callback receives the operation's real output type along with res,
                // because the remote call itself is declared to return a string.
                com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res,
                        stubParameters.getOutputType());

            // Uses the task method id get$task and passes StringType as the output type in place
            // of the operation's own output structure.
            StatisticsStub.this.invokeMethodAsync (
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                    new StringType(),
                stubParameters.getThrowsClause(),
                    asyncCallback);

                return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }
    }

}
