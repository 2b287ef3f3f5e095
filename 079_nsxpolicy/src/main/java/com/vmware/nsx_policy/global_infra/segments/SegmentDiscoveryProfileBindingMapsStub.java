/*
 * Client-side implementation of the discovery profile binding map service. Each call to get or
 * list returns a fresh invocation object that records its arguments in a StructValueBuilder, typed
 * by the matching input struct from the definitions class. Nothing is sent until invoke is called.
 * Invoke then creates an Invoker, which passes the method id, the builder, the input and output
 * types and the accepted error types to the inherited invokeMethodAsync. It returns a future that
 * a callback completes. List invocations collect optional query settings through chained setters
 * before invoke.
 */
package com.vmware.nsx_policy.global_infra.segments;

import com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMap;
import com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMapListResult;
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

public class SegmentDiscoveryProfileBindingMapsStub extends Stub implements com.vmware.nsx_policy.global_infra.segments.SegmentDiscoveryProfileBindingMaps {


    public SegmentDiscoveryProfileBindingMapsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier is built from the service id constant inherited through the
        // service interface. The superclass exposes it as ifaceId, which the invocation classes
        // use to build method identifiers.
        super(provider, typeConverter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    public SegmentDiscoveryProfileBindingMapsStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates with a null type converter, leaving the converter choice to the Stub
        // superclass.
        this(provider,
            null,
            config);
    }

    @Override
    public SegmentDiscoveryProfileBindingMaps.GetInvocation get(String infraSegmentId, String segmentDiscoveryProfileBindingMapId) {
        // Only captures the two ids; no request is made here, and each call yields an independent
        // invocation.
        return new GetInvocationImpl(infraSegmentId, segmentDiscoveryProfileBindingMapId);
    }

    /**
     * Holds everything one get request needs; it is built once in the constructor and reused by
     * every invoke on this object.
     */
    private class GetInvocationImpl implements SegmentDiscoveryProfileBindingMaps.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String infraSegmentId, String segmentDiscoveryProfileBindingMapId) {
            // Bundles the plain method id, the "get$task" id used by task-style invocation, the
            // input and output types, and the six standard error structs the call may report.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,
                    "get"), new MethodIdentifier(ifaceId,
                            "get$task"), SegmentDiscoveryProfileBindingMapsDefinitions.__getInput,
                    SegmentDiscoveryProfileBindingMapsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        // Each error type is a TypeReference, resolved lazily like the output
                        // type; the six references differ only in which standard error struct they
                        // return.
                        @Override
                        public StructType resolve() {
                            return (StructType) com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return (StructType) com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return (StructType) com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return (StructType) com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return (StructType) com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return (StructType) com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                    )
                    .build());
            // The builder is typed by the same input struct as stubParameters, and converter is
            // inherited from Stub. The field names below must be the keys declared in __getInput.
            structBuilder = new StructValueBuilder(SegmentDiscoveryProfileBindingMapsDefinitions.__getInput, converter);
            structBuilder.addStructField("infra_segment_id",infraSegmentId);
            structBuilder.addStructField("segment_discovery_profile_binding_map_id",segmentDiscoveryProfileBindingMapId);
        }

        @Override
        public CompletionStageFuture<SegmentDiscoveryProfileBindingMap> invoke() {
            // A null config passes no per-call configuration.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<SegmentDiscoveryProfileBindingMap> invoke(InvocationConfig config) {
            // A new Invoker is made for each call but shares this object's builder, so invoking
            // twice sends the same recorded arguments.
            Invoker<SegmentDiscoveryProfileBindingMap> invoker = new Invoker<SegmentDiscoveryProfileBindingMap>(stubParameters, structBuilder);
            return invoker.invoke(config);
        }

    }

    @Override
    public SegmentDiscoveryProfileBindingMaps.ListInvocation list(String infraSegmentId) {
        // Starts with only the required segment id; optional settings are added through the
        // setters before invoke.
        return new ListInvocationImpl(infraSegmentId);
    }

    private class ListInvocationImpl implements SegmentDiscoveryProfileBindingMaps.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Uses the same throws clause as get; only the method ids and the input and output types
         * differ.
         */
        private ListInvocationImpl(String infraSegmentId) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,
                    "list"), new MethodIdentifier(ifaceId,
                            "list$task"), SegmentDiscoveryProfileBindingMapsDefinitions.__listInput,
                    SegmentDiscoveryProfileBindingMapsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return (StructType) com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return (StructType) com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return (StructType) com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return (StructType) com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return (StructType) com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }
                    )
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return (StructType) com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                    )
                    .build());
            structBuilder = new StructValueBuilder(SegmentDiscoveryProfileBindingMapsDefinitions.__listInput, converter);
            structBuilder.addStructField("infra_segment_id",infraSegmentId);
        }

        @Override
        public SegmentDiscoveryProfileBindingMaps.ListInvocation cursor(String cursor) {
            // Each setter writes into the builder that invoke later hands to the Invoker, then
            // returns this so calls can chain, for example
            // list(id).pageSize(50L).cursor(c).invoke().
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        @Override
        public SegmentDiscoveryProfileBindingMaps.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        @Override
        public SegmentDiscoveryProfileBindingMaps.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        @Override
        public SegmentDiscoveryProfileBindingMaps.ListInvocation pageSize(Long pageSize) {
            // The Long value goes into a field declared as IntegerType in __listInput; converting
            // it is left to the builder's converter.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        @Override
        public SegmentDiscoveryProfileBindingMaps.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        @Override
        public SegmentDiscoveryProfileBindingMaps.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public CompletionStageFuture<SegmentDiscoveryProfileBindingMapListResult> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<SegmentDiscoveryProfileBindingMapListResult> invoke(InvocationConfig config) {
            // A new Invoker is built for each invoke from the state the setters have accumulated.
            Invoker<SegmentDiscoveryProfileBindingMapListResult> invoker = new Invoker<SegmentDiscoveryProfileBindingMapListResult>(stubParameters, structBuilder);
            return invoker.invoke(config);
        }

    }

    /**
     * Carries one invocation's parameters and builder into the inherited asynchronous call, in
     * either plain or task form.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder builder) {
            this.stubParameters = stubParameters;
            this.structBuilder = builder;
        }

        /**
         * Invokes the method in an asynchronous manner
         *
         * @param config Configuration for the method invocation
         * @return a {@link CompletionStageFuture} which can be used to retrieve the result of the method invocation
         *         once it completes
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {

            // The future is created before the call so that the callback produced by
            // AsyncCallbackFactory can complete it when the reply or error arrives.
            CompletableFuture<T> future = new CompletableFuture<T>();
            AsyncCallback<T> callback = AsyncCallbackFactory.getCallback(future);
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    callback);

            // Returned right away, before the call completes; callers wait on it or chain on it to
            // get the result.
            return new CompletionStageFuture<T>(future);
        }

        /**
         * Invokes the method as a task in an asynchronous manner
         *
         * @param config Configuration for the method invocation
         * @return a {@link CompletionStageFuture} of a {@link Task} which can be used to monitor the progress of the method invocation
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {

            CompletableFuture<Task<T>> future = new CompletableFuture<Task<T>>();
            // The task variant reads the immediate reply as a string, while the callback keeps the
            // real output type so it can type the Task result.
            AsyncCallback<String> callback = AsyncCallbackFactory.<T>getTaskCallback(future, stubParameters.getOutputType());
            // Uses the "$task" method id and declares StringType as the reply type instead of the
            // operation's output type.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    callback);

            return new CompletionStageFuture<Task<T>>(future);
        }

    }

}
