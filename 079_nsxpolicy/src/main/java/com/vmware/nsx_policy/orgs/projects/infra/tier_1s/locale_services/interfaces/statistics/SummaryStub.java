/*
 * Client-side binding for the summary get operation, which returns a
 * PolicyInterfaceStatisticsSummary for one interface. get stores the five identifiers in a fresh
 * GetInvocationImpl. Its chained setters add optional paging and sorting fields, and invoke hands
 * the builder and StubParameters to an Invoker that starts the call and returns a
 * CompletionStageFuture. The input and output types come from SummaryDefinitions, whose path
 * registration places the identifiers into the URL. For example, get("o","p","t","l","i") targets
 * /orgs/o/projects/p/infra/tier-1s/t/locale-services/l/interfaces/i/statistics/summary.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interfaces.statistics;

import com.vmware.nsx_policy.model.PolicyInterfaceStatisticsSummary;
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
 * Implements Summary by dispatching through the Stub superclass, which supplies the ifaceId and
 * converter used below.
 */
public class SummaryStub extends Stub implements Summary{

    /**
     * Initialize SummaryStub
     *
     * @param apiProvider    ApiProvider to be used for making the invocations.
     * @param typeConverter  TypeConverter to be used to convert between vAPI and Java Binding
     *                       representations.
     * @param stubConfig     Configuration for the stub.
     */
    public SummaryStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase stubConfig) {
        // This identifier, combined with get or get$task in GetInvocationImpl, forms the method
        // identifiers the call goes out under. It ends in .summary, which separates it from the
        // statistics stub's identifier.
        super(
            apiProvider,
            typeConverter,
            new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interfaces.statistics.summary"),
            stubConfig);
    }

    /**
     * Initialize SummaryStub without an explicit type converter.
     *
     * @param apiProvider ApiProvider to be used for making the invocations.
     * @param stubConfig  Configuration for the stub.
     */
    public SummaryStub(
        ApiProvider apiProvider,
        StubConfigurationBase stubConfig) {
        // Passes a null TypeConverter to the main constructor, leaving its handling to Stub.
        this(apiProvider, null, stubConfig);
    }

    /**
     * Returns a GetInvocation instance to build the invocation of the
     * <code>get</code> operation for the given parameters.
     *
     * @param orgId             (required)
     * @param projectId         projectId (required)
     * @param tier1Id           Tier-1 Id (required)
     * @param localeServiceId   Locale Service id (required)
     * @param interfaceId       interfaceId (required)
     * @return An instance of GetInvocation for building the invocation.
     */
    public GetInvocation get(
        String orgId,
        String projectId,
        String tier1Id,
        String localeServiceId,
        String interfaceId
    ){
        // Returns a builder without sending anything. Each call gets independent state, so reusing
        // one returned object reuses its fields.
        return new GetInvocationImpl(orgId, projectId, tier1Id, localeServiceId, interfaceId);
    }

    /**
     * Request builder for one summary call. It has fewer optional fields than the statistics
     * builder: only cursor, enforcement point path, included fields, page size and sort order.
     */
    private class GetInvocationImpl implements Summary.GetInvocation
    {

        /**
         * Collects field values typed against SummaryDefinitions.__getInput. Names stored here
         * must match the keys registered there, or they will not map to a path variable or query
         * parameter.
         */
        private StructValueBuilder structBuilder;
        /**
         * Built once in the constructor and read unchanged by invoke.
         */
        private StubParameters stubParameters;

        /**
         * After this constructor returns, all five required StringType fields of the input struct
         * are set.
         */
        private GetInvocationImpl(
            String orgId,
            String projectId,
            String tier1Id,
            String localeServiceId,
            String interfaceId
        ) {
            // The task method id get$task travels in these parameters next to the plain id get.
            // The error structs are wrapped in TypeReference so that resolve looks them up later.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    SummaryDefinitions.__getInput,
                    SummaryDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                // First of six standard error types the call can report. The add
                                // calls below repeat the pattern for timed-out, unauthorized,
                                // service-unavailable, internal-server-error and not-found.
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

            // Uses the same input type given to StubParameters, so the built struct and the
            // declared input agree on field names and types.
            this.structBuilder = new StructValueBuilder(SummaryDefinitions.__getInput,
                                                        converter);
            // org_id fills the {org-id} placeholder in the REST path registered in
            // SummaryDefinitions.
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
            // interface_id is the last required field and fills {interface-id} just before
            // /statistics/summary.
            this.structBuilder.addStructField(
                        "interface_id",
                        interfaceId
            );
        }
        /**
         * cursor is registered as a query parameter of the same name rather than a path variable.
         */
        public Summary.GetInvocation cursor(
                String cursor
            )
        {
            this.structBuilder.addStructField(
                            "cursor",
                            cursor
            );
            return this;
        }
        public Summary.GetInvocation enforcementPointPath(
                String enforcementPointPath
            )
        {
            this.structBuilder.addStructField(
                            "enforcement_point_path",
                            enforcementPointPath
            );
            return this;
        }
        public Summary.GetInvocation includedFields(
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
         * Accepts a Long, while SummaryDefinitions types page_size as IntegerType.
         */
        public Summary.GetInvocation pageSize(
                Long pageSize
            )
        {
            this.structBuilder.addStructField(
                            "page_size",
                            pageSize
            );
            return this;
        }
        /**
         * Stored as sort_ascending, which is registered as an optional BooleanType query
         * parameter.
         */
        public Summary.GetInvocation sortAscending(
                Boolean sortAscending
            )
        {
            this.structBuilder.addStructField(
                            "sort_ascending",
                            sortAscending
            );
            return this;
        }
        public Summary.GetInvocation sortBy(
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
         * Sends the request through the one-argument invoke with a null InvocationConfig.
         */
        public CompletionStageFuture<PolicyInterfaceStatisticsSummary> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<PolicyInterfaceStatisticsSummary> invoke(
                InvocationConfig config
            ) {
                // Creates an Invoker typed to PolicyInterfaceStatisticsSummary over this object's
                // parameters and builder. The builder reference is shared, not copied.
                return new Invoker<PolicyInterfaceStatisticsSummary>(this.stubParameters, this.structBuilder)
                    .invoke(
                        config
                    );
            }
    }

    /**
     * Sends a filled builder as an asynchronous call and exposes the typed result as a future.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
           this.stubParameters = stubParameters;
           this.structBuilder = structBuilder;
        }

        /**
         * Dispatches under the plain method id get and returns before giving the caller any result
         * value directly.
         */
        public CompletionStageFuture<T> invoke(
            InvocationConfig config) {
            // Completed through the callback below, never by this method itself.
            CompletableFuture<T> res = new CompletableFuture<>();
            // Bound to res, so the response or error reported to the callback reaches the returned
            // future.
            AsyncCallback<T> callback = AsyncCallbackFactory.<T>getCallback(res);
            // Passes the declared output type, so the response is typed as the summary struct that
            // __getOutput resolves to.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                callback);
            // The caller receives the CompletionStageFuture wrapper, not the raw
            // CompletableFuture.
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
