/*
 * Client stub for the State service: get and list each return a fresh invocation object that
 * collects the call's input in a StructValueBuilder typed by the matching StateDefinitions input
 * struct, alongside StubParameters that name the method, its task variant, the input and output
 * types and six standard error types. Nothing is sent until invoke is called; the invocation then
 * passes its parameters and builder to an Invoker, which starts an asynchronous call through the
 * inherited invokeMethodAsync and hands back a CompletionStageFuture. The optional setters mutate
 * the invocation in place and return it, so calls are built by chaining, e.g. get(o, p, t,
 * s).source(GET_SOURCE_CACHED).pageSize(100L).invoke().
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments;

import com.vmware.nsx_policy.model.SegmentConfigurationState;
import com.vmware.nsx_policy.model.SegmentConfigurationStateListResult;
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

public class StateStub extends Stub implements State {
    public StateStub(ApiProvider apiProvider,  TypeConverter typeConverter, StubConfigurationBase config) {
        // The identifier string equals StateTypes._VAPI_SERVICE_ID; it becomes the inherited
        // ifaceId from which the per-method identifiers below are made.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.state"), config);
    }

    public StateStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public GetInvocation get(String orgId, String projectId, String tier1Id, String segmentsId) {
        // Only builds the request object; the id arguments are stored now and no network call
        // happens until invoke.
        return new GetInvocationImpl(orgId, projectId, tier1Id, segmentsId);
    }

    /**
     * Pairs the fixed call description with a builder of argument values; both are created once
     * per get call and reused by every invoke on this object.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String orgId, String projectId, String tier1Id, String segmentsId) {
            // The plain "get" id is used by Invoker.invoke, and "get$task" only by
            // Invoker.invokeTask.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                                       new MethodIdentifier(ifaceId, "get$task"),
                                       StateDefinitions.__getInput,
                                       StateDefinitions.__getOutput,
                                           new ThrowsClauseBuilder()
                                               .add(new TypeReference<StructType>() {
        // Each error type is an anonymous TypeReference, so the standard error struct is looked up
        // only when resolve() runs; the six entries list the errors this call may report.
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
        }
    }, new Integer[0])
                                               .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
        }
    }, new Integer[0])
                                               .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
        }
    }, new Integer[0])
                                               .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
        }
    }, new Integer[0])
                                               .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
        }
    }, new Integer[0])
                                               .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    }, new Integer[0])
                                               .build());

            // Uses the converter inherited from Stub, and is typed by __getInput, so only names
            // declared there are meaningful fields.
            structBuilder = new StructValueBuilder(StateDefinitions.__getInput, converter);
            // Required identifiers are written here so that they are present even if no optional
            // setter is called; e.g. tier1Id lands in "tier1_id", which __getDef maps to the
            // {tier-1-id} placeholder.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("segments_id", segmentsId);
        }

        @Override
        public GetInvocation bgpNeighborType(String bgpNeighborType) {
            // Writes into the shared builder and returns this so setters can be chained before
            // invoke.
            structBuilder.addStructField("bgp_neighbor_type", bgpNeighborType);
            return this;
        }

        @Override
        public GetInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public GetInvocation edgePath(String edgePath) {
            structBuilder.addStructField("edge_path", edgePath);
            return this;
        }

        @Override
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public GetInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public GetInvocation pageSize(Long pageSize) {
            // The Long is stored in the field that __getInput declares as IntegerType.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public GetInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public GetInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public GetInvocation source(String source) {
            structBuilder.addStructField("source", source);
            return this;
        }

        @Override
        public GetInvocation statsType(String statsType) {
            structBuilder.addStructField("stats_type", statsType);
            return this;
        }

        @Override
        public GetInvocation transportNodeId(String transportNodeId) {
            structBuilder.addStructField("transport_node_id", transportNodeId);
            return this;
        }

        public CompletionStageFuture<SegmentConfigurationState> invoke() {
            // A null InvocationConfig is passed on unchanged to the inherited invokeMethodAsync.
            return invoke(null);
        }

        public CompletionStageFuture<SegmentConfigurationState> invoke(InvocationConfig invocationConfig) {
            // Each call makes a new Invoker around the same builder, so values set after one
            // invoke also travel with any later invoke on this object.
            return new Invoker<SegmentConfigurationState>(
                stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public ListInvocation list(String orgId, String projectId, String tier1Id) {
        // Same pattern as get, with three identifiers and the list schema.
        return new ListInvocationImpl(orgId, projectId, tier1Id);
    }

    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String orgId, String projectId, String tier1Id) {
            // "list" is used for the direct call and "list$task" for the task form; the error list
            // is identical to get's.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                                       new MethodIdentifier(ifaceId, "list$task"),
                                       StateDefinitions.__listInput,
                                       StateDefinitions.__listOutput,
                                           new ThrowsClauseBuilder()
                                               .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
        }
    }, new Integer[0])
                                               .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
        }
    }, new Integer[0])
                                               .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
        }
    }, new Integer[0])
                                               .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
        }
    }, new Integer[0])
                                               .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
        }
    }, new Integer[0])
                                               .add(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    }, new Integer[0])
                                               .build());

            // No segments_id here, matching __listInput and the list URL template.
            structBuilder = new StructValueBuilder(StateDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
        }

        @Override
        public ListInvocation configurationState(String configurationState) {
            // Like the get setters, mutates the builder in place and returns this for chaining.
            structBuilder.addStructField("configuration_state", configurationState);
            return this;
        }

        @Override
        public ListInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public ListInvocation source(String source) {
            structBuilder.addStructField("source", source);
            return this;
        }

        public CompletionStageFuture<SegmentConfigurationStateListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SegmentConfigurationStateListResult> invoke(InvocationConfig invocationConfig) {
            // Result type is the list struct, resolved from __listOutput.
            return new Invoker<SegmentConfigurationStateListResult>(
                stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Bridges the callback-based invokeMethodAsync to a future; T is the decoded result type of
     * the operation.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback is built around res so that the outcome of the asynchronous call
            // reaches this future.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the builder's current contents with the declared input type; the output type
            // and throws clause tell the runtime how to decode a result or an error.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(), stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            // Returns at once; the caller waits on or chains the wrapped future.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form of the call: it targets the "$task" method id and completes with a Task handle
         * instead of the result itself.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback is given the real output type, while the call below reads its
            // immediate reply as a plain string.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                res, stubParameters.getOutputType());
            // StringType replaces the operation's output type because the task method answers with
            // a string rather than the result struct.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(), new StringType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
