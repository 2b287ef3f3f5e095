/*
 * Implements the statistics client on top of the vAPI stub base. get creates a per-call builder
 * that holds the method identifiers, the input and output types and the allowed error types, then
 * collects argument values as setters are chained. invoke hands the collected struct to the base
 * class's asynchronous call and wraps the result future, so callers get a completion stage rather
 * than a blocking value.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.locale_services.interface_groups;

import com.vmware.nsx_policy.model.PolicyInterfaceGroupStatistics;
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

public class StatisticsStub
        extends
        Stub
        implements
        Statistics
{
    /**
     * The service identifier passed here is the same string as _VAPI_SERVICE_ID.
     */
    public StatisticsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter,new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.tier_1s.locale_services.interface_groups.statistics"), config);
    }

    /**
     * Form for callers without their own type converter; it passes null in its place.
     */
    public StatisticsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Each call returns a new invocation with its own builder, so two gets never share field
     * values.
     */
    public GetInvocation get(String tier1Id, String localeServiceId, String interfaceGroupId) {
        return new GetInvocationImpl(tier1Id, localeServiceId, interfaceGroupId);
    }

    /**
     * State of one pending get: the fixed call parameters plus the input struct as it is being
     * filled.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String tier1Id, String localeServiceId, String interfaceGroupId) {
            // get$task names the task form of the method, which only invokeTask uses. The throws
            // clause lists six standard error types, each given through a TypeReference so the
            // error struct is looked up only when needed.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,"get"),
            new MethodIdentifier(ifaceId,"get$task"),
            StatisticsDefinitions.__getInput,
            StatisticsDefinitions.__getOutput,
            new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() { @Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
            .add(new TypeReference<StructType>() { @Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
            .add(new TypeReference<StructType>() { @Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
            .add(new TypeReference<StructType>() { @Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
            .add(new TypeReference<StructType>() { @Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
            .add(new TypeReference<StructType>() { @Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
            .build());
            // The builder is typed by the same input struct as the stub parameters, so every field
            // name added here must exist in StatisticsDefinitions; converter is inherited from the
            // stub base.
            structBuilder = new StructValueBuilder(StatisticsDefinitions.__getInput, converter);
            // The three path identifiers are set at once because they are the required input
            // fields.
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("interface_group_id", interfaceGroupId);
        }

        /**
         * Each setter writes one optional field and returns this, so calls can be chained in any
         * order before invoke.
         */
        public GetInvocation bgpNeighborType(String bgpNeighborType) {
            structBuilder.addStructField("bgp_neighbor_type", bgpNeighborType);
            return this;
        }

        public GetInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public GetInvocation edgePath(String edgePath) {
            structBuilder.addStructField("edge_path", edgePath);
            return this;
        }

        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        public GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public GetInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        public GetInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public GetInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public GetInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public GetInvocation source(String source) {
            structBuilder.addStructField("source", source);
            return this;
        }

        public GetInvocation statsType(String statsType) {
            structBuilder.addStructField("stats_type", statsType);
            return this;
        }

        public GetInvocation transportNodeId(String transportNodeId) {
            structBuilder.addStructField("transport_node_id", transportNodeId);
            return this;
        }

        public CompletionStageFuture<PolicyInterfaceGroupStatistics> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call but it reuses this builder, so a second invoke sends the
         * fields as they stand at that time.
         */
        public CompletionStageFuture<PolicyInterfaceGroupStatistics> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<PolicyInterfaceGroupStatistics>(stubParameters, structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Generic helper that turns the stub parameters and a filled builder into an asynchronous
     * call; T is the result type.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback carries the base class's asynchronous result into res, so nothing here
            // blocks.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                 stubParameters.getInputType(),
                 stubParameters.getOutputType(),
                 stubParameters.getThrowsClause(),asyncCallback);
            // Returned at once; it completes when the callback fires.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form of the call, using the get$task method identifier; the task callback turns the
         * returned string into a Task of the normal output type.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // StringType replaces the real output type because the task method answers with a
            // string rather than the statistics struct.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                 stubParameters.getInputType(),
                 new StringType(),
                 stubParameters.getThrowsClause(),asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
