/*
 * Client stub that turns the segment-state get and list calls into asynchronous remote
 * invocations. get and list each return a new invocation object, which seeds a StructValueBuilder
 * with the required path ids and lets the caller add optional query fields through chained
 * setters. On invoke, the invocation hands the builder, the input and output types from
 * StateDefinitions, and its list of error types to an Invoker. The Invoker bridges the
 * callback-based invokeMethodAsync of the base Stub to a CompletableFuture wrapped in a
 * CompletionStageFuture. Nothing is sent until invoke is called.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

import com.vmware.nsx_policy.model.SegmentConfigurationState;
import com.vmware.nsx_policy.model.SegmentConfigurationStateListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Implements State on top of the base Stub; the inner classes read the base's ifaceId and
 * converter through StateStub.this.
 */
public class StateStub extends Stub implements State {

    /**
     * The interface id string passed up is the same value as StateTypes._VAPI_SERVICE_ID, and
     * every MethodIdentifier built later is scoped to it.
     */
    public StateStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.segments.state"), config);
    }

    /**
     * Convenience form that passes null for the TypeConverter.
     */
    public StateStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }


    /**
     * Each call builds a new GetInvocationImpl, so optional fields set on one invocation never
     * carry into another.
     */
    public GetInvocation get(String orgId, String projectId, String segmentsId) {
        return new GetInvocationImpl(orgId, projectId, segmentsId);
    }

    /**
     * Holds the request for one get call: the builder gathers field values until invoke, and
     * stubParameters fixes the remote method, the types and the declared errors.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private GetInvocationImpl(String orgId, String projectId, String segmentsId) {
            // Pairs the method id "get" with "get$task", the id that Invoker.invokeTask uses. The
            // throws clause declares six standard error structs (invalid request, timed out,
            // unauthorized, service unavailable, internal server error and not found), each held
            // as a TypeReference that is looked up only when resolved.
            stubParameters = new StubParameters(
                            new MethodIdentifier(ifaceId , "get"),
                            new MethodIdentifier(ifaceId , "get$task"),
                            StateDefinitions.__getInput,
                            StateDefinitions.__getOutput,
                            new ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .build()
                            );
            // The builder is created on __getInput, so the names added here and in the setters
            // must be ones declared there; the converter comes from the enclosing stub.
            this.structBuilder = new StructValueBuilder(StateDefinitions.__getInput, StateStub.this.converter);
            // The three required ids go in at construction, before any optional field can be set.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segments_id", segmentsId);
        }

        /**
         * Each setter writes one optional field into the builder and returns this so that calls
         * chain, for example get("o1", "p1", "s1").cursor("c").pageSize(50L).invoke().
         */
        public StateStub.GetInvocation bgpNeighborType(String bgpNeighborType) {
            this.structBuilder.addStructField("bgp_neighbor_type", bgpNeighborType);
            return this;
        }
        public StateStub.GetInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }
        public StateStub.GetInvocation edgePath(String edgePath) {
            this.structBuilder.addStructField("edge_path", edgePath);
            return this;
        }
        public StateStub.GetInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        public StateStub.GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        public StateStub.GetInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * The Long is passed on unchanged, although __getInput declares page_size as IntegerType.
         */
        public StateStub.GetInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        public StateStub.GetInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        public StateStub.GetInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        public StateStub.GetInvocation source(String source) {
            this.structBuilder.addStructField("source", source);
            return this;
        }
        public StateStub.GetInvocation statsType(String statsType) {
            this.structBuilder.addStructField("stats_type", statsType);
            return this;
        }
        public StateStub.GetInvocation transportNodeId(String transportNodeId) {
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
            return this;
        }

        /**
         * Equivalent to invoke(null), meaning no per-call InvocationConfig.
         */
        public CompletionStageFuture<SegmentConfigurationState>
            invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SegmentConfigurationState>
            invoke(InvocationConfig executionContext) {
            // A new Invoker is made per call, but it reuses this invocation's builder, so invoking
            // the same object twice sends the same fields plus any set in between.
            return new Invoker<SegmentConfigurationState>(stubParameters, structBuilder).invoke(executionContext);
        }
    }

    /**
     * Like get, this returns a new invocation object, and nothing is sent until invoke.
     */
    public ListInvocation list(String orgId, String projectId) {
        return new ListInvocationImpl(orgId, projectId);
    }

    /**
     * Mirrors GetInvocationImpl for list, with only the org and project ids required and three
     * optional filters.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private ListInvocationImpl(String orgId, String projectId) {
            // Uses the "list" and "list$task" ids and the list types from StateDefinitions, with
            // the same six error types as get.
            stubParameters = new StubParameters(
                            new MethodIdentifier(ifaceId , "list"),
                            new MethodIdentifier(ifaceId , "list$task"),
                            StateDefinitions.__listInput,
                            StateDefinitions.__listOutput,
                            new ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .build()
                            );
            // Seeded with org_id and project_id only, because the list input has no segments_id
            // field.
            this.structBuilder = new StructValueBuilder(StateDefinitions.__listInput, StateStub.this.converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
        }

        /**
         * For example, passing StateTypes.LIST_CONFIGURATION_STATE_FAILED sends "failed" as the
         * configuration_state query value.
         */
        public StateStub.ListInvocation configurationState(String configurationState) {
            this.structBuilder.addStructField("configuration_state", configurationState);
            return this;
        }
        public StateStub.ListInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        public StateStub.ListInvocation source(String source) {
            this.structBuilder.addStructField("source", source);
            return this;
        }

        public CompletionStageFuture<SegmentConfigurationStateListResult>
            invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SegmentConfigurationStateListResult>
            invoke(InvocationConfig executionContext) {
            // Same flow as get's invoke, but typed to SegmentConfigurationStateListResult.
            return new Invoker<SegmentConfigurationStateListResult>(stubParameters, structBuilder).invoke(executionContext);
        }
    }

    /**
     * Short-lived helper that runs one call, using only the parameters and builder it is handed.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig executionContext) {
            // The future starts out incomplete; the callback made from it is what completes it
            // once invokeMethodAsync reports back.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the plain method id with the builder and the declared input, output and error
            // types, routing the reply to the callback.
            StateStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                                             structBuilder,
                                             executionContext,
                                             stubParameters.getInputType(),
                                             stubParameters.getOutputType(),
                                             stubParameters.getThrowsClause(),
                                             asyncCallback);
            // Wraps the same future, so the caller's CompletionStageFuture completes when the
            // callback completes res.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it calls the "$task" method id, whose direct reply is declared as a string
         * rather than as T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig executionContext) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback receives that string and is also given the real output type, so
            // that it can complete res with a Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            StateStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
                                             structBuilder,
                                             executionContext,
                                             stubParameters.getInputType(),
                                             new com.vmware.vapi.bindings.type.StringType(),
                                             stubParameters.getThrowsClause(),
                                             asyncCallback);
            // Wraps the task future in the same way that invoke wraps its result future.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
