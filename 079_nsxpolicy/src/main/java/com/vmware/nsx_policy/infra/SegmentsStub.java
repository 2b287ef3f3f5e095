/*
 * Client-side proxy for the remote "com.vmware.nsx_policy.infra.segments" interface, offering get,
 * list, update, patch and delete style operations on segments. Each public operation returns a
 * fresh invocation object that records the method identity, input and output types and expected
 * error types in a StubParameters. Its arguments are copied, under their wire names, into a
 * StructValueBuilder created from the matching SegmentsDefinitions input type. Optional arguments
 * are added through chained setters before invoke. invoke hands both objects to the shared
 * Invoker, which calls the inherited invokeMethodAsync and returns a CompletionStageFuture for the
 * typed result.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.DhcpDeleteLeases;
import com.vmware.nsx_policy.model.Segment;
import com.vmware.nsx_policy.model.SegmentListResult;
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
 * Implements Segments by inheriting transport, interface id (ifaceId) and converter from Stub; the
 * class keeps no per-call state of its own, since every operation builds a new invocation object.
 */
public class SegmentsStub extends Stub implements Segments {

    /**
     * Creates a new instance of SegmentsStub
     *
     * @param provider API provider to be used for invoking execute methods
     * @param requestConverter type converter used for marshalling method arguments
     * @param config connection configuration
     */
    public SegmentsStub(ApiProvider provider, TypeConverter requestConverter,
                        StubConfigurationBase config) {
        // The interface identifier built here is what every MethodIdentifier below refers to
        // through the inherited ifaceId, so changing this string re-targets every operation in the
        // class at once.
        super(provider, requestConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.segments"), config);
    }

    /**
     * Creates a new instance of SegmentsStub
     *
     * @param provider API provider to be used for invoking execute methods
     * @param config connection configuration
     */
    public SegmentsStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates to the full constructor with a null request converter; how that null is
        // handled is left entirely to the Stub base class.
        this(provider, null, config);
    }

    /**
     * Only the required segment id is taken here; the returned object is not sent until its invoke
     * is called.
     */
    public DeleteInvocation delete(String segmentId) {
        return new DeleteInvocationImpl(segmentId);
    }

