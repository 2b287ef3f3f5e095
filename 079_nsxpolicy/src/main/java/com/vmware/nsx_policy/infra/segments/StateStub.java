/*
 * Implements the client side of the segment state service's two operations, get and list, over a
 * vAPI ApiProvider. A caller gets a fresh invocation object from get or list and chains setters
 * that add named fields to that object's StructValueBuilder. The caller then calls invoke, which
 * hands the method id, input and output types, error list and builder to an Invoker. The Invoker
 * calls the inherited invokeMethodAsync and returns a CompletionStageFuture at once. Each
 * invocation object owns its own builder and parameters, and the stub class declares no fields of
 * its own.
 */
package com.vmware.nsx_policy.infra.segments;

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

/**
 * The ifaceId and converter read by the inner classes are fields inherited from Stub, so every
 * invocation built here shares the identifier and converter passed to the constructor.
 */
public class StateStub extends Stub implements State {

    /**
     * The interface identifier is the same string as StateTypes._VAPI_SERVICE_ID, and every
     * MethodIdentifier built below is scoped to it.
     */
    public StateStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.segments.state"), config);
    }

    /**
     * Passes null for the converter, so every invocation from this stub gets whatever the
     * superclass does without one.
     */
    public StateStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public GetInvocation get(String segmentsId) {
        // Each call builds a new invocation with its own builder, so two get calls on one stub
        // never share filter values.
        return new GetInvocationImpl(segmentsId);
    }

    /**
     * Collects the arguments of one get call: the constructor fixes ids, types and errors, the
     * setters add fields, and invoke sends whatever has been added so far.
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * Handed by reference to every Invoker, so fields added after one invoke are still present
         * in the next invoke on the same object.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String segmentsId) {
            // Pairs the plain id "get" with the "get$task" id that Invoker.invokeTask uses, and
            // lists six standard error structures the call may report.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    StateDefinitions.__getInput,
                    StateDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                 // Each error type sits behind a TypeReference, so its definition
                                 // is looked up only when resolve is called, not while this
                                 // constructor runs.
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                     }
                                 }, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                     }
                                 }, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                     }
                                 }, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                     }
                                 }, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                     }
                                 }, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                     }
                                 }, new Integer[]{})
                            .build());
            // The builder and stubParameters use the same input definition, so the struct it
            // yields matches the input type passed to invokeMethodAsync.
            this.structBuilder = new StructValueBuilder(StateDefinitions.__getInput, converter);
            // segments_id is the only value set eagerly, because get takes it as its required
            // argument; every setter below adds an optional filter.
            this.structBuilder.addStructField("segments_id", segmentsId);
        }

        @Override
        public GetInvocation bgpNeighborType(String bgpNeighborType) {
            // Keys are snake_case wire names; for example bgpNeighborType("USER") stores "USER"
            // under bgp_neighbor_type, matching StateTypes.GET_BGP_NEIGHBOR_TYPE_USER.
            this.structBuilder.addStructField("bgp_neighbor_type", bgpNeighborType);
            return this;
        }
        @Override
        public GetInvocation cursor(String cursor) {
            // Each setter returns this, so calls chain, as in
            // get(id).cursor(c).pageSize(50L).invoke().
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }
        @Override
        public GetInvocation edgePath(String edgePath) {
            this.structBuilder.addStructField("edge_path", edgePath);
            return this;
        }
        @Override
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        @Override
        public GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        @Override
        public GetInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        @Override
        public GetInvocation pageSize(Long pageSize) {
            // The value is a boxed Long, so null can be passed, and nothing here checks its range
            // before it goes into the builder.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        @Override
        public GetInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        @Override
        public GetInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        @Override
        public GetInvocation source(String source) {
            // StateTypes defines GET_SOURCE_REALTIME and GET_SOURCE_CACHED for this field.
            this.structBuilder.addStructField("source", source);
            return this;
        }
        @Override
        public GetInvocation statsType(String statsType) {
            // StateTypes defines GET_STATS_TYPE_STATS for this field.
            this.structBuilder.addStructField("stats_type", statsType);
            return this;
        }
        @Override
        public GetInvocation transportNodeId(String transportNodeId) {
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
            return this;
        }

        public CompletionStageFuture<SegmentConfigurationState> invoke() {
            // Passes a null InvocationConfig, which leaves per-call settings to however
            // invokeMethodAsync treats null.
            return invoke(null);
        }
        public CompletionStageFuture<SegmentConfigurationState> invoke(InvocationConfig config) {
            // Builds a fresh Invoker on each call that only borrows this object's parameters and
            // builder, so calling invoke twice sends two requests with the builder's current
            // content.
            return new Invoker<SegmentConfigurationState>(this.stubParameters, this.structBuilder).invoke(config);
        }
    }

    @Override
    public ListInvocation list() {
        // Unlike get, list has no required argument, so its builder starts empty and every field
        // is optional.
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // Uses the same six error types as get, but bound to the "list" and "list$task" ids
            // and the list input and output definitions.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    StateDefinitions.__listInput,
                    StateDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                     }
                                 }, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                     }
                                 }, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                     }
                                 }, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                     }
                                 }, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                     }
                                 }, new Integer[]{})
                            .add(new TypeReference<StructType>() {
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                     }
                                 }, new Integer[]{})
                            .build());
            // No field is preset here, so invoking without any setter sends the list input with
            // nothing filled in.
            this.structBuilder = new StructValueBuilder(StateDefinitions.__listInput, converter);
        }

        @Override
        public ListInvocation configurationState(String configurationState) {
            // StateTypes holds LIST_CONFIGURATION_STATE_* constants such as pending, success and
            // partial_success for this filter.
            this.structBuilder.addStructField("configuration_state", configurationState);
            return this;
        }
        @Override
        public ListInvocation enforcementPointPath(String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        @Override
        public ListInvocation source(String source) {
            // StateTypes defines LIST_SOURCE_REALTIME and LIST_SOURCE_CACHED for this field.
            this.structBuilder.addStructField("source", source);
            return this;
        }

        public CompletionStageFuture<SegmentConfigurationStateListResult> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<SegmentConfigurationStateListResult> invoke(InvocationConfig config) {
            // The type argument only shapes the returned future; how the reply is decoded follows
            // the output type in stubParameters.
            return new Invoker<SegmentConfigurationStateListResult>(this.stubParameters, this.structBuilder).invoke(config);
        }
    }

    /**
     * Shared by both invocation kinds, and as an inner class it reaches invokeMethodAsync on the
     * enclosing stub.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // res is both passed to the callback factory and wrapped in the returned future, so
            // the caller sees whatever outcome the callback records on res.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Uses the plain method id and the declared output type, so the reply is decoded
            // straight into T.
            invokeMethodAsync(this.stubParameters.getMethodId(),
                    this.structBuilder,
                    config,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);

            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback takes the String reply but also receives the operation's output
            // type, so the Task it completes can later yield a T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());

            invokeMethodAsync(this.stubParameters.getTaskMethodId(),
                    this.structBuilder,
                    config,
                    this.stubParameters.getInputType(),
                    new StringType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
