/*
 * A client-side MirrorStackStatus that turns a list call into an asynchronous API invocation. list
 * stores the three required IDs in a new ListInvocationImpl. Its chained setters add optional
 * fields to a single StructValueBuilder typed by MirrorStackStatusDefinitions.__listInput. invoke
 * passes that builder, the method IDs, the input and output types and a throws clause of six
 * standard errors to an Invoker, which calls the inherited invokeMethodAsync and wraps the pending
 * result in a CompletionStageFuture. The interface identifier given to the base Stub is the same
 * string as MirrorStackStatusTypes._VAPI_SERVICE_ID.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments.segment_monitoring_profile_binding_maps;

import com.vmware.nsx_policy.model.MirrorStackStatusListResult;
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
 * Provides stubs for operations in the service.
 */
public class MirrorStackStatusStub extends Stub implements MirrorStackStatus {
    /**
     * Stub constructor.
     *
     * @param provider ApiProvider
     * @param typeConverter TypeConverter
     * @param config StubConfigurationBase
     */
    public MirrorStackStatusStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The method identifiers "list" and "list$task" are built later under the inherited
        // ifaceId, so this identifier string decides which service those calls are addressed to.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_1s.segments.segment_monitoring_profile_binding_maps.mirror_stack_status"),
              config);
    }

    /**
     * A shorter form that passes no TypeConverter to the main constructor and leaves the rest to
     * the base Stub.
     */
    public MirrorStackStatusStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Get segment mirror stack status related information for the specified
     * binding.
     *
     * @param tier1Id ID of the Tier-1 ( required )
     * @param segmentId ID of the Segment ( required )
     * @param segmentMonitoringProfileBindingMapId ID of the created binding of a profile to a segment ( required )
     * @return InvocationBuilder for the ListInvocation class
     */
    public ListInvocation list(String tier1Id, String segmentId,String segmentMonitoringProfileBindingMapId)
    {
        // Every call creates a fresh invocation with its own StructValueBuilder, so optional
        // fields set on one invocation never carry over to another.
        return new com.vmware.nsx_policy.infra.tier_1s.segments.segment_monitoring_profile_binding_maps.MirrorStackStatusStub.ListInvocationImpl(tier1Id, segmentId, segmentMonitoringProfileBindingMapId);
    }

    /**
     * ListInvocation class implements
     * {@link ListInvocation}
     */
    private class ListInvocationImpl implements ListInvocation
    {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
  
        /**
         * The required IDs go into the builder right away. The optional setters only add to this
         * same builder, and nothing is sent until invoke is called.
         */
        private ListInvocationImpl(String tier1Id, String segmentId,String segmentMonitoringProfileBindingMapId){
            // Pairs the plain "list" method ID with a "list$task" ID, which is the one invokeTask
            // reads through getTaskMethodId. It also registers six standard error structs as the
            // errors this call may report.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                MirrorStackStatusDefinitions.__listInput,
                MirrorStackStatusDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){

                        // Each error struct sits behind a TypeReference, so the shared vapi error
                        // definitions are looked up only when resolve is called, not when this
                        // invocation is built.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>(){

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>(){

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>(){

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>(){

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>(){

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // The builder is typed by __listInput, so every name passed to addStructField, both
            // here and in the setters, must match a key declared in MirrorStackStatusDefinitions.
            this.structBuilder = new StructValueBuilder(MirrorStackStatusDefinitions.__listInput, converter);
            this.structBuilder.addStructField("tier1_id",tier1Id);
            this.structBuilder.addStructField("segment_id",segmentId);
            this.structBuilder.addStructField("segment_monitoring_profile_binding_map_id",segmentMonitoringProfileBindingMapId);
        }

        /**
         * Set the value of cursor
         *
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page) ( optional )
         */
        public ListInvocation cursor(String cursor)
        {
            // Each setter returns this so calls can be chained, for example list(t, s,
            // b).pageSize(50L).sortBy("id").invoke(). All options end up in the one struct that
            // invoke sends.
            this.structBuilder.addStructField("cursor",cursor);
            return this;
        }

        /**
         * Set the value of enforcement_point_path
         *
         * @param enforcementPointPath Enforcement Point path ( optional )
         */
        public ListInvocation enforcementPointPath(String enforcementPointPath)
        {
            this.structBuilder.addStructField("enforcement_point_path",enforcementPointPath);
            return this;
        }

        /**
         * Set the value of included_fields
         *
         * @param includedFields Comma separated list of fields that should be included in query result ( optional )
         */
        public ListInvocation includedFields(String includedFields)
        {
            this.structBuilder.addStructField("included_fields",includedFields);
            return this;
        }

        /**
         * Set the value of page_size
         *
         * @param pageSize Maximum number of results to return in this page ( optional )
         */
        public ListInvocation pageSize(Long pageSize)
        {
            // The Java Long given here fills a field declared as IntegerType in __listInput.
            this.structBuilder.addStructField("page_size",pageSize);
            return this;
        }

        /**
         * Set the value of sort_ascending
         *
         * @param sortAscending ( optional )
         */
        public ListInvocation sortAscending(Boolean sortAscending)
        {
            this.structBuilder.addStructField("sort_ascending",sortAscending);
            return this;
        }

        /**
         * Set the value of sort_by
         *
         * @param sortBy Field by which records are sorted ( optional )
         */
        public ListInvocation sortBy(String sortBy)
        {
            this.structBuilder.addStructField("sort_by",sortBy);
            return this;
        }

        public CompletionStageFuture<MirrorStackStatusListResult> invoke() {
            // This form passes a null InvocationConfig to the configurable overload.
            return invoke(null);
        }

        public CompletionStageFuture<MirrorStackStatusListResult> invoke(final InvocationConfig config) {
            // A new Invoker is made for each call but shares this invocation's builder. Invoking
            // twice therefore sends the fields as they stand at the moment of each call, including
            // any setters run in between.
            return new Invoker<MirrorStackStatusListResult>(this.stubParameters, this.structBuilder).invoke(config);
        }

    }

    /**
     * Runs one asynchronous call for a prepared builder, with result type T. It holds only the two
     * references it is given and keeps no state of its own between calls.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Invoker constructor.
         *
         * @param parms StubParameters
         * @param builder StructValueBuilder
         */
        Invoker(final StubParameters parms, final StructValueBuilder builder)
        {
            this.stubParameters = parms;
            this.structBuilder = builder;
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(final InvocationConfig config) {
            // The callback is built around res, and res is wrapped and returned at once. The
            // caller is not blocked while the request is in flight.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> callback =
                AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(this.stubParameters.getMethodId(),
                this.structBuilder,
                config,
                this.stubParameters.getInputType(),
                this.stubParameters.getOutputType(),
                this.stubParameters.getThrowsClause(),
                callback);
            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback is given the real output type so it can type the eventual Task
            // result.
            AsyncCallback<String> callback =
                AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            // Unlike invoke, this uses the task method ID and declares a plain StringType as the
            // immediate output, since the call itself returns a String that the callback turns
            // into a Task.
            invokeMethodAsync(this.stubParameters.getTaskMethodId(),
                this.structBuilder,
                config,
                this.stubParameters.getInputType(),
                new StringType(),
                this.stubParameters.getThrowsClause(),
                callback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
