/*
 * Client stub that turns each of the five binding-map operations into an asynchronous API method
 * call. Each public operation method only captures its arguments in a private invocation object,
 * and nothing is sent until that object's invoke is called. Every invocation object pairs a
 * StubParameters record with a StructValueBuilder. The record holds the method ids, the input and
 * output struct types and the error types; the builder holds the named input fields. invoke hands
 * both to the shared Invoker, which calls the inherited invokeMethodAsync and exposes the outcome
 * through a CompletionStageFuture.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

import com.vmware.nsx_policy.model.SegmentConnectionBindingMap;
import com.vmware.nsx_policy.model.SegmentConnectionBindingMapListResult;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * Every operation method builds a fresh invocation object, so two calls never share a builder or
 * parameter record.
 */
public class SegmentConnectionBindingMapsStub extends Stub implements SegmentConnectionBindingMaps {

    /**
     * The InterfaceIdentifier passed up here names the service, and the invocation classes build
     * their MethodIdentifiers from the inherited ifaceId.
     */
    public SegmentConnectionBindingMapsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.segments.segment_connection_binding_maps"), config);
    }

    /**
     * Convenience form for callers that have no TypeConverter; it passes null for the converter to
     * the three-argument constructor.
     */
    public SegmentConnectionBindingMapsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Only prepares the request; the delete is sent when the returned invocation's invoke runs,
     * and its future completes with Void.
     */
    @Override
    public SegmentConnectionBindingMaps.DeleteInvocation delete(String orgId, String projectId, String segmentId, String mapId) {
        return new DeleteInvocationImpl(orgId, projectId, segmentId, mapId);
    }

    @Override
    public SegmentConnectionBindingMaps.GetInvocation get(String orgId, String projectId, String segmentId, String mapId) {
        return new GetInvocationImpl(orgId, projectId, segmentId, mapId);
    }

    /**
     * Takes only the three path ids; paging, sorting and field filters are added afterwards
     * through the returned ListInvocation's chained setters.
     */
    @Override
    public SegmentConnectionBindingMaps.ListInvocation list(String orgId, String projectId, String segmentId) {
        return new ListInvocationImpl(orgId, projectId, segmentId);
    }

    /**
     * Patch and update take the same arguments and input fields. They differ in the remote method
     * name and in the result: patch completes with Void, update with a
     * SegmentConnectionBindingMap.
     */
    @Override
    public SegmentConnectionBindingMaps.PatchInvocation patch(String orgId, String projectId, String segmentId, String mapId, SegmentConnectionBindingMap segmentConnectionBindingMap) {
        return new PatchInvocationImpl(orgId, projectId, segmentId, mapId, segmentConnectionBindingMap);
    }

    @Override
    public SegmentConnectionBindingMaps.UpdateInvocation update(String orgId, String projectId, String segmentId, String mapId, SegmentConnectionBindingMap segmentConnectionBindingMap) {
        return new UpdateInvocationImpl(orgId, projectId, segmentId, mapId, segmentConnectionBindingMap);
    }

    /**
     * Holds one prepared delete request; invoke may be called more than once, and each call sends
     * the same built input through a new Invoker.
     */
    private class DeleteInvocationImpl implements SegmentConnectionBindingMaps.DeleteInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String orgId, String projectId, String segmentId, String mapId) {
            // Records both the plain method id and its task variant "delete$task", the input and
            // output struct types, and the six standard error structs the call may raise. Each
            // error type sits behind a TypeReference, so StructDefinitions is read only when
            // resolve is called.
            stubParameters = new StubParameters(new MethodIdentifier(SegmentConnectionBindingMapsStub.this.ifaceId, "delete"), new MethodIdentifier(SegmentConnectionBindingMapsStub.this.ifaceId, "delete$task"), SegmentConnectionBindingMapsDefinitions.__deleteInput, SegmentConnectionBindingMapsDefinitions.__deleteOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.invalidRequest; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.timedOut; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.unauthorized; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.serviceUnavailable; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.internalServerError; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.notFound; } }, new Integer[0]).build());
            // Field names are the snake_case keys of the input struct, not the Java parameter
            // names. All of them are set here in the constructor, so the request is complete
            // before invoke.
            structBuilder = new StructValueBuilder(SegmentConnectionBindingMapsDefinitions.__deleteInput, SegmentConnectionBindingMapsStub.this.converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("map_id", mapId);
        }

        /**
         * Runs with no InvocationConfig by passing null to the overload below.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker per call means no future or callback is reused between calls.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Same shape as the delete invocation, but its future completes with the fetched
     * SegmentConnectionBindingMap.
     */
    private class GetInvocationImpl implements SegmentConnectionBindingMaps.GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String orgId, String projectId, String segmentId, String mapId) {
            // Only the method names and the input and output types differ from delete; the error
            // list is the same six structs.
            stubParameters = new StubParameters(new MethodIdentifier(SegmentConnectionBindingMapsStub.this.ifaceId, "get"), new MethodIdentifier(SegmentConnectionBindingMapsStub.this.ifaceId, "get$task"), SegmentConnectionBindingMapsDefinitions.__getInput, SegmentConnectionBindingMapsDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.invalidRequest; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.timedOut; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.unauthorized; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.serviceUnavailable; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.internalServerError; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.notFound; } }, new Integer[0]).build());
            structBuilder = new StructValueBuilder(SegmentConnectionBindingMapsDefinitions.__getInput, SegmentConnectionBindingMapsStub.this.converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("map_id", mapId);
        }

        public CompletionStageFuture<SegmentConnectionBindingMap> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SegmentConnectionBindingMap> invoke(InvocationConfig invocationConfig) {
            return new Invoker<SegmentConnectionBindingMap>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Unlike the other invocations, this one changes after construction: the setters add optional
     * query fields to the same builder that invoke later sends.
     */
    private class ListInvocationImpl implements SegmentConnectionBindingMaps.ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String orgId, String projectId, String segmentId) {
            stubParameters = new StubParameters(new MethodIdentifier(SegmentConnectionBindingMapsStub.this.ifaceId, "list"), new MethodIdentifier(SegmentConnectionBindingMapsStub.this.ifaceId, "list$task"), SegmentConnectionBindingMapsDefinitions.__listInput, SegmentConnectionBindingMapsDefinitions.__listOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.invalidRequest; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.timedOut; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.unauthorized; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.serviceUnavailable; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.internalServerError; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.notFound; } }, new Integer[0]).build());
            // No map_id here, since list takes only the segment's path ids.
            structBuilder = new StructValueBuilder(SegmentConnectionBindingMapsDefinitions.__listInput, SegmentConnectionBindingMapsStub.this.converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
        }

        /**
         * Each setter writes one optional field and returns this so calls chain, as in list(o, p,
         * s).pageSize(50L).sortAscending(true).invoke(). Setters must run before invoke for their
         * fields to go into that request.
         */
        @Override
        public SegmentConnectionBindingMaps.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public SegmentConnectionBindingMaps.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public SegmentConnectionBindingMaps.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * The boxed Long is stored as given; this code applies no range check to it.
         */
        @Override
        public SegmentConnectionBindingMaps.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public SegmentConnectionBindingMaps.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public SegmentConnectionBindingMaps.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<SegmentConnectionBindingMapListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SegmentConnectionBindingMapListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<SegmentConnectionBindingMapListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Carries the map body in addition to the four path ids. The future completes with Void, so
     * the caller gets no copy of the patched object.
     */
    private class PatchInvocationImpl implements SegmentConnectionBindingMaps.PatchInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String orgId, String projectId, String segmentId, String mapId, SegmentConnectionBindingMap segmentConnectionBindingMap) {
            stubParameters = new StubParameters(new MethodIdentifier(SegmentConnectionBindingMapsStub.this.ifaceId, "patch"), new MethodIdentifier(SegmentConnectionBindingMapsStub.this.ifaceId, "patch$task"), SegmentConnectionBindingMapsDefinitions.__patchInput, SegmentConnectionBindingMapsDefinitions.__patchOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.invalidRequest; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.timedOut; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.unauthorized; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.serviceUnavailable; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.internalServerError; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.notFound; } }, new Integer[0]).build());
            structBuilder = new StructValueBuilder(SegmentConnectionBindingMapsDefinitions.__patchInput, SegmentConnectionBindingMapsStub.this.converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("map_id", mapId);
            // The body goes in under its own field name, and the builder was created with the
            // stub's converter to turn it into a struct value.
            structBuilder.addStructField("segment_connection_binding_map", segmentConnectionBindingMap);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Same inputs as patch, but bound to the "update" method and completing with the resulting
     * SegmentConnectionBindingMap.
     */
    private class UpdateInvocationImpl implements SegmentConnectionBindingMaps.UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String orgId, String projectId, String segmentId, String mapId, SegmentConnectionBindingMap segmentConnectionBindingMap) {
            stubParameters = new StubParameters(new MethodIdentifier(SegmentConnectionBindingMapsStub.this.ifaceId, "update"), new MethodIdentifier(SegmentConnectionBindingMapsStub.this.ifaceId, "update$task"), SegmentConnectionBindingMapsDefinitions.__updateInput, SegmentConnectionBindingMapsDefinitions.__updateOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.invalidRequest; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.timedOut; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.unauthorized; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.serviceUnavailable; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.internalServerError; } }, new Integer[0]).add(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.notFound; } }, new Integer[0]).build());
            structBuilder = new StructValueBuilder(SegmentConnectionBindingMapsDefinitions.__updateInput, SegmentConnectionBindingMapsStub.this.converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("map_id", mapId);
            structBuilder.addStructField("segment_connection_binding_map", segmentConnectionBindingMap);
        }

        public CompletionStageFuture<SegmentConnectionBindingMap> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SegmentConnectionBindingMap> invoke(InvocationConfig invocationConfig) {
            return new Invoker<SegmentConnectionBindingMap>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Shared bridge from an invocation object to the inherited invokeMethodAsync; it keeps
     * references to the parameters and builder it is given, not copies.
     */
    private class Invoker<T extends Object>  {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an uncompleted CompletableFuture, gets a callback from AsyncCallbackFactory tied
         * to it, and starts the call. The returned CompletionStageFuture wraps that same future,
         * so it completes when the callback completes it. The method id and types all come from
         * stubParameters, which keeps this method generic over every operation.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            SegmentConnectionBindingMapsStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it calls the "$task" method id and declares StringType as the output, so
         * the immediate reply is typed as a string. getTaskCallback is given the real output type
         * and the Task future that it completes.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            SegmentConnectionBindingMapsStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
