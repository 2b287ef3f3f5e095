/*
 * Client-side binding for one remote read, get, which fetches statistics for a single interface
 * under an org, project, Tier-1 and locale service. A caller passes the five identifiers to get
 * and receives a GetInvocationImpl. Optional chained setters add more fields to that object's
 * StructValueBuilder. invoke then passes the builder and the operation's StubParameters to an
 * Invoker, which hands them to the inherited invokeMethodAsync and returns a CompletionStageFuture
 * fed by a callback. Each get call creates its own builder and parameters, so two invocations
 * never share request state.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interfaces;

import com.vmware.nsx_policy.model.PolicyInterfaceStatistics;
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
 * Builds every request against the interface identifier given to the superclass in the
 * constructor. ifaceId and converter are used by the inner classes but are not declared in this
 * class, so they come from Stub.
 */
public class StatisticsStub extends Stub implements Statistics{

    /**
     * Initialize StatisticsStub
     *
     * @param apiProvider    ApiProvider to be used for making the invocations.
     * @param typeConverter  TypeConverter to be used to convert between vAPI and Java Binding
     *                       representations.
     * @param stubConfig     Configuration for the stub.
     */
    public StatisticsStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase stubConfig) {
        // In GetInvocationImpl this identifier string is combined with the method names get and
        // get$task to form the method identifiers the call is dispatched under. Changing it
        // changes which remote operation is reached.
        super(
            apiProvider,
            typeConverter,
            new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interfaces.statistics"),
            stubConfig);
    }

    /**
     * Initialize StatisticsStub without an explicit type converter.
     *
     * @param apiProvider ApiProvider to be used for making the invocations.
     * @param stubConfig  Configuration for the stub.
     */
    public StatisticsStub(
        ApiProvider apiProvider,
        StubConfigurationBase stubConfig) {
        // Delegates to the three-argument constructor with a null TypeConverter, so how a missing
        // converter is handled is decided by Stub.
        this(apiProvider, null, stubConfig);
    }

    /**
     * Returns a GetInvocation instance to build the invocation of the
     * <code>get</code> operation for the given parameters.
     *
     * @param orgId             Organization ID (required)
     * @param projectId         Project Id (required)
     * @param tier1Id           Tier-1 ID (required)
     * @param localeServiceId   Locale Service ID (required)
     * @param interfaceId       Interface ID (required)
     * @return An instance of GetInvocation for building the invocation.
     */
    public GetInvocation get(
        String orgId,
        String projectId,
        String tier1Id,
        String localeServiceId,
        String interfaceId
    ){
        // Nothing is sent here; only invoke on the returned object issues the call. A new
        // GetInvocationImpl per call keeps one request's identifiers out of another's builder.
        return new GetInvocationImpl(orgId, projectId, tier1Id, localeServiceId, interfaceId);
    }

    /**
     * Mutable request builder for a single get call. The constructor stores the five required
     * identifiers, and each optional setter adds one field and returns this so calls can be
     * chained. invoke sends whatever fields the builder holds.
     */
    private class GetInvocationImpl implements Statistics.GetInvocation
    {

        /**
         * Holds the request fields, typed against StatisticsDefinitions.__getInput. Every setter
         * writes into it by wire name; for example, sortBy writes the field sort_by.
         */
        private StructValueBuilder structBuilder;
        /**
         * Operation metadata fixed at construction: the plain and task method identifiers, the
         * input and output types, and the error structs the call may report.
         */
        private StubParameters stubParameters;

        /**
         * Runs once per get call. After it returns, the five required fields are in the builder
         * and only optional fields remain to be added.
         */
        private GetInvocationImpl(
            String orgId,
            String projectId,
            String tier1Id,
            String localeServiceId,
            String interfaceId
        ) {
            // The throws clause lists six standard error structs. Each is wrapped in a
            // TypeReference whose resolve returns the StructType, so the definition is looked up
            // when resolve is called rather than while this builder chain runs.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    StatisticsDefinitions.__getInput,
                    StatisticsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                // Declares the standard invalid-request error as one the call can
                                // report. The five entries after it follow the same pattern for
                                // timed-out, unauthorized, service-unavailable,
                                // internal-server-error and not-found.
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }
                    )
                        .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }
                    )
                        .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                    )
                        .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }
                    )
                        .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }
                    )
                        .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                    )
                    .build()
            );

            // Uses the same input type that was given to StubParameters above, so the struct being
            // built and the declared operation input describe the same fields.
            this.structBuilder = new StructValueBuilder(StatisticsDefinitions.__getInput,
                                                        converter);
            // Field names are the underscore wire names, not the Java parameter names: tier1Id is
            // stored as tier1_id and localeServiceId as locale_service_id.
            this.structBuilder.addStructField(
                        "org_id",
                        orgId
            );
            this.structBuilder.addStructField(
                        "project_id",
                        projectId
            );
            this.structBuilder.addStructField(
                        "tier1_id",
                        tier1Id
            );
            this.structBuilder.addStructField(
                        "locale_service_id",
                        localeServiceId
            );
            this.structBuilder.addStructField(
                        "interface_id",
                        interfaceId
            );
        }
        /**
         * Optional filter. StatisticsTypes defines INTER_SR and USER as the values for this field.
         */
        public Statistics.GetInvocation bgpNeighborType(
                String bgpNeighborType
            )
        {
            this.structBuilder.addStructField(
                            "bgp_neighbor_type",
                            bgpNeighborType
            );
            return this;
        }
        /**
         * Paging token, stored unchanged in the cursor field.
         */
        public Statistics.GetInvocation cursor(
                String cursor
            )
        {
            this.structBuilder.addStructField(
                            "cursor",
                            cursor
            );
            return this;
        }
        public Statistics.GetInvocation edgePath(
                String edgePath
            )
        {
            this.structBuilder.addStructField(
                            "edge_path",
                            edgePath
            );
            return this;
        }
        public Statistics.GetInvocation enforcementPointPath(
                String enforcementPointPath
            )
        {
            this.structBuilder.addStructField(
                            "enforcement_point_path",
                            enforcementPointPath
            );
            return this;
        }
        /**
         * Takes a Boolean wrapper rather than a primitive, like the other optional flags in this
         * builder.
         */
        public Statistics.GetInvocation includeMarkForDeleteObjects(
                Boolean includeMarkForDeleteObjects
            )
        {
            this.structBuilder.addStructField(
                            "include_mark_for_delete_objects",
                            includeMarkForDeleteObjects
            );
            return this;
        }
        public Statistics.GetInvocation includedFields(
                String includedFields
            )
        {
            this.structBuilder.addStructField(
                            "included_fields",
                            includedFields
            );
            return this;
        }
        /**
         * Takes a Long and stores it under the wire name page_size.
         */
        public Statistics.GetInvocation pageSize(
                Long pageSize
            )
        {
            this.structBuilder.addStructField(
                            "page_size",
                            pageSize
            );
            return this;
        }
        public Statistics.GetInvocation sortAscending(
                Boolean sortAscending
            )
        {
            this.structBuilder.addStructField(
                            "sort_ascending",
                            sortAscending
            );
            return this;
        }
        public Statistics.GetInvocation sortBy(
                String sortBy
            )
        {
            this.structBuilder.addStructField(
                            "sort_by",
                            sortBy
            );
            return this;
        }
        /**
         * StatisticsTypes defines realtime and cached as the values for this field.
         */
        public Statistics.GetInvocation source(
                String source
            )
        {
            this.structBuilder.addStructField(
                            "source",
                            source
            );
            return this;
        }
        /**
         * StatisticsTypes defines DATAPATH_STATS as the value for this field.
         */
        public Statistics.GetInvocation statsType(
                String statsType
            )
        {
            this.structBuilder.addStructField(
                            "stats_type",
                            statsType
            );
            return this;
        }
        public Statistics.GetInvocation transportNodeId(
                String transportNodeId
            )
        {
            this.structBuilder.addStructField(
                            "transport_node_id",
                            transportNodeId
            );
            return this;
        }
        public CompletionStageFuture<PolicyInterfaceStatistics> invoke() {
            // Convenience overload that sends the request through the one-argument invoke with a
            // null InvocationConfig.
            return invoke(null);
        }
        public CompletionStageFuture<PolicyInterfaceStatistics> invoke(
                InvocationConfig config
            ) {
                // Builds a new Invoker over this object's own parameters and builder. The builder
                // is passed by reference, not copied.
                return new Invoker<PolicyInterfaceStatistics>(this.stubParameters, this.structBuilder)
                    .invoke(
                        config
                    );
            }
    }

    /**
     * Generic helper that turns StubParameters and a filled builder into a remote call. T is the
     * response type, which is PolicyInterfaceStatistics for get.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
           this.stubParameters = stubParameters;
           this.structBuilder = structBuilder;
        }

        /**
         * Issues the call under its plain method id and returns a future for the typed response.
         */
        public CompletionStageFuture<T> invoke(
            InvocationConfig config) {
            // res is completed through the callback created next, and the caller receives it only
            // wrapped in a CompletionStageFuture.
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback is built around res, so the outcome reported to the callback reaches
            // the future returned below.
            AsyncCallback<T> callback = AsyncCallbackFactory.<T>getCallback(res);
            // Passes the method id get, the builder, the config and the declared input, output and
            // error types in a single call. The result comes back through the callback, not as a
            // return value.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                callback);
            // Wraps res so the caller gets a CompletionStageFuture of T.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(
            InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> callback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                callback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
