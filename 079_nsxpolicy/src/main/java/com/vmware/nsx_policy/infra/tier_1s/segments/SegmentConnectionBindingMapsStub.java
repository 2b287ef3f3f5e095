/*
 * Client-side binding for the segment connection binding map service under a tier-1 segment. Each
 * of the five operations (delete, get, list, patch, update) returns an invocation object that
 * captures its arguments, and nothing is sent until invoke is called on that object. Each
 * invocation's constructor builds a StubParameters holding the method identifiers, the input and
 * output types and six accepted standard error types, and fills a StructValueBuilder with the path
 * arguments. invoke hands both objects to the shared Invoker, which starts the asynchronous call
 * through the inherited invokeMethodAsync and returns a future. List invocations take optional
 * query fields through chained setters, which write into the same builder before invoke.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments;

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

import java.util.concurrent.CompletableFuture;

/**
 * Each call to an operation method builds a fresh invocation, so arguments from one call never
 * carry over into another. The inner classes reach this stub's ifaceId and converter through
 * SegmentConnectionBindingMapsStub.this.
 */
public class SegmentConnectionBindingMapsStub extends Stub implements SegmentConnectionBindingMaps {

    /**
     * Full constructor. Every invocation's StructValueBuilder later uses the converter passed here
     * to turn Java arguments into struct fields.
     */
    public SegmentConnectionBindingMapsStub(
        ApiProvider provider,
        TypeConverter converter,
        StubConfigurationBase config) {
        // This interface id string has the same value as _VAPI_SERVICE_ID in
        // SegmentConnectionBindingMapsTypes, but it is written out rather than referenced, so the
        // two must be changed together. Every method id below is built from it.
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_1s.segments.segment_connection_binding_maps"), config);
    }

    /**
     * Convenience constructor that passes a null converter through to the full one. The base Stub
     * decides what a null converter means, not this class.
     */
    public SegmentConnectionBindingMapsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Only captures the three path ids. Nothing is sent until invoke runs on the returned object,
     * and that object can be invoked more than once with the same arguments.
     */
    @Override
    public SegmentConnectionBindingMaps.DeleteInvocation delete(String tier1Id, String segmentId, String mapId) {
        return new DeleteInvocationImpl(tier1Id, segmentId, mapId);
    }

    /**
     * Holds the fixed call description and the argument struct for one delete request. Both are
     * set in the constructor and read by every invoke.
     */
    private class DeleteInvocationImpl implements SegmentConnectionBindingMaps.DeleteInvocation {

        /**
         * Method ids, input and output types and error list for delete; never reassigned after
         * construction.
         */
        private StubParameters stubParameters;
        /**
         * Argument struct, passed by reference to each Invoker, so it must be fully populated
         * before invoke.
         */
        private StructValueBuilder structBuilder;
        /**
         * All work happens here, so constructing the invocation is cheap and makes no call.
         */
        private DeleteInvocationImpl(String tier1Id, String segmentId, String mapId) {
            // invoke uses the plain delete id, while Invoker.invokeTask reads the delete$task id.
            // The throws clause lists invalidRequest, timedOut, unauthorized, serviceUnavailable,
            // internalServerError and notFound as the errors this call can report.
            this.stubParameters = new StubParameters(
                   new MethodIdentifier(SegmentConnectionBindingMapsStub.this.ifaceId, "delete"),
                   new MethodIdentifier(SegmentConnectionBindingMapsStub.this.ifaceId, "delete$task"),
                   SegmentConnectionBindingMapsDefinitions.__deleteInput,
                   SegmentConnectionBindingMapsDefinitions.__deleteOutput,
                   new ThrowsClauseBuilder()
                       .add(
                           new TypeReference<StructType>() {
                           // The anonymous TypeReference reads the error StructDefinitions field
                           // only when resolve is called, not when the stub parameters are built.
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                           }
                           }
                       , new Integer[0])
                       .build()
            );
            // The builder is tied to the delete input type and uses the outer stub's converter.
            // Fields are keyed by snake_case names, not the Java parameter names, so delete("t1",
            // "seg", "m1") leaves tier1_id=t1, segment_id=seg and map_id=m1 in the builder.
            structBuilder = new StructValueBuilder(SegmentConnectionBindingMapsDefinitions.__deleteInput, SegmentConnectionBindingMapsStub.this.converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("map_id", mapId);
        }

