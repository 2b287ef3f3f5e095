/*
 * Turns calls on the Tier-1 segment QoS profile binding map service (delete, get, list, patch,
 * update) into asynchronous remote method calls. Each public operation only builds an invocation
 * object that holds the method identifiers, the input and output type definitions, six standard
 * error types and a StructValueBuilder filled with the arguments; nothing is sent until invoke is
 * called on it. invoke hands those pieces to the shared Invoker, which calls the inherited
 * invokeMethodAsync and links its callback to a CompletableFuture, returned wrapped in a
 * CompletionStageFuture. For list, the optional query setters write into the same builder and so
 * must run before invoke.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments;

import com.vmware.nsx_policy.model.SegmentQosProfileBindingMap;
import com.vmware.nsx_policy.model.SegmentQosProfileBindingMapListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Client stub for {@link SegmentQosProfileBindingMaps}. Every operation is sent asynchronously
 * through the configured API provider.
 */
public class SegmentQosProfileBindingMapsStub extends com.vmware.vapi.internal.bindings.Stub
                         implements com.vmware.nsx_policy.infra.tier_1s.segments.SegmentQosProfileBindingMaps {


    /**
     * Constructor
     * @param apiProvider The ApiProvider to be used to make the requested calls
     * @param converter The type converter to be used for converting arguments/results between bindings representation and their JAVA POJO form
     * @param config The stub configuration
     */
    public SegmentQosProfileBindingMapsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // The interface identifier string given to the superclass fixes which remote interface
        // this stub addresses; every MethodIdentifier below pairs ifaceId with an operation name
        // such as "get", so the two must stay consistent. The converter argument may arrive as
        // null through the two-argument constructor.
        super(apiProvider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_1s.segments.segment_qos_profile_binding_maps"), config);
    }


    /**
     * Constructor
     * @param apiProvider The ApiProvider to be used to make the requested calls
     * @param config The stub configuration
     */
    public SegmentQosProfileBindingMapsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes null as the type converter and forwards the provider and configuration unchanged
        // to the full constructor above.
        this(apiProvider, null, config);
    }


    /**
     * Represents an operation to invoke {@link com.vmware.nsx_policy.infra.tier_1s.segments.SegmentQosProfileBindingMaps#delete}.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {


        /**
         * Built once in the constructor: the plain and "$task" method identifiers, the delete
         * input and output types, and the error types a failed delete can be reported as; Invoker
         * reads all of these at call time.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Collects the named input fields for the delete request; the same builder object is
         * handed to each Invoker, so every invoke on this instance sends the same three
         * identifiers.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * 
         * @param tier1Id Tier-1 ID
         * @param segmentId Segment ID 
         * @param segmentQosProfileBindingMapId Segment Qos Profile Binding Map ID 
         */
        private DeleteInvocationImpl(final String tier1Id,
                                    final String segmentId,
                                    final String segmentQosProfileBindingMapId
                                    ) {
            // Initialize stub parameters
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                    SegmentQosProfileBindingMapsDefinitions.__deleteInput,
                    SegmentQosProfileBindingMapsDefinitions.__deleteOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        // Each TypeReference delays the lookup of an error struct type until
                        // resolve is called; all five operations register the same six error types
                        // in the same order, ending with notFound.
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }

                    }).build());

            // Initialize struct builder
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SegmentQosProfileBindingMapsDefinitions.__deleteInput, converter);
            // Field names must match those declared in __deleteInput, since the builder was
            // created against that type; a tier1Id of "t1" is sent as field "tier1_id" with value
            // "t1".
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("segment_id", segmentId);
            this.structBuilder.addStructField("segment_qos_profile_binding_map_id", segmentQosProfileBindingMapId);
        }
        
        /**
         * Shorthand that passes a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<java.lang.Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<java.lang.Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on every call but reuses this instance's parameters and
            // builder, so calling invoke twice issues two identical delete requests; the future
            // carries Void, so success yields no value.
            return new Invoker<java.lang.Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Only constructs the invocation; no request is made until the caller invokes the returned
     * object.
     */
    @Override
    public DeleteInvocation delete(final String tier1Id,
                                   final String segmentId,
                                   final String segmentQosProfileBindingMapId
                                   ) {
        return new DeleteInvocationImpl(tier1Id, segmentId, segmentQosProfileBindingMapId
                );
    }


    /**
     * Represents an operation to invoke {@link com.vmware.nsx_policy.infra.tier_1s.segments.SegmentQosProfileBindingMaps#get}.
     */
    private class GetInvocationImpl implements GetInvocation {


        /**
         * Holds the get method identifiers, the __getInput and __getOutput types and the error
         * types, filled once by the constructor.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Builder for the three path identifiers of the get request; shared with each Invoker
         * created by invoke.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * 
         * @param tier1Id Tier-1 ID
         * @param segmentId Segment ID 
         * @param segmentQosProfileBindingMapId Segment Qos Profile Binding Map ID 
         */
        private GetInvocationImpl(final String tier1Id,
                                    final String segmentId,
                                    final String segmentQosProfileBindingMapId
                                    ) {
            // Initialize stub parameters
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    SegmentQosProfileBindingMapsDefinitions.__getInput,
                    SegmentQosProfileBindingMapsDefinitions.__getOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        // Same six error types, in the same order, as the other operations; a
                        // missing binding map can surface as notFound.
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }

                    }).build());

            // Initialize struct builder
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SegmentQosProfileBindingMapsDefinitions.__getInput, converter);
            // These names must match the fields of __getInput; the three values together pick one
            // binding map under one segment of one Tier-1.
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("segment_id", segmentId);
            this.structBuilder.addStructField("segment_qos_profile_binding_map_id", segmentQosProfileBindingMapId);
        }
        
        /**
         * Shorthand that forwards a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<SegmentQosProfileBindingMap> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SegmentQosProfileBindingMap> invoke(InvocationConfig invocationConfig) {
            // The Invoker's type argument must agree with __getOutput, because that runtime
            // definition, not the Java generic, drives how the reply is read into a
            // SegmentQosProfileBindingMap.
            return new Invoker<com.vmware.nsx_policy.model.SegmentQosProfileBindingMap>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Builds the get invocation without sending anything; the caller must still call invoke.
     */
    @Override
    public GetInvocation get(final String tier1Id,
                             final String segmentId,
                             final String segmentQosProfileBindingMapId
                             ) {
        return new GetInvocationImpl(tier1Id, segmentId, segmentQosProfileBindingMapId
                );
    }


    /**
     * Represents an operation to invoke {@link com.vmware.nsx_policy.infra.tier_1s.segments.SegmentQosProfileBindingMaps#list}.
     */
    private class ListInvocationImpl implements ListInvocation {


        /**
         * Holds the list method identifiers, the __listInput and __listOutput types and the error
         * types.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Starts with the two path identifiers and then receives any optional query fields the
         * caller sets through the chained setters.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * 
         * @param tier1Id Tier-1 ID
         * @param segmentId Segment ID 
         */
        private ListInvocationImpl(final String tier1Id,
                                    final String segmentId
                                    ) {
            // Initialize stub parameters
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                    SegmentQosProfileBindingMapsDefinitions.__listInput,
                    SegmentQosProfileBindingMapsDefinitions.__listOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        // The list operation registers the same six error types as the single-item
                        // operations.
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }

                    }).build());

            // Initialize struct builder
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SegmentQosProfileBindingMapsDefinitions.__listInput, converter);
            // Only the parent path is fixed here; list has no binding map identifier, and paging
            // and sorting fields are added later, or left out, through the setters.
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("segment_id", segmentId);
        }

        /**
         * @param cursor Opaque cursor to be used for getting the next page of records (optional)
         */
        @Override
        public ListInvocation cursor( String cursor) {
            // Each setter writes straight into the shared builder and returns this so calls can be
            // chained, for example list(t, s).pageSize(50L).cursor(c).invoke(); a setter called
            // after invoke has no effect on a request already sent.
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * @param includedFields Fields that should be included in the query result (optional)
         */
        @Override
        public ListInvocation includedFields( String includedFields) {
            // Adds the value as the "included_fields" input field; the string is passed through as
            // given.
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * @param pageSize Maximum number of results to return in this page (optional)
         */
        @Override
        public ListInvocation pageSize( Long pageSize) {
            // Takes a boxed Long, so a null can be passed in; it is stored under "page_size".
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * @param sortAscending  (optional)
         */
        @Override
        public ListInvocation sortAscending( Boolean sortAscending) {
            // Stored under "sort_ascending" as a boxed Boolean, so a null can be passed in.
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * @param sortBy Field by which records are sorted (optional)
         */
        @Override
        public ListInvocation sortBy( String sortBy) {
            // Stored under "sort_by"; the sort direction is set separately through sortAscending.
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Shorthand that forwards a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<SegmentQosProfileBindingMapListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SegmentQosProfileBindingMapListResult> invoke(InvocationConfig invocationConfig) {
            // The reply is read by the __listOutput definition into a
            // SegmentQosProfileBindingMapListResult; fetching a further page means building a new
            // invocation with the cursor from that result.
            return new Invoker<com.vmware.nsx_policy.model.SegmentQosProfileBindingMapListResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns a fresh invocation each time, so optional fields set on one list call do not carry
     * over to the next.
     */
    @Override
    public ListInvocation list(final String tier1Id,
                               final String segmentId
                               ) {
        return new ListInvocationImpl(tier1Id, segmentId
                );
    }


    /**
     * Represents an operation to invoke {@link com.vmware.nsx_policy.infra.tier_1s.segments.SegmentQosProfileBindingMaps#patch}.
     */
    private class PatchInvocationImpl implements PatchInvocation {


        /**
         * Holds the patch method identifiers, the __patchInput and __patchOutput types and the
         * error types.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Carries the three path identifiers plus the binding map body for the patch request.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * 
         * @param tier1Id Tier-1 ID
         * @param segmentId Segment ID 
         * @param segmentQosProfileBindingMapId Segment Qos Profile Binding Map ID 
         * @param segmentQosProfileBindingMap  (required)
         */
        private PatchInvocationImpl(final String tier1Id,
                                    final String segmentId,
                                    final String segmentQosProfileBindingMapId,
                                    final com.vmware.nsx_policy.model.SegmentQosProfileBindingMap segmentQosProfileBindingMap
                                    ) {
            // Initialize stub parameters
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch$task"),
                    SegmentQosProfileBindingMapsDefinitions.__patchInput,
                    SegmentQosProfileBindingMapsDefinitions.__patchOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        // Patch reports failures through the same six error types as the other
                        // operations.
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }

                    }).build());

            // Initialize struct builder
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SegmentQosProfileBindingMapsDefinitions.__patchInput, converter);
            // The three path identifiers are added first under the same names used by get and
            // delete.
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("segment_id", segmentId);
            this.structBuilder.addStructField("segment_qos_profile_binding_map_id", segmentQosProfileBindingMapId);
            // The whole model object becomes one struct field; its conversion to the wire form
            // follows __patchInput through the converter given to the builder.
            this.structBuilder.addStructField("segment_qos_profile_binding_map", segmentQosProfileBindingMap);
        }
        
        /**
         * Shorthand that forwards a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<java.lang.Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<java.lang.Void> invoke(InvocationConfig invocationConfig) {
            // Patch resolves to Void, unlike update, so the caller does not get the stored binding
            // map back from this call.
            return new Invoker<java.lang.Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Builds the patch invocation only; the body object is held by reference until invoke sends
     * it.
     */
    @Override
    public PatchInvocation patch(final String tier1Id,
                                 final String segmentId,
                                 final String segmentQosProfileBindingMapId,
                                 final com.vmware.nsx_policy.model.SegmentQosProfileBindingMap segmentQosProfileBindingMap
                                 ) {
        return new PatchInvocationImpl(tier1Id, segmentId, segmentQosProfileBindingMapId, segmentQosProfileBindingMap
                );
    }


    /**
     * Represents an operation to invoke {@link com.vmware.nsx_policy.infra.tier_1s.segments.SegmentQosProfileBindingMaps#update}.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {


        /**
         * Holds the update method identifiers, the __updateInput and __updateOutput types and the
         * error types.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Carries the three path identifiers plus the full binding map body for the update
         * request.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * 
         * @param tier1Id Tier-1 ID
         * @param segmentId Segment ID 
         * @param segmentQosProfileBindingMapId Segment Qos Profile Binding Map ID 
         * @param segmentQosProfileBindingMap  (required)
         */
        private UpdateInvocationImpl(final String tier1Id,
                                    final String segmentId,
                                    final String segmentQosProfileBindingMapId,
                                    final com.vmware.nsx_policy.model.SegmentQosProfileBindingMap segmentQosProfileBindingMap
                                    ) {
            // Initialize stub parameters
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                    SegmentQosProfileBindingMapsDefinitions.__updateInput,
                    SegmentQosProfileBindingMapsDefinitions.__updateOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        // Update registers the same six error types as the other operations.
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }

                    }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }

                    }).build());

            // Initialize struct builder
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SegmentQosProfileBindingMapsDefinitions.__updateInput, converter);
            // Uses the same path field names as get, patch and delete, so all of them address the
            // same binding map for the same identifier values.
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("segment_id", segmentId);
            this.structBuilder.addStructField("segment_qos_profile_binding_map_id", segmentQosProfileBindingMapId);
            // The body is added last under "segment_qos_profile_binding_map", the same field name
            // the patch request uses.
            this.structBuilder.addStructField("segment_qos_profile_binding_map", segmentQosProfileBindingMap);
        }
        
        /**
         * Shorthand that forwards a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<SegmentQosProfileBindingMap> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SegmentQosProfileBindingMap> invoke(InvocationConfig invocationConfig) {
            // Unlike patch, update's future yields a SegmentQosProfileBindingMap, read from the
            // reply through __updateOutput.
            return new Invoker<com.vmware.nsx_policy.model.SegmentQosProfileBindingMap>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Builds the update invocation only; nothing is sent until the caller invokes it.
     */
    @Override
    public UpdateInvocation update(final String tier1Id,
                                   final String segmentId,
                                   final String segmentQosProfileBindingMapId,
                                   final com.vmware.nsx_policy.model.SegmentQosProfileBindingMap segmentQosProfileBindingMap
                                   ) {
        return new UpdateInvocationImpl(tier1Id, segmentId, segmentQosProfileBindingMapId, segmentQosProfileBindingMap
                );
    }

    /**
     * Shared by all five invocation classes; T names the expected result type and must agree with
     * the output type inside the StubParameters it receives, since the compiler cannot check that
     * runtime definition.
     */
    private class Invoker<T> {
        /**
         * Set once in the constructor and only read afterwards.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Set once in the constructor; the same builder the invocation object filled, read again
         * on each send.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once: the request is dispatched through invokeMethodAsync, and the returned
         * future completes when the callback made from res is told the outcome.
         */
        public CompletionStageFuture<T> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory callback is what completes res, so the caller's future depends on this
            // link between the async call and the CompletableFuture.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory
                        .<T>getCallback(res);

            // Uses the plain method identifier, the operation's own output type and the throws
            // clause, so the reply is read as T and any failure is matched against the six
            // registered error types.
            invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig,
                    this.stubParameters.getInputType(), this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(), asyncCallback);

            // Wraps the same res that the callback completes, so the caller observes that
            // completion.
            return new CompletionStageFuture(res);
        }

        /**
         * Alternative send path that calls the "$task" variant of the operation and delivers a
         * Task<T> instead of the direct result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Completed with a Task wrapper rather than a bare T.
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res
                = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The task callback receives a String reply and is given the operation's real output
            // type, so it can build the Task<T> from the string it gets.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory
                        .<T>getTaskCallback(res, this.stubParameters.getOutputType());

            // Sends to the task method identifier with StringType as the output type, because the
            // immediate reply of a "$task" call is read as a string rather than as T.
            invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder,
                invocationConfig,
                this.stubParameters.getInputType(),
                new com.vmware.vapi.bindings.type.StringType(),
                this.stubParameters.getThrowsClause(),
                asyncCallback);

            // Wraps res in the same way as invoke, so both paths hand the caller a
            // CompletionStageFuture.
            return new CompletionStageFuture(res);
        }
    }

}