    /**
     * Carries one pending "delete" call. Its builder is filled once in the constructor and reused
     * by every invoke, so repeated invokes on the same object send the same struct again.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        /**
         * Accumulates the input struct field by field; it is created from __deleteInput, so field
         * names added to it must be ones that type defines.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles the plain and "$task" method ids, the input and output types and the throws
         * clause consumed by Invoker.
         */
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String segmentId) {
            // The second MethodIdentifier names the "$task" variant of the same operation; both
            // ids are stored so Invoker can choose between them without rebuilding the parameters.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "delete"
                ),
                new MethodIdentifier(
                    ifaceId,
                    "delete$task"
                ),
                SegmentsDefinitions.__deleteInput,
                SegmentsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each error type is wrapped in an anonymous TypeReference, so the
                        // StructType field is read only when resolve() runs rather than while the
                        // clause is built. The same six standard errors, in the same order, appear
                        // in every operation of this class.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );
            // The builder must be created after stubParameters only by convention; it depends on
            // converter, the field inherited from Stub, which the constructor chain has already
            // set.
            structBuilder = new StructValueBuilder(SegmentsDefinitions.__deleteInput, converter);
            // "segment_id" is the wire name of the Java segmentId parameter; all operations that
            // take an id use this same key.
            structBuilder.addStructField("segment_id", segmentId);
        }

        /**
         * Passing null means no per-call InvocationConfig; the overload below and Invoker forward
         * it unchanged to invokeMethodAsync.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call but shares this object's builder, so any field added to
         * the builder before this point is part of the request.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Both the segment id and the lease description are required and go into the struct at
     * construction; the enforcement point path can be added afterwards through the chained setter.
     */
    public DeleteDhcpLeasesInvocation deleteDhcpLeases(String segmentId, DhcpDeleteLeases dhcpDeleteLeases) {
        return new DeleteDhcpLeasesInvocationImpl(segmentId, dhcpDeleteLeases);
    }

    /**
     * Same shape as the delete invocation, plus one optional field; it targets
     * "delete_dhcp_leases" and completes with no value (Void).
     */
    private class DeleteDhcpLeasesInvocationImpl implements DeleteDhcpLeasesInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteDhcpLeasesInvocationImpl(String segmentId, DhcpDeleteLeases dhcpDeleteLeases) {
            // Error mapping and method wiring mirror the other operations; only the method names
            // and the __deleteDhcpLeases types differ.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "delete_dhcp_leases"
                ),
                new MethodIdentifier(
                    ifaceId,
                    "delete_dhcp_leases$task"
                ),
                SegmentsDefinitions.__deleteDhcpLeasesInput,
                SegmentsDefinitions.__deleteDhcpLeasesOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );
            // Built from __deleteDhcpLeasesInput, so the three keys used below must be fields of
            // that struct type.
            structBuilder = new StructValueBuilder(SegmentsDefinitions.__deleteDhcpLeasesInput, converter);
            structBuilder.addStructField("segment_id", segmentId);
            // The whole DhcpDeleteLeases object is added as one nested field; how it is turned
            // into a struct value is up to the converter.
            structBuilder.addStructField("dhcp_delete_leases", dhcpDeleteLeases);
        }

        /**
         * Optional argument, so it is not in the constructor. It mutates the shared builder and
         * returns this for chaining, which means it must run before invoke to reach the request;
         * for example deleteDhcpLeases("seg-1", leases).enforcementPointPath("/infra/ep").invoke()
         * sends three fields.
         */
        public DeleteDhcpLeasesInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Completion carries no payload; callers only learn success or one of the six declared
         * errors.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Separate entry point for the "delete_0" remote method, distinct from delete; it additionally
     * accepts the optional cascade flag.
     */
    public Delete0Invocation delete0(String segmentId) {
        return new Delete0InvocationImpl(segmentId);
    }

    /**
     * Holds a pending "delete_0" call. Unlike delete, it exposes cascade as an optional extra
     * field.
     */
    private class Delete0InvocationImpl implements Delete0Invocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Wiring matches delete except for the "delete_0" names and the __delete0 input and output
         * types.
         */
        private Delete0InvocationImpl(String segmentId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "delete_0"
                ),
                new MethodIdentifier(
                    ifaceId,
                    "delete_0$task"
                ),
                SegmentsDefinitions.__delete0Input,
                SegmentsDefinitions.__delete0Output,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );
            structBuilder = new StructValueBuilder(SegmentsDefinitions.__delete0Input, converter);
            structBuilder.addStructField("segment_id", segmentId);
        }

        /**
         * Adds the "cascade" field to the shared builder and returns this; the Boolean is boxed,
         * and if the setter is never called the struct simply lacks the field. Example:
         * delete0("seg-1").cascade(true).invoke() sends segment_id and cascade=true to "delete_0".
         */
        public Delete0Invocation cascade(Boolean cascade) {
            structBuilder.addStructField("cascade", cascade);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Result type is Void, matching the other delete and patch operations in this class.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Read operation: the returned invocation, once invoked, completes with a Segment rather than
     * Void.
     */
    public GetInvocation get(String segmentId) {
        return new GetInvocationImpl(segmentId);
    }

    /**
     * Holds a pending "get" call keyed only by segment id; it has no optional setters.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String segmentId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "get"
                ),
                new MethodIdentifier(
                    ifaceId,
                    "get$task"
                ),
                SegmentsDefinitions.__getInput,
                SegmentsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );
            // Only segment_id is sent; __getInput defines the struct that carries it.
            structBuilder = new StructValueBuilder(SegmentsDefinitions.__getInput, converter);
            structBuilder.addStructField("segment_id", segmentId);
        }

        public CompletionStageFuture<Segment> invoke() {
            return invoke(null);
        }

        /**
         * Invoker is parameterised with Segment so the future's value type matches __getOutput,
         * which is passed through as the output type.
         */
        public CompletionStageFuture<Segment> invoke(InvocationConfig config) {
            return new Invoker<Segment>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Takes no required arguments; every filter and paging option is set through the chained
     * setters of the returned object before invoke.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Pending "list" call whose struct starts empty and gains one field per optional setter that
     * is called; it completes with a SegmentListResult.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Same six error types as the other operations; the input type used here is __listInput.
         */
        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "list"
                ),
                new MethodIdentifier(
                    ifaceId,
                    "list$task"
                ),
                SegmentsDefinitions.__listInput,
                SegmentsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );
            // No addStructField follows, so invoking without any setter sends a struct holding no
            // fields at all.
            structBuilder = new StructValueBuilder(SegmentsDefinitions.__listInput, converter);
        }

        /**
         * Opaque paging token passed back to the service; its format is not interpreted here.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Each optional setter writes one snake_case key into the shared builder and returns this,
         * so calls can be chained in any order before invoke.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Passed through as a single String; this class does no splitting or validation of it.
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Boxed Long, so a page size can be supplied or left out; no range check happens on this
         * side. Example: list().pageSize(50L).sortBy("display_name").invoke() sends page_size=50
         * and sort_by="display_name" to "list".
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Sent as the "segment_type" field; the allowed values are decided remotely, not checked
         * here.
         */
        public ListInvocation segmentType(String segmentType) {
            structBuilder.addStructField("segment_type", segmentType);
            return this;
        }

        /**
         * Boxed Boolean; leaving it unset omits the field rather than sending false.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Name of the field to sort on, forwarded verbatim under "sort_by".
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<SegmentListResult> invoke() {
            return invoke(null);
        }

        /**
         * Setters called on this object after an invoke are still recorded in the builder and
         * would affect any later invoke of the same object.
         */
        public CompletionStageFuture<SegmentListResult> invoke(InvocationConfig config) {
            return new Invoker<SegmentListResult>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Takes the id and a full Segment body; the operation completes with no returned value.
     */
    public PatchInvocation patch(String segmentId, Segment segment) {
        return new PatchInvocationImpl(segmentId, segment);
    }

    /**
     * Pending "patch" call; both arguments are fixed at construction and there are no optional
     * setters.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String segmentId, Segment segment) {
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "patch"
                ),
                new MethodIdentifier(
                    ifaceId,
                    "patch$task"
                ),
                SegmentsDefinitions.__patchInput,
                SegmentsDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );
            // The builder comes from __patchInput and receives both required fields before the
            // object is handed back to the caller.
            structBuilder = new StructValueBuilder(SegmentsDefinitions.__patchInput, converter);
            structBuilder.addStructField("segment_id", segmentId);
            // The Segment model object is stored as a nested struct field named "segment",
            // converted by the inherited converter.
            structBuilder.addStructField("segment", segment);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Void result; to see the stored segment afterwards a caller would issue a separate get.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Targets "patch_0", a remote method distinct from "patch", though it takes the same two
     * arguments.
     */
    public Patch0Invocation patch0(String segmentId, Segment segment) {
        return new Patch0InvocationImpl(segmentId, segment);
    }

    /**
     * Identical in structure to the patch invocation; only the "patch_0" method names and __patch0
     * types differ.
     */
    private class Patch0InvocationImpl implements Patch0Invocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private Patch0InvocationImpl(String segmentId, Segment segment) {
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "patch_0"
                ),
                new MethodIdentifier(
                    ifaceId,
                    "patch_0$task"
                ),
                SegmentsDefinitions.__patch0Input,
                SegmentsDefinitions.__patch0Output,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );
            // The same "segment_id" and "segment" keys as patch, but validated against
            // __patch0Input.
            structBuilder = new StructValueBuilder(SegmentsDefinitions.__patch0Input, converter);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("segment", segment);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Completes with Void, like patch.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Unlike patch, this operation's future completes with a Segment taken from __updateOutput.
     */
    public UpdateInvocation update(String segmentId, Segment segment) {
        return new UpdateInvocationImpl(segmentId, segment);
    }

    /**
     * Pending "update" call carrying the id and the full Segment body; no optional fields exist.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String segmentId, Segment segment) {
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "update"
                ),
                new MethodIdentifier(
                    ifaceId,
                    "update$task"
                ),
                SegmentsDefinitions.__updateInput,
                SegmentsDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );
            // Both required fields are written here, so the object is ready to invoke as soon as
            // it is returned.
            structBuilder = new StructValueBuilder(SegmentsDefinitions.__updateInput, converter);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("segment", segment);
        }

        public CompletionStageFuture<Segment> invoke() {
            return invoke(null);
        }

        /**
         * Typed as Segment so callers receive the object the service returns for the update.
         */
        public CompletionStageFuture<Segment> invoke(InvocationConfig config) {
            return new Invoker<Segment>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Targets "update_0"; takes the same arguments as update and also yields a Segment.
     */
    public Update0Invocation update0(String segmentId, Segment segment) {
        return new Update0InvocationImpl(segmentId, segment);
    }

    /**
     * Same structure as the update invocation, using the "update_0" method names and __update0
     * types.
     */
    private class Update0InvocationImpl implements Update0Invocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private Update0InvocationImpl(String segmentId, Segment segment) {
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "update_0"
                ),
                new MethodIdentifier(
                    ifaceId,
                    "update_0$task"
                ),
                SegmentsDefinitions.__update0Input,
                SegmentsDefinitions.__update0Output,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );
            // The keys match update, but the struct is shaped by __update0Input.
            structBuilder = new StructValueBuilder(SegmentsDefinitions.__update0Input, converter);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("segment", segment);
        }

        public CompletionStageFuture<Segment> invoke() {
            return invoke(null);
        }

        /**
         * Output typing comes from __update0Output via stubParameters, and the Segment type
         * argument must agree with it.
         */
        public CompletionStageFuture<Segment> invoke(InvocationConfig config) {
            return new Invoker<Segment>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Shared call helper: every invocation class delegates here, so method-id selection, type
     * wiring and future creation live in one place.
     */
    private class Invoker<T> {

        /**
         * References the invocation's objects rather than copies, so the values sent are whatever
         * the builder holds at the moment invoke runs.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Package-private constructor used only by the invocation classes above; it performs no
         * validation of either argument.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Sends the plain (non-task) method id with the builder, config, input and output types
         * and throws clause, then returns immediately without waiting for a reply.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // res is the single future shared by the callback and the returned wrapper; how it
            // completes depends on what that callback does with the reply.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is bound to res before the call is issued, so a reply arriving at any
            // point can reach the future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Inherited from Stub; the builder itself, not a built struct, is passed, so building
            // happens inside that call.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            // Wraps res in the bindings' CompletionStageFuture type required by the invocation
            // interfaces.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
