/*
 * Client stub that turns delete, get, list, patch and update requests for discovery profile
 * binding maps under a segment into asynchronous remote calls through the inherited
 * invokeMethodAsync. Each public method only builds an invocation object. Its constructor records
 * the plain and "$task" method identifiers, the input and output definitions and six standard
 * error structures, then copies the arguments into a StructValueBuilder. Nothing is sent until
 * invoke hands those parts to the shared Invoker. Invoker creates a CompletableFuture, ties it to
 * a callback and returns it as a CompletionStageFuture, so the caller waits on the future rather
 * than on the call.
 */
package com.vmware.nsx_policy.infra.segments;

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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * Builds on the Stub base class. Every invocation below reads that class's ifaceId and converter
 * fields, and each public call creates a new, independent invocation object.
 */
public class SegmentDiscoveryProfileBindingMapsStub extends Stub implements SegmentDiscoveryProfileBindingMaps {

    /**
     * The identifier passed to super becomes ifaceId, which scopes every MethodIdentifier built
     * below, so changing this string changes which remote interface every operation names.
     */
    public SegmentDiscoveryProfileBindingMapsStub(ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.segments.segment_discovery_profile_binding_maps"), config);
    }

    /**
     * Delegates with a null TypeConverter, so the converter later given to each StructValueBuilder
     * is whatever the Stub base class makes of that null.
     */
    public SegmentDiscoveryProfileBindingMapsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }



    /**
     * Builds the request but sends nothing; the remote delete happens only when invoke is called
     * on the returned object, and each invoke issues a new request with the same two ids.
     */
    public DeleteInvocation delete(String infraSegmentId, String segmentDiscoveryProfileBindingMapId) {
        return new DeleteInvocationImpl(infraSegmentId, segmentDiscoveryProfileBindingMapId);
    }

    /**
     * Holds one fully prepared delete call: stubParameters says what to call and which errors it
     * declares, and structBuilder holds the argument values.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private DeleteInvocationImpl(String infraSegmentId, String segmentDiscoveryProfileBindingMapId) {
            // invoke uses the plain identifier; the "$task" identifier is kept for
            // Invoker.invokeTask, which returns a Task handle instead of the direct result.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                SegmentDiscoveryProfileBindingMapsDefinitions.__deleteInput,
                SegmentDiscoveryProfileBindingMapsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){

                    // Each anonymous TypeReference hands back its error structure from resolve()
                    // instead of holding it. The six entries (invalidRequest, timedOut,
                    // unauthorized, serviceUnavailable, internalServerError, notFound) are the
                    // errors this call declares, and the same set is repeated for all five
                    // operations.
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.invalidRequest;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.timedOut;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.unauthorized;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.serviceUnavailable;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.internalServerError;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }

                })
                .build()

            );
            // The builder is tied to the delete input definition. Its keys are the snake_case
            // field names of that definition, not the Java parameter names, so renaming a Java
            // parameter changes nothing on the wire, while changing a key string does.
            structBuilder = new StructValueBuilder(SegmentDiscoveryProfileBindingMapsDefinitions.__deleteInput, converter);
            structBuilder.addStructField("infra_segment_id", infraSegmentId);
            structBuilder.addStructField("segment_discovery_profile_binding_map_id", segmentDiscoveryProfileBindingMapId);
        }
        /**
         * Shorthand that passes no per-call InvocationConfig; both overloads share the same
         * builder and parameters.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        /**
         * A new Invoker is built on each call but the structBuilder is shared, so repeated invokes
         * send identical arguments; the result type is Void, so success carries no value.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Same pattern as delete, but the future yields a SegmentDiscoveryProfileBindingMap, read
     * through __getOutput.
     */
    public GetInvocation get(String infraSegmentId, String segmentDiscoveryProfileBindingMapId) {
        return new GetInvocationImpl(infraSegmentId, segmentDiscoveryProfileBindingMapId);
    }

    /**
     * Prepared get call; it differs from the delete one only in its method names, its input and
     * output definitions and its result type.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private GetInvocationImpl(String infraSegmentId, String segmentDiscoveryProfileBindingMapId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                SegmentDiscoveryProfileBindingMapsDefinitions.__getInput,
                SegmentDiscoveryProfileBindingMapsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.invalidRequest;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.timedOut;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.unauthorized;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.serviceUnavailable;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.internalServerError;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }

                })
                .build()

            );
            structBuilder = new StructValueBuilder(SegmentDiscoveryProfileBindingMapsDefinitions.__getInput, converter);
            structBuilder.addStructField("infra_segment_id", infraSegmentId);
            structBuilder.addStructField("segment_discovery_profile_binding_map_id", segmentDiscoveryProfileBindingMapId);
        }
        public CompletionStageFuture<SegmentDiscoveryProfileBindingMap> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<SegmentDiscoveryProfileBindingMap> invoke(InvocationConfig invocationConfig) {
            return new Invoker<SegmentDiscoveryProfileBindingMap>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Only the segment id is required; the optional fields are added by chaining setters on the
     * returned invocation before invoke.
     */
    public ListInvocation list(String infraSegmentId) {
        return new ListInvocationImpl(infraSegmentId);
    }

    /**
     * Unlike the other invocations, this one stays mutable after construction. Each setter writes
     * one optional field into structBuilder and returns this, and this class never adds a field
     * whose setter was not called.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private ListInvocationImpl(String infraSegmentId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                SegmentDiscoveryProfileBindingMapsDefinitions.__listInput,
                SegmentDiscoveryProfileBindingMapsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.invalidRequest;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.timedOut;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.unauthorized;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.serviceUnavailable;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.internalServerError;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }

                })
                .build()

            );
            structBuilder = new StructValueBuilder(SegmentDiscoveryProfileBindingMapsDefinitions.__listInput, converter);
            structBuilder.addStructField("infra_segment_id", infraSegmentId);
        }
        /**
         * Setters may run in any order and even after an invoke; because the builder is shared, a
         * value set later also applies to every following invoke.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * The boxed types let a caller pass null; this class forwards each value unchanged, so any
         * range check on the page size happens outside it.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        /**
         * sortBy and sortAscending are separate fields; this class does not require one when the
         * other is set.
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        public CompletionStageFuture<SegmentDiscoveryProfileBindingMapListResult> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<SegmentDiscoveryProfileBindingMapListResult> invoke(InvocationConfig invocationConfig) {
            // Every invoke sends the fields set so far. For example, after a first invoke a caller
            // can call cursor("next") and invoke again on the same object, and the second request
            // then carries the ids plus that cursor.
            return new Invoker<SegmentDiscoveryProfileBindingMapListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Patch sends the whole map object along with both ids; its future carries no value (Void),
     * unlike update.
     */
    public PatchInvocation patch(String infraSegmentId, String segmentDiscoveryProfileBindingMapId, SegmentDiscoveryProfileBindingMap segmentDiscoveryProfileBindingMap) {
        return new PatchInvocationImpl(infraSegmentId, segmentDiscoveryProfileBindingMapId, segmentDiscoveryProfileBindingMap);
    }

    /**
     * Prepared patch call with three input fields: the two ids and the map body.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private PatchInvocationImpl(String infraSegmentId, String segmentDiscoveryProfileBindingMapId, SegmentDiscoveryProfileBindingMap segmentDiscoveryProfileBindingMap) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                SegmentDiscoveryProfileBindingMapsDefinitions.__patchInput,
                SegmentDiscoveryProfileBindingMapsDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.invalidRequest;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.timedOut;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.unauthorized;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.serviceUnavailable;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.internalServerError;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }

                })
                .build()

            );
            structBuilder = new StructValueBuilder(SegmentDiscoveryProfileBindingMapsDefinitions.__patchInput, converter);
            structBuilder.addStructField("infra_segment_id", infraSegmentId);
            structBuilder.addStructField("segment_discovery_profile_binding_map_id", segmentDiscoveryProfileBindingMapId);
            // The body is stored as a struct field and goes through the same converter as the ids.
            structBuilder.addStructField("segment_discovery_profile_binding_map", segmentDiscoveryProfileBindingMap);
        }
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Takes the same arguments as patch, but its future yields a SegmentDiscoveryProfileBindingMap
     * read through __updateOutput.
     */
    public UpdateInvocation update(String infraSegmentId, String segmentDiscoveryProfileBindingMapId, SegmentDiscoveryProfileBindingMap segmentDiscoveryProfileBindingMap) {
        return new UpdateInvocationImpl(infraSegmentId, segmentDiscoveryProfileBindingMapId, segmentDiscoveryProfileBindingMap);
    }

    /**
     * Prepared update call; same inputs as patch and a different method name and output
     * definition.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private UpdateInvocationImpl(String infraSegmentId, String segmentDiscoveryProfileBindingMapId, SegmentDiscoveryProfileBindingMap segmentDiscoveryProfileBindingMap) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                SegmentDiscoveryProfileBindingMapsDefinitions.__updateInput,
                SegmentDiscoveryProfileBindingMapsDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.invalidRequest;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.timedOut;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.unauthorized;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.serviceUnavailable;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.internalServerError;
                    }

                })
                .add(new TypeReference<StructType>(){

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }

                })
                .build()

            );
            structBuilder = new StructValueBuilder(SegmentDiscoveryProfileBindingMapsDefinitions.__updateInput, converter);
            structBuilder.addStructField("infra_segment_id", infraSegmentId);
            structBuilder.addStructField("segment_discovery_profile_binding_map_id", segmentDiscoveryProfileBindingMapId);
            structBuilder.addStructField("segment_discovery_profile_binding_map", segmentDiscoveryProfileBindingMap);
        }
        public CompletionStageFuture<SegmentDiscoveryProfileBindingMap> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<SegmentDiscoveryProfileBindingMap> invoke(InvocationConfig invocationConfig) {
            return new Invoker<SegmentDiscoveryProfileBindingMap>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared send path for all five invocations. It keeps nothing beyond the parameters and
     * builder it is given, so a fresh instance per invoke costs only those two references.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates the future first, then passes invokeMethodAsync a callback from
         * AsyncCallbackFactory that is tied to res along with the plain method id. The method
         * returns at once, and res can complete only through that callback.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback =
                    AsyncCallbackFactory.<T>getCallback(res);
            SegmentDiscoveryProfileBindingMapsStub.this.<T>invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);

            // Wraps the CompletableFuture in the CompletionStageFuture type that the service
            // interfaces declare.
            return new CompletionStageFuture(res);
        }

        /**
         * Task variant: it calls the "$task" method id and expects a String back instead of the
         * operation's own output. The real output type goes to getTaskCallback so that the Task
         * placed in res can describe the eventual result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            SegmentDiscoveryProfileBindingMapsStub.this.<String>invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture(res);
        }
    }

}