        /**
         * Shorthand that delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made on each call, but it shares this object's stubParameters and
         * structBuilder. The future completes with no value (Void).
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Like delete, captures the three path ids. The future's result type is
     * SegmentConnectionBindingMap, matching the __getOutput type handed to the stub parameters.
     */
    @Override
    public SegmentConnectionBindingMaps.GetInvocation get(String tier1Id, String segmentId, String mapId) {
        return new GetInvocationImpl(tier1Id, segmentId, mapId);
    }

    /**
     * Same layout as the delete invocation; only the method names, the input and output types and
     * the result type differ.
     */
    private class GetInvocationImpl implements SegmentConnectionBindingMaps.GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        /**
         * Builds the call description and argument struct once, so repeated invokes reuse them.
         */
        private GetInvocationImpl(String tier1Id, String segmentId, String mapId) {
            // Same six error types as delete. The get and get$task ids come from the same
            // interface id.
            this.stubParameters = new StubParameters(
                   new MethodIdentifier(SegmentConnectionBindingMapsStub.this.ifaceId, "get"),
                   new MethodIdentifier(SegmentConnectionBindingMapsStub.this.ifaceId, "get$task"),
                   SegmentConnectionBindingMapsDefinitions.__getInput,
                   SegmentConnectionBindingMapsDefinitions.__getOutput,
                   new ThrowsClauseBuilder()
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                           }
                           }
                       , new Integer[0])
                       .build()
            );
            // Same three path fields as delete, built against the get input type.
            structBuilder = new StructValueBuilder(SegmentConnectionBindingMapsDefinitions.__getInput, SegmentConnectionBindingMapsStub.this.converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("map_id", mapId);
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.SegmentConnectionBindingMap> invoke() {
            return invoke(null);
        }

        /**
         * The Invoker's type argument fixes the future's result as a single binding map.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.SegmentConnectionBindingMap> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.SegmentConnectionBindingMap>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes only the tier-1 and segment ids. Paging, sorting and field filters are added
     * afterwards through the ListInvocation setters.
     */
    @Override
    public SegmentConnectionBindingMaps.ListInvocation list(String tier1Id, String segmentId) {
        return new ListInvocationImpl(tier1Id, segmentId);
    }

    /**
     * Unlike the other invocations, this one's builder is changed after construction by the
     * chained setters. A field set after an invoke affects only later invokes, because each invoke
     * reads the builder as it is at that moment.
     */
    private class ListInvocationImpl implements SegmentConnectionBindingMaps.ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        /**
         * Has no map id, since list addresses all maps of one segment.
         */
        private ListInvocationImpl(String tier1Id, String segmentId) {
            // Same error list as the other operations, including notFound.
            this.stubParameters = new StubParameters(
                   new MethodIdentifier(SegmentConnectionBindingMapsStub.this.ifaceId, "list"),
                   new MethodIdentifier(SegmentConnectionBindingMapsStub.this.ifaceId, "list$task"),
                   SegmentConnectionBindingMapsDefinitions.__listInput,
                   SegmentConnectionBindingMapsDefinitions.__listOutput,
                   new ThrowsClauseBuilder()
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                           }
                           }
                       , new Integer[0])
                       .build()
            );
            // Only the two required path fields go in here. A list invocation with no setters
            // called holds just tier1_id and segment_id.
            structBuilder = new StructValueBuilder(SegmentConnectionBindingMapsDefinitions.__listInput, SegmentConnectionBindingMapsStub.this.converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("segment_id", segmentId);
        }

        /**
         * Each setter writes one optional field into the shared builder and returns this, so calls
         * chain. For example, list("t1", "seg").cursor(c).pageSize(50L).invoke() fills cursor and
         * page_size alongside the path fields before the request starts.
         */
        @Override
        public ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Boxed Boolean, like the other setters' parameters, so a null value is passed straight to
         * the builder.
         */
        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Stored as one string under included_fields, with no parsing or validation here.
         */
        @Override
        public ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation pageSize(Long pageSize) {
            // Page size is a boxed Long, stored as given; there is no range check in this class.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Pairs with sortAscending. This class does not check the name against any field list.
         */
        @Override
        public ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Delegates with a null InvocationConfig; the future yields a
         * SegmentConnectionBindingMapListResult.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.SegmentConnectionBindingMapListResult> invoke() {
            return invoke(null);
        }

        /**
         * The Invoker gets the live builder rather than a snapshot, so every setter that ran
         * before this call is included.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.SegmentConnectionBindingMapListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.SegmentConnectionBindingMapListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Captures the path ids plus the map body. The future completes with no value (Void), unlike
     * update, which yields a map.
     */
    @Override
    public SegmentConnectionBindingMaps.PatchInvocation patch(String tier1Id, String segmentId, String mapId, SegmentConnectionBindingMap segmentConnectionBindingMap) {
        return new PatchInvocationImpl(tier1Id, segmentId, mapId, segmentConnectionBindingMap);
    }

    private class PatchInvocationImpl implements SegmentConnectionBindingMaps.PatchInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        /**
         * Besides the path ids, takes the map object that forms the request body.
         */
        private PatchInvocationImpl(String tier1Id, String segmentId, String mapId, SegmentConnectionBindingMap segmentConnectionBindingMap) {
            this.stubParameters = new StubParameters(
                   new MethodIdentifier(SegmentConnectionBindingMapsStub.this.ifaceId, "patch"),
                   new MethodIdentifier(SegmentConnectionBindingMapsStub.this.ifaceId, "patch$task"),
                   SegmentConnectionBindingMapsDefinitions.__patchInput,
                   SegmentConnectionBindingMapsDefinitions.__patchOutput,
                   new ThrowsClauseBuilder()
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                           }
                           }
                       , new Integer[0])
                       .build()
            );
            // The body is added as a fourth field, segment_connection_binding_map, after the three
            // path ids.
            structBuilder = new StructValueBuilder(SegmentConnectionBindingMapsDefinitions.__patchInput, SegmentConnectionBindingMapsStub.this.converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("map_id", mapId);
            structBuilder.addStructField("segment_connection_binding_map", segmentConnectionBindingMap);
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Same invoke path as delete, with Void as the result type.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Same arguments as patch, but the future yields a SegmentConnectionBindingMap typed by
     * __updateOutput.
     */
    @Override
    public SegmentConnectionBindingMaps.UpdateInvocation update(String tier1Id, String segmentId, String mapId, SegmentConnectionBindingMap segmentConnectionBindingMap) {
        return new UpdateInvocationImpl(tier1Id, segmentId, mapId, segmentConnectionBindingMap);
    }

    private class UpdateInvocationImpl implements SegmentConnectionBindingMaps.UpdateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        /**
         * Constructor mirrors patch's except for method names and types.
         */
        private UpdateInvocationImpl(String tier1Id, String segmentId, String mapId, SegmentConnectionBindingMap segmentConnectionBindingMap) {
            // Same six error types as patch; the ids are update and update$task.
            this.stubParameters = new StubParameters(
                   new MethodIdentifier(SegmentConnectionBindingMapsStub.this.ifaceId, "update"),
                   new MethodIdentifier(SegmentConnectionBindingMapsStub.this.ifaceId, "update$task"),
                   SegmentConnectionBindingMapsDefinitions.__updateInput,
                   SegmentConnectionBindingMapsDefinitions.__updateOutput,
                   new ThrowsClauseBuilder()
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                           }
                           }
                       , new Integer[0])
                       .add(
                           new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                           }
                           }
                       , new Integer[0])
                       .build()
            );
            // Same fields as patch, built against the update input type instead.
            structBuilder = new StructValueBuilder(SegmentConnectionBindingMapsDefinitions.__updateInput, SegmentConnectionBindingMapsStub.this.converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("map_id", mapId);
            structBuilder.addStructField("segment_connection_binding_map", segmentConnectionBindingMap);
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.SegmentConnectionBindingMap> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.SegmentConnectionBindingMap> invoke(InvocationConfig invocationConfig) {
            // The Invoker's type argument fixes the result as the updated map.
            return new Invoker<com.vmware.nsx_policy.model.SegmentConnectionBindingMap>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared runner for all five invocation kinds. T is the result type its invocation expects,
     * and the runner holds references to that invocation's own parameters and builder.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Stores references only; no call starts until invoke or invokeTask.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates a fresh CompletableFuture whose only reference goes into the callback, so only
         * that callback can complete it.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Uses the plain method id with the declared input type, output type and throws
            // clause, and passes the caller's config, which may be null.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), asyncCallback);
            // Wraps res in the CompletionStageFuture type that every invocation's invoke returns.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant of invoke. It calls the $task method id, declares the immediate reply as a
         * StringType, and passes the real output type and res to getTaskCallback, which builds the
         * Task<T> result.
         */
        @SuppressWarnings({"unused", "unchecked"})
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res,
                stubParameters.getOutputType());
            // The input type and throws clause are the same ones the plain call uses; only the
            // method id and the declared output differ.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(), new StringType(),
                stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
