/*
 * Client stub that turns five operations on the monitoring profile binding maps of a segment into
 * asynchronous remote calls. Each of delete, get, list, patch and update only builds a private
 * invocation object and sends nothing. That object records the method identifiers, the input and
 * output types from SegmentMonitoringProfileBindingMapsDefinitions, a throws clause of six error
 * types, and a StructValueBuilder holding the arguments under their wire field names. Calling
 * invoke on it hands those stored parameters to Invoker, which starts invokeMethodAsync and
 * returns a CompletionStageFuture that the callback completes. The list invocation can take
 * optional query fields before invoke.
 */
package com.vmware.nsx_policy.infra.segments;

import com.vmware.nsx_policy.model.SegmentMonitoringProfileBindingMap;
import com.vmware.nsx_policy.model.SegmentMonitoringProfileBindingMapListResult;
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
 * Binding stub for SegmentMonitoringProfileBindingMaps
 *
 */
public class SegmentMonitoringProfileBindingMapsStub extends Stub implements SegmentMonitoringProfileBindingMaps {

    /**
     * Main constructor; the provider, converter and configuration go to Stub, which keeps them for
     * every invocation created later.
     */
    public SegmentMonitoringProfileBindingMapsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
    
        // The interface identifier is fixed here, and every MethodIdentifier below is built from
        // it through the inherited ifaceId field, so the operation names "delete", "get" and the
        // rest are resolved against this interface.
        super(apiProvider, typeConverter,
              new InterfaceIdentifier("com.vmware.nsx_policy.infra.segments.segment_monitoring_profile_binding_maps"), config);
    }

    public SegmentMonitoringProfileBindingMapsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Convenience form that passes a null TypeConverter on to Stub; how a null converter is
        // handled is left to the base class.
        this(apiProvider, null, config);
    }

    /**
     * Only captures the two ids; no request leaves the client until invoke is called on the
     * returned object.
     */
    @Override
    public SegmentMonitoringProfileBindingMaps.DeleteInvocation delete(String infraSegmentId, String segmentMonitoringProfileBindingMapId) {
        return new DeleteInvocationImpl(infraSegmentId, segmentMonitoringProfileBindingMapId);
    }

    /**
     * Holds everything one delete call needs, so the same object can be invoked more than once
     * with the same arguments.
     */
    private class DeleteInvocationImpl implements SegmentMonitoringProfileBindingMaps.DeleteInvocation {

        /**
         * Pairs the plain method id with its "$task" twin, the input and output types and the
         * error list; Invoker reads each of them back through getters.
         */
        private StubParameters stubParameters;
        /**
         * Input structure for the call, typed by __deleteInput and filled once in the constructor.
         */
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String infraSegmentId, String segmentMonitoringProfileBindingMapId) {
            // Each TypeReference is an anonymous class whose resolve method reads the error
            // definition only when called, so the static StructDefinitions fields are not read
            // while the throws clause is being built.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"), 
                    new MethodIdentifier(ifaceId, "delete$task"), 
                    SegmentMonitoringProfileBindingMapsDefinitions.__deleteInput, 
                    SegmentMonitoringProfileBindingMapsDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;} })
                    .build());
            // Built with the inherited converter so that the Java argument values can be turned
            // into the field values __deleteInput expects.
            this.structBuilder = new StructValueBuilder(SegmentMonitoringProfileBindingMapsDefinitions.__deleteInput, converter);
            // Field names here are the wire names, not the Java parameter names; they must match
            // the fields declared in __deleteInput.
            this.structBuilder.addStructField("infra_segment_id", infraSegmentId);
            this.structBuilder.addStructField("segment_monitoring_profile_binding_map_id", segmentMonitoringProfileBindingMapId);

        }
        @Override
        public CompletionStageFuture<Void> invoke() {
            // Passes a null invocation config through to the other overload, so both forms share
            // one path.
            return invoke(null);
        }
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is made on every call, but it reuses this object's stubParameters
            // and structBuilder, so repeated calls send the same arguments. The type argument is
            // Void because delete returns no value.
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);

        }
    }

    /**
     * Same deferred pattern as delete: the ids are stored and nothing is sent yet.
     */
    @Override
    public SegmentMonitoringProfileBindingMaps.GetInvocation get(String infraSegmentId, String segmentMonitoringProfileBindingMapId) {
        return new GetInvocationImpl(infraSegmentId, segmentMonitoringProfileBindingMapId);
    }

    /**
     * Identical in shape to DeleteInvocationImpl, but the future's type is
     * SegmentMonitoringProfileBindingMap, and input and output use the get definitions.
     */
    private class GetInvocationImpl implements SegmentMonitoringProfileBindingMaps.GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Lists the same six error types as every other operation in this stub.
         */
        private GetInvocationImpl(String infraSegmentId, String segmentMonitoringProfileBindingMapId) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"), 
                    new MethodIdentifier(ifaceId, "get$task"), 
                    SegmentMonitoringProfileBindingMapsDefinitions.__getInput, 
                    SegmentMonitoringProfileBindingMapsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;} })
                    .build());
            // Typed by __getInput; the two ids below fill it.
            this.structBuilder = new StructValueBuilder(SegmentMonitoringProfileBindingMapsDefinitions.__getInput, converter);
            this.structBuilder.addStructField("infra_segment_id", infraSegmentId);
            this.structBuilder.addStructField("segment_monitoring_profile_binding_map_id", segmentMonitoringProfileBindingMapId);

        }
        @Override
        public CompletionStageFuture<SegmentMonitoringProfileBindingMap> invoke() {
            return invoke(null);
        }
        @Override
        public CompletionStageFuture<SegmentMonitoringProfileBindingMap> invoke(InvocationConfig invocationConfig) {
            // The result type given to Invoker must agree with __getOutput, because the output
            // type from stubParameters is used to read the reply into this type.
            return new Invoker<SegmentMonitoringProfileBindingMap>(this.stubParameters, this.structBuilder).invoke(invocationConfig);

        }
    }

    /**
     * Takes only the segment id; every query option is added later through the fluent setters on
     * the returned object.
     */
    @Override
    public SegmentMonitoringProfileBindingMaps.ListInvocation list(String infraSegmentId) {
        return new ListInvocationImpl(infraSegmentId);
    }

    /**
     * Unlike the other invocations, this one holds changeable state: each setter writes into the
     * shared structBuilder before invoke.
     */
    private class ListInvocationImpl implements SegmentMonitoringProfileBindingMaps.ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Only the required segment id goes into the builder at construction time.
         */
        private ListInvocationImpl(String infraSegmentId) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"), 
                    new MethodIdentifier(ifaceId, "list$task"), 
                    SegmentMonitoringProfileBindingMapsDefinitions.__listInput, 
                    SegmentMonitoringProfileBindingMapsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;} })
                    .build());
            // Typed by __listInput, which must declare the required field and each optional query
            // field that a setter below writes.
            this.structBuilder = new StructValueBuilder(SegmentMonitoringProfileBindingMapsDefinitions.__listInput, converter);
            this.structBuilder.addStructField("infra_segment_id", infraSegmentId);

        }
        /**
         * Each setter returns this, so calls chain, for example
         * list(id).pageSize(50L).cursor(c).invoke().
         */
        @Override
        public SegmentMonitoringProfileBindingMaps.ListInvocation cursor(String cursor) {

            // The value is written straight into the builder, so it is part of every later invoke
            // on this object, not just the next one.
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }
        @Override
        public SegmentMonitoringProfileBindingMaps.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {

            // Takes a boxed Boolean, so null can be passed through to the builder unchanged.
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        @Override
        public SegmentMonitoringProfileBindingMaps.ListInvocation includedFields(String includedFields) {

            // Passed on as one string exactly as given, without splitting here.
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        @Override
        public SegmentMonitoringProfileBindingMaps.ListInvocation pageSize(Long pageSize) {

            // Boxed Long, written unchanged; no range check happens on the client side.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        @Override
        public SegmentMonitoringProfileBindingMaps.ListInvocation sortAscending(Boolean sortAscending) {

            // Pairs with sortBy: one names the field, this sets the direction; each is stored
            // independently.
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        @Override
        public SegmentMonitoringProfileBindingMaps.ListInvocation sortBy(String sortBy) {

            // The last optional field; like the others it is sent only when invoke is called.
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        @Override
        public CompletionStageFuture<SegmentMonitoringProfileBindingMapListResult> invoke() {
            // Same null-config delegation as the other operations.
            return invoke(null);
        }
        @Override
        public CompletionStageFuture<SegmentMonitoringProfileBindingMapListResult> invoke(InvocationConfig invocationConfig) {
            // Returns one page typed as SegmentMonitoringProfileBindingMapListResult; to fetch the
            // next page a caller sets cursor on this object or on a new one and invokes again.
            return new Invoker<SegmentMonitoringProfileBindingMapListResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);

        }
    }

    /**
     * Takes the full binding map object along with both ids; the future resolves with no value.
     */
    @Override
    public SegmentMonitoringProfileBindingMaps.PatchInvocation patch(String infraSegmentId, String segmentMonitoringProfileBindingMapId, SegmentMonitoringProfileBindingMap segmentMonitoringProfileBindingMap) {
        return new PatchInvocationImpl(infraSegmentId, segmentMonitoringProfileBindingMapId, segmentMonitoringProfileBindingMap);
    }

    /**
     * Shaped like the others, with the three arguments going into __patchInput.
     */
    private class PatchInvocationImpl implements SegmentMonitoringProfileBindingMaps.PatchInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * The throws clause repeats the same six error types.
         */
        private PatchInvocationImpl(String infraSegmentId, String segmentMonitoringProfileBindingMapId, SegmentMonitoringProfileBindingMap segmentMonitoringProfileBindingMap) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"), 
                    new MethodIdentifier(ifaceId, "patch$task"), 
                    SegmentMonitoringProfileBindingMapsDefinitions.__patchInput, 
                    SegmentMonitoringProfileBindingMapsDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;} })
                    .build());
            this.structBuilder = new StructValueBuilder(SegmentMonitoringProfileBindingMapsDefinitions.__patchInput, converter);
            this.structBuilder.addStructField("infra_segment_id", infraSegmentId);
            this.structBuilder.addStructField("segment_monitoring_profile_binding_map_id", segmentMonitoringProfileBindingMapId);
            // The model object is added as one struct field; turning it into a structure value is
            // left to the builder and its converter.
            this.structBuilder.addStructField("segment_monitoring_profile_binding_map", segmentMonitoringProfileBindingMap);

        }
        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Void result, matching the patch output, so a caller learns only completion or
            // failure.
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);

        }
    }

    /**
     * Same arguments as patch, but the future yields a SegmentMonitoringProfileBindingMap instead
     * of Void.
     */
    @Override
    public SegmentMonitoringProfileBindingMaps.UpdateInvocation update(String infraSegmentId, String segmentMonitoringProfileBindingMapId, SegmentMonitoringProfileBindingMap segmentMonitoringProfileBindingMap) {
        return new UpdateInvocationImpl(infraSegmentId, segmentMonitoringProfileBindingMapId, segmentMonitoringProfileBindingMap);
    }

    /**
     * Same construction as PatchInvocationImpl except that the method id and definitions are the
     * update ones.
     */
    private class UpdateInvocationImpl implements SegmentMonitoringProfileBindingMaps.UpdateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String infraSegmentId, String segmentMonitoringProfileBindingMapId, SegmentMonitoringProfileBindingMap segmentMonitoringProfileBindingMap) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"), 
                    new MethodIdentifier(ifaceId, "update$task"), 
                    SegmentMonitoringProfileBindingMapsDefinitions.__updateInput, 
                    SegmentMonitoringProfileBindingMapsDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;} })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;} })
                    .build());
            this.structBuilder = new StructValueBuilder(SegmentMonitoringProfileBindingMapsDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("infra_segment_id", infraSegmentId);
            this.structBuilder.addStructField("segment_monitoring_profile_binding_map_id", segmentMonitoringProfileBindingMapId);
            // The body argument sits under the same wire name as in patch, but is checked against
            // __updateInput.
            this.structBuilder.addStructField("segment_monitoring_profile_binding_map", segmentMonitoringProfileBindingMap);

        }
        @Override
        public CompletionStageFuture<SegmentMonitoringProfileBindingMap> invoke() {
            return invoke(null);
        }
        @Override
        public CompletionStageFuture<SegmentMonitoringProfileBindingMap> invoke(InvocationConfig invocationConfig) {
            // The typed result lets the caller read back the map that the call returns.
            return new Invoker<SegmentMonitoringProfileBindingMap>(this.stubParameters, this.structBuilder).invoke(invocationConfig);

        }
    }

    /**
     * Shared asynchronous driver for every operation; it does not belong to any one operation, and
     * it reaches invokeMethodAsync on the enclosing Stub because it is an inner class.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Stores references only; the builder stays owned by the invocation object that created
         * this Invoker.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder){
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is what the caller finally observes; it is completed only through the
            // callback made next.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory links the callback to res, so the async call's outcome reaches the
            // returned future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Passes the plain method id with the input type, output type and throws clause kept
            // in stubParameters; the output type is used to read the reply into T.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Returns at once with the still-pending future wrapped in a CompletionStageFuture, so
            // the caller never blocks here.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form of the call: the future yields a Task of T instead of T itself.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback takes a String, yet gets the real output type as well, so the
            // final result can still be read later as T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Calls the "$task" method id and expects a StringType reply instead of the
            // operation's own output type; the input, builder and throws clause stay the same.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            // As with invoke, the future is returned before any reply arrives.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
