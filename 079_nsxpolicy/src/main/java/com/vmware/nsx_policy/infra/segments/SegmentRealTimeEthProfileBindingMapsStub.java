/*
 * Sends delete, get, list, patch and update calls for real-time Ethernet profile binding maps
 * attached to a segment through the generic API stub machinery. Each public operation only builds
 * an invocation object. Its constructor records the method identifiers, the input and output type
 * definitions and the six error types the call may report, then loads the arguments into a struct
 * builder. Nothing is sent until invoke is called on that object, which passes the parameters and
 * builder to a fresh Invoker. The Invoker starts the asynchronous call and returns a future that
 * the callback completes with the converted result or an error.
 */
package com.vmware.nsx_policy.infra.segments;

import com.vmware.nsx_policy.model.SegmentRealTimeEthProfileBindingMap;
import com.vmware.nsx_policy.model.SegmentRealTimeEthProfileBindingMapListResult;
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
 * Declares no fields of its own. Each operation call creates a separate invocation object, so two
 * calls never share argument state.
 */
public class SegmentRealTimeEthProfileBindingMapsStub extends Stub implements SegmentRealTimeEthProfileBindingMaps {

    /**
     * The identifier string here matches the _VAPI_SERVICE_ID constant in the types interface.
     * Changing one without the other makes them disagree.
     */
    public SegmentRealTimeEthProfileBindingMapsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.segments.segment_real_time_eth_profile_binding_maps"), config);
    }

    /**
     * Convenience form for callers without a TypeConverter. It delegates with null in that
     * position.
     */
    public SegmentRealTimeEthProfileBindingMapsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Returns a prepared but unsent call. The delete happens only when invoke is called on the
     * result, and the returned future completes with no value.
     */
    @Override
    public DeleteInvocation delete(final String segmentId, final String segmentRealTimeEthProfileBindingMapId) {
        return new DeleteInvocationImpl(segmentId, segmentRealTimeEthProfileBindingMapId);
    }

    /**
     * One-shot holder for a delete call. Both fields are filled in the constructor and read by
     * invoke.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Builds the call description first, then the argument struct. The builder is created from
         * __deleteInput so the two ids are placed in the shape that input definition declares.
         */
        private DeleteInvocationImpl(String segmentId, String segmentRealTimeEthProfileBindingMapId) {
            // The second identifier, with the $task suffix, names the task form of the operation
            // that Invoker.invokeTask uses. The throws clause lists six standard error structures,
            // each wrapped in a TypeReference so its definition is fetched only when resolve is
            // called.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"), new MethodIdentifier(ifaceId, "delete$task"), SegmentRealTimeEthProfileBindingMapsDefinitions.__deleteInput, SegmentRealTimeEthProfileBindingMapsDefinitions.__deleteOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0]).build());
            this.structBuilder = new StructValueBuilder(SegmentRealTimeEthProfileBindingMapsDefinitions.__deleteInput, converter);
            // Field names are the snake_case wire names, not the Java parameter names. Because
            // they are plain strings, a misspelling is not caught by the compiler.
            this.structBuilder.addStructField("segment_id", segmentId);
            this.structBuilder.addStructField("segment_real_time_eth_profile_binding_map_id", segmentRealTimeEthProfileBindingMapId);
        }

        /**
         * Shorthand for invoke with a null InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Each call builds a new Invoker around the same builder, so invoking twice sends the same
         * arguments twice.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Like delete, this builds the call lazily. The future's value is the single binding map the
     * service returns for the two ids.
     */
    @Override
    public GetInvocation get(final String segmentId, final String segmentRealTimeEthProfileBindingMapId) {
        return new GetInvocationImpl(segmentId, segmentRealTimeEthProfileBindingMapId);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String segmentId, String segmentRealTimeEthProfileBindingMapId) {
            // Uses the same six error types as delete; only the method names and the __getInput
            // and __getOutput definitions differ. A change to the error list has to be repeated in
            // every constructor to keep the operations alike.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), SegmentRealTimeEthProfileBindingMapsDefinitions.__getInput, SegmentRealTimeEthProfileBindingMapsDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0]).build());
            this.structBuilder = new StructValueBuilder(SegmentRealTimeEthProfileBindingMapsDefinitions.__getInput, converter);
            // The segment id and the map id together select one binding map.
            this.structBuilder.addStructField("segment_id", segmentId);
            this.structBuilder.addStructField("segment_real_time_eth_profile_binding_map_id", segmentRealTimeEthProfileBindingMapId);
        }

        public CompletionStageFuture<SegmentRealTimeEthProfileBindingMap> invoke() {
            return invoke(null);
        }

        /**
         * The type argument is not checked against __getOutput at compile time, so the two must
         * describe the same structure by agreement.
         */
        public CompletionStageFuture<SegmentRealTimeEthProfileBindingMap> invoke(InvocationConfig config) {
            return new Invoker<SegmentRealTimeEthProfileBindingMap>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Takes only the segment id. Paging, field selection and sorting are optional and are added
     * through the chainable setters on the returned invocation.
     */
    @Override
    public ListInvocation list(final String segmentId) {
        return new ListInvocationImpl(segmentId);
    }

    /**
     * Unlike the other invocations, this one changes after construction: each setter writes
     * another field into the builder that invoke later sends.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String segmentId) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), SegmentRealTimeEthProfileBindingMapsDefinitions.__listInput, SegmentRealTimeEthProfileBindingMapsDefinitions.__listOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0]).build());
            this.structBuilder = new StructValueBuilder(SegmentRealTimeEthProfileBindingMapsDefinitions.__listInput, converter);
            // Only the segment id is set here. Optional fields are added only if their setter is
            // called.
            this.structBuilder.addStructField("segment_id", segmentId);
        }

        /**
         * Returns this so options chain, as in
         * list(segmentId).pageSize(50L).sortBy(field).invoke(). Setters should be called before
         * invoke so the options are in the builder when the call starts.
         */
        @Override
        public ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }
        @Override
        public ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * Takes a boxed Long, so null can be passed; the value goes straight to the builder.
         */
        @Override
        public ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        /**
         * Takes a boxed Boolean, so null is accepted here and handed to the builder.
         */
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        @Override
        public ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<SegmentRealTimeEthProfileBindingMapListResult> invoke() {
            return invoke(null);
        }

        /**
         * Sends the segment id plus whichever options were set. The future yields the list-result
         * object.
         */
        public CompletionStageFuture<SegmentRealTimeEthProfileBindingMapListResult> invoke(InvocationConfig config) {
            return new Invoker<SegmentRealTimeEthProfileBindingMapListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Patch and update take the same three arguments. Patch's future completes with no value,
     * while update's yields a binding map.
     */
    @Override
    public PatchInvocation patch(final String segmentId, final String segmentRealTimeEthProfileBindingMapId, final SegmentRealTimeEthProfileBindingMap segmentRealTimeEthProfileBindingMap) {
        return new PatchInvocationImpl(segmentId, segmentRealTimeEthProfileBindingMapId, segmentRealTimeEthProfileBindingMap);
    }

    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String segmentId, String segmentRealTimeEthProfileBindingMapId, SegmentRealTimeEthProfileBindingMap segmentRealTimeEthProfileBindingMap) {
            // Uses the patch and patch$task method names with __patchInput and __patchOutput. The
            // error list repeats the same six entries.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"), new MethodIdentifier(ifaceId, "patch$task"), SegmentRealTimeEthProfileBindingMapsDefinitions.__patchInput, SegmentRealTimeEthProfileBindingMapsDefinitions.__patchOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0]).build());
            this.structBuilder = new StructValueBuilder(SegmentRealTimeEthProfileBindingMapsDefinitions.__patchInput, converter);
            this.structBuilder.addStructField("segment_id", segmentId);
            this.structBuilder.addStructField("segment_real_time_eth_profile_binding_map_id", segmentRealTimeEthProfileBindingMapId);
            // The whole binding-map model object goes in as one struct field, handled by the
            // converter the builder was created with.
            this.structBuilder.addStructField("segment_real_time_eth_profile_binding_map", segmentRealTimeEthProfileBindingMap);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    @Override
    public UpdateInvocation update(final String segmentId, final String segmentRealTimeEthProfileBindingMapId, final SegmentRealTimeEthProfileBindingMap segmentRealTimeEthProfileBindingMap) {
        return new UpdateInvocationImpl(segmentId, segmentRealTimeEthProfileBindingMapId, segmentRealTimeEthProfileBindingMap);
    }

    /**
     * Same shape as PatchInvocationImpl, except for the update method names and definitions and
     * its non-Void result.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String segmentId, String segmentRealTimeEthProfileBindingMapId, SegmentRealTimeEthProfileBindingMap segmentRealTimeEthProfileBindingMap) {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"), new MethodIdentifier(ifaceId, "update$task"), SegmentRealTimeEthProfileBindingMapsDefinitions.__updateInput, SegmentRealTimeEthProfileBindingMapsDefinitions.__updateOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0]).build());
            this.structBuilder = new StructValueBuilder(SegmentRealTimeEthProfileBindingMapsDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("segment_id", segmentId);
            this.structBuilder.addStructField("segment_real_time_eth_profile_binding_map_id", segmentRealTimeEthProfileBindingMapId);
            this.structBuilder.addStructField("segment_real_time_eth_profile_binding_map", segmentRealTimeEthProfileBindingMap);
        }

        public CompletionStageFuture<SegmentRealTimeEthProfileBindingMap> invoke() {
            return invoke(null);
        }

        /**
         * Unlike patch, the future completes with a binding map from the response.
         */
        public CompletionStageFuture<SegmentRealTimeEthProfileBindingMap> invoke(InvocationConfig config) {
            return new Invoker<SegmentRealTimeEthProfileBindingMap>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Per-call helper that turns prepared parameters into an asynchronous request. It is created
     * fresh for every invoke and holds only references to the invocation's two fields.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        @SuppressWarnings("unchecked")
		public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The future is created before the request starts so the callback has somewhere to put
            // the result or the error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory's callback is bound to res, so the caller's future finishes when the
            // stub reports success or failure.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Passes the plain method id together with the input, output and throws definitions.
            // The config is null when the no-argument invoke was used.
            SegmentRealTimeEthProfileBindingMapsStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, config, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the same CompletableFuture, so completion by the callback is visible through
            // the returned object.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Starts the $task form of the operation instead of the direct one.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback receives the real output type separately, because the direct reply it
            // handles is a string, and it builds the Task<T> result from the two.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            // StringType is passed as the output type here because the task form answers with a
            // string rather than the final result.
            SegmentRealTimeEthProfileBindingMapsStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, config, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
