/*
 * Turns delete, get, list, patch and update requests for segment security profile binding maps,
 * addressed by tier-1 id and segment id, into asynchronous calls through the vAPI runtime. Each
 * public method only builds a private invocation object. Its constructor gathers the method
 * identifiers, input and output definitions and six error types into StubParameters, and loads the
 * path arguments into a StructValueBuilder. Nothing is sent until the caller invokes that object,
 * which passes both pieces to an Invoker. The Invoker links a CompletableFuture to the runtime
 * through a callback and returns it wrapped as a CompletionStageFuture.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments;

import com.vmware.nsx_policy.model.SegmentSecurityProfileBindingMap;
import com.vmware.nsx_policy.model.SegmentSecurityProfileBindingMapListResult;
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
 * The class provides access to methods defined in
 * SegmentSecurityProfileBindingMaps. For more information on using the
 * API refer to SegmentSecurityProfileBindingMaps.
 */
public class SegmentSecurityProfileBindingMapsStub extends Stub implements SegmentSecurityProfileBindingMaps {

    /**
     * Every MethodIdentifier built later is made from the ifaceId derived from this fixed
     * interface name, so changing the string would redirect all five operations at once.
     */
    public SegmentSecurityProfileBindingMapsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_1s.segments.segment_security_profile_binding_maps"), config);
    }

    /**
     * Passes null for the TypeConverter and hands it on unchanged to the three-argument
     * constructor, and from there to Stub.
     */
    public SegmentSecurityProfileBindingMapsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Returns an invocation object without contacting the server; the delete request is issued
     * only when invoke is called on the result.
     */
    public DeleteInvocation delete(String tier1Id, String segmentId, String segmentSecurityProfileBindingMapId) {
        return new DeleteInvocationImpl(tier1Id, segmentId, segmentSecurityProfileBindingMapId);
    }

    /**
     * Holds one delete request, built once in the constructor. Its fields are read on each invoke,
     * so the same object can be invoked more than once with identical input.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl( String tier1Id
            ,  String segmentId
            ,  String segmentSecurityProfileBindingMapId
            ) {
            // Both the plain method id and its "$task" variant are stored. Invoker.invoke uses the
            // first and Invoker.invokeTask the second. The throws clause names six standard error
            // structs, each wrapped in a TypeReference that returns the definition only when
            // resolve is called.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete")
                , new MethodIdentifier(ifaceId, "delete$task")
                , SegmentSecurityProfileBindingMapsDefinitions.__deleteInput
                , SegmentSecurityProfileBindingMapsDefinitions.__deleteOutput
                , new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.notFound; }})
                    .build()
            );
            // The builder is tied to the delete input definition, so the field names below must be
            // the wire names that definition declares ("tier1_id" and so on), not the Java
            // parameter names.
            structBuilder = new StructValueBuilder(SegmentSecurityProfileBindingMapsDefinitions.__deleteInput, converter);
            structBuilder.addStructField("tier1_id",  tier1Id);
            structBuilder.addStructField("segment_id",  segmentId);
            structBuilder.addStructField("segment_security_profile_binding_map_id",  segmentSecurityProfileBindingMapId);
        }

        /**
         * Shorthand for invoke with a null InvocationConfig, which reaches invokeMethodAsync as
         * null.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // A fresh Invoker is made per call but shares this object's builder and parameters;
            // the returned future completes with no value because the result type is Void.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Builds, but does not send, a read of one binding map identified by all three ids.
     */
    public GetInvocation get(String tier1Id, String segmentId, String segmentSecurityProfileBindingMapId) {
        return new GetInvocationImpl(tier1Id, segmentId, segmentSecurityProfileBindingMapId);
    }

    /**
     * Mirrors the delete invocation, with the same six error types, but its output definition and
     * result type carry a SegmentSecurityProfileBindingMap back to the caller.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl( String tier1Id
            ,  String segmentId
            ,  String segmentSecurityProfileBindingMapId
            ) {
            // The method names "get" and "get$task" must match names the interface identifier
            // knows on the server side, since they are sent as-is.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get")
                , new MethodIdentifier(ifaceId, "get$task")
                , SegmentSecurityProfileBindingMapsDefinitions.__getInput
                , SegmentSecurityProfileBindingMapsDefinitions.__getOutput
                , new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.notFound; }})
                    .build()
            );
            // Same three path fields as delete, added against the get input definition instead.
            structBuilder = new StructValueBuilder(SegmentSecurityProfileBindingMapsDefinitions.__getInput, converter);
            structBuilder.addStructField("tier1_id",  tier1Id);
            structBuilder.addStructField("segment_id",  segmentId);
            structBuilder.addStructField("segment_security_profile_binding_map_id",  segmentSecurityProfileBindingMapId);
        }

        public CompletionStageFuture<SegmentSecurityProfileBindingMap> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SegmentSecurityProfileBindingMap> invoke(InvocationConfig config) {
            // The output type from __getOutput, passed through StubParameters, is what lets the
            // callback convert the response into a SegmentSecurityProfileBindingMap.
            return new Invoker<SegmentSecurityProfileBindingMap>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Only the tier-1 and segment ids are path arguments here; paging, sorting and field selection
     * are set afterwards through the chainable setters on the returned object.
     */
    public ListInvocation list(String tier1Id, String segmentId) {
        return new ListInvocationImpl(tier1Id, segmentId);
    }

    /**
     * The only invocation type with optional inputs; each setter writes into the same builder the
     * constructor filled, so setters should be called before invoke.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl( String tier1Id
            ,  String segmentId
            ) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list")
                , new MethodIdentifier(ifaceId, "list$task")
                , SegmentSecurityProfileBindingMapsDefinitions.__listInput
                , SegmentSecurityProfileBindingMapsDefinitions.__listOutput
                , new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.notFound; }})
                    .build()
            );
            // Required fields go in at construction; any of the five optional fields left unset
            // are simply never added to the builder.
            structBuilder = new StructValueBuilder(SegmentSecurityProfileBindingMapsDefinitions.__listInput, converter);
            structBuilder.addStructField("tier1_id",  tier1Id);
            structBuilder.addStructField("segment_id",  segmentId);
        }

        /**
         * Each setter adds one named field and returns this, so calls chain, for example list(t,
         * s).pageSize(50L).sortBy(name).invoke().
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor",  cursor);
            return this;
        }
        /**
         * Stores the text as the "included_fields" entry exactly as given; no parsing or splitting
         * happens here.
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields",  includedFields);
            return this;
        }
        /**
         * Takes a boxed Long, matching the field's optional nature, and stores it under
         * "page_size".
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size",  pageSize);
            return this;
        }
        /**
         * Boolean flag recorded under "sort_ascending"; it has no effect on this class beyond
         * being sent.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending",  sortAscending);
            return this;
        }
        /**
         * Stores the sort key under "sort_by"; the direction comes from sortAscending.
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by",  sortBy);
            return this;
        }
        public CompletionStageFuture<SegmentSecurityProfileBindingMapListResult> invoke() {
            return invoke(null);
        }

        /**
         * Resolves to a SegmentSecurityProfileBindingMapListResult converted by way of
         * __listOutput.
         */
        public CompletionStageFuture<SegmentSecurityProfileBindingMapListResult> invoke(InvocationConfig config) {
            return new Invoker<SegmentSecurityProfileBindingMapListResult>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Takes the three ids plus the map body; the request goes out only on invoke.
     */
    public PatchInvocation patch(String tier1Id, String segmentId, String segmentSecurityProfileBindingMapId, SegmentSecurityProfileBindingMap segmentSecurityProfileBindingMap) {
        return new PatchInvocationImpl(tier1Id, segmentId, segmentSecurityProfileBindingMapId, segmentSecurityProfileBindingMap);
    }

    /**
     * Differs from update only in method name, definitions and result: patch completes with Void,
     * update returns a map.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl( String tier1Id
            ,  String segmentId
            ,  String segmentSecurityProfileBindingMapId
            ,  SegmentSecurityProfileBindingMap segmentSecurityProfileBindingMap
            ) {
            // Uses the same six error types as every other operation here, so failures surface the
            // same way regardless of method.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch")
                , new MethodIdentifier(ifaceId, "patch$task")
                , SegmentSecurityProfileBindingMapsDefinitions.__patchInput
                , SegmentSecurityProfileBindingMapsDefinitions.__patchOutput
                , new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.notFound; }})
                    .build()
            );
            structBuilder = new StructValueBuilder(SegmentSecurityProfileBindingMapsDefinitions.__patchInput, converter);
            structBuilder.addStructField("tier1_id",  tier1Id);
            structBuilder.addStructField("segment_id",  segmentId);
            structBuilder.addStructField("segment_security_profile_binding_map_id",  segmentSecurityProfileBindingMapId);
            // The body object goes in as a fourth struct field beside the ids; the builder
            // converts it using the converter inherited from Stub.
            structBuilder.addStructField("segment_security_profile_binding_map",  segmentSecurityProfileBindingMap);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // The future completes empty on success; errors in the throws clause complete it
            // exceptionally through the callback.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Same arguments as patch, but the returned invocation yields the map as the server sends it
     * back.
     */
    public UpdateInvocation update(String tier1Id, String segmentId, String segmentSecurityProfileBindingMapId, SegmentSecurityProfileBindingMap segmentSecurityProfileBindingMap) {
        return new UpdateInvocationImpl(tier1Id, segmentId, segmentSecurityProfileBindingMapId, segmentSecurityProfileBindingMap);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl( String tier1Id
            ,  String segmentId
            ,  String segmentSecurityProfileBindingMapId
            ,  SegmentSecurityProfileBindingMap segmentSecurityProfileBindingMap
            ) {
            // Pairs "update" with "update$task" and the update definitions; error list unchanged.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update")
                , new MethodIdentifier(ifaceId, "update$task")
                , SegmentSecurityProfileBindingMapsDefinitions.__updateInput
                , SegmentSecurityProfileBindingMapsDefinitions.__updateOutput
                , new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>() { public StructType resolve(){ return StructDefinitions.notFound; }})
                    .build()
            );
            // Field set is identical to patch, but checked against the update input definition.
            structBuilder = new StructValueBuilder(SegmentSecurityProfileBindingMapsDefinitions.__updateInput, converter);
            structBuilder.addStructField("tier1_id",  tier1Id);
            structBuilder.addStructField("segment_id",  segmentId);
            structBuilder.addStructField("segment_security_profile_binding_map_id",  segmentSecurityProfileBindingMapId);
            structBuilder.addStructField("segment_security_profile_binding_map",  segmentSecurityProfileBindingMap);
        }

        public CompletionStageFuture<SegmentSecurityProfileBindingMap> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SegmentSecurityProfileBindingMap> invoke(InvocationConfig config) {
            // Result is converted to SegmentSecurityProfileBindingMap through __updateOutput.
            return new Invoker<SegmentSecurityProfileBindingMap>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Shared by all five invocation types. The type parameter T fixes the result type of the
     * future it returns, while the conversion itself is driven by the output type in
     * StubParameters.
     */
    private class Invoker<T> {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture, wraps it in a callback that completes it, starts the
         * call with the plain method id and returns immediately. The caller observes success or
         * error only through the returned future.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // The input, output and throws types passed here let the runtime encode the builder's
            // fields and decode either the result or a listed error.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls the "$task" method and declares its output as StringType, since the immediate
         * reply is a string. The real output type goes to getTaskCallback, which builds the
         * Task<T> that completes the returned future.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }

    }

}
