/*
 * Builds client-side calls for segment discovery profile binding maps: delete, get, list, patch
 * and update each become an asynchronous vAPI method call. Each public operation method returns a
 * new invocation object whose constructor records the method identifiers, input and output
 * definitions and error types in a StubParameters, then loads the path identifiers into a
 * StructValueBuilder. Calling invoke on that object hands both to an Invoker, which starts the
 * call through the inherited invokeMethodAsync and returns a future that a callback completes. No
 * request leaves the client until invoke runs, and list invocations can add optional query fields
 * before that point. The interface id and converter come from the Stub base class and are shared
 * by every invocation this stub creates.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments;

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

/**
 * The class implements
 * com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.SegmentDiscoveryProfileBindingMaps
 * interface.
 */
public class SegmentDiscoveryProfileBindingMapsStub extends Stub implements SegmentDiscoveryProfileBindingMaps{

    /**
     * The <code>DeleteInvocationImpl</code>
     * class implements <code>SegmentDiscoveryProfileBindingMaps.DeleteInvocation</code> interface.
     */
    private class DeleteInvocationImpl implements SegmentDiscoveryProfileBindingMaps.DeleteInvocation {

        /**
         * Input struct for the delete call, built against __deleteInput; the same builder
         * reference is handed to each Invoker created by invoke.
         */
        private StructValueBuilder structBuilder;

        /**
         * Groups what the call needs apart from its arguments: the plain and task method
         * identifiers, the input and output definitions, and the declared error list.
         */
        private StubParameters stubParameters;

        /**
         * All setup happens here and nothing is sent, so a DeleteInvocation can be created and
         * invoked later, or more than once.
         */
        private DeleteInvocationImpl(String orgId, String projectId, String tier1Id, String segmentId,
                String segmentDiscoveryProfileBindingMapId) {
            // The identifiers are formed by pairing this stub's ifaceId with an operation name;
            // "delete" is read by Invoker.invoke and "delete$task" only by Invoker.invokeTask.
            stubParameters = new StubParameters(
                            new MethodIdentifier(ifaceId, "delete"),
                            new MethodIdentifier(ifaceId, "delete$task"),
                            SegmentDiscoveryProfileBindingMapsDefinitions.__deleteInput,
                            SegmentDiscoveryProfileBindingMapsDefinitions.__deleteOutput,
                            new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() {
                                    // Each error type is wrapped in a TypeReference, so the
                                    // standard error definition is fetched only when resolve is
                                    // called and not when this builder chain runs; six error kinds
                                    // are declared, in the same order for every operation here.
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                }, new Integer[0])
                            .build());
            // The builder is tied to __deleteInput and the stub's converter, so each field name
            // added below must match a field of that input definition.
            structBuilder = new StructValueBuilder(SegmentDiscoveryProfileBindingMapsDefinitions.__deleteInput, converter);
            // Five path identifiers fill the request, from org down to the single binding map;
            // delete sends no body and takes no optional fields.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("segment_discovery_profile_binding_map_id", segmentDiscoveryProfileBindingMapId);
        }

        /**
         * Deletes segment discovery profile binding map
         *
         * @return com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void>
         */
        public CompletionStageFuture<Void> invoke() {
            // With no InvocationConfig, null is passed on unchanged and reaches invokeMethodAsync
            // as the invocation config.
            return  invoke(null);
        }

        /**
         * Deletes segment discovery profile binding map
         * @param handler InvocationConfig object
         * @return com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void>
         */
        public CompletionStageFuture<Void> invoke(
                InvocationConfig handler) {
            // Every call makes a fresh Invoker over the same stubParameters and structBuilder, so
            // invoking twice sends the same fields twice; the Void type means the future carries
            // no value when it completes.
            return  new Invoker<Void>(stubParameters, structBuilder).invoke(handler);
        }
    }

    /**
     * The <code>GetInvocationImpl</code>
     * class implements <code>SegmentDiscoveryProfileBindingMaps.GetInvocation</code> interface.
     */
    private class GetInvocationImpl implements SegmentDiscoveryProfileBindingMaps.GetInvocation {

        /**
         * Input struct for the get call, built against __getInput and shared with each Invoker
         * this invocation creates.
         */
        private StructValueBuilder structBuilder;

        /**
         * Holds the "get" and "get$task" identifiers, the get input and output definitions, and
         * the same six error kinds that delete declares.
         */
        private StubParameters stubParameters;

        /**
         * Takes the same five identifiers as delete, since get also targets one binding map; no
         * request is sent until invoke.
         */
        private GetInvocationImpl(String orgId, String projectId, String tier1Id, String segmentId,
                String segmentDiscoveryProfileBindingMapId) {
            // Pairs ifaceId with "get" for the direct call and "get$task" for the task variant,
            // which only Invoker.invokeTask reads.
            stubParameters = new StubParameters(
                            new MethodIdentifier(ifaceId, "get"),
                            new MethodIdentifier(ifaceId, "get$task"),
                            SegmentDiscoveryProfileBindingMapsDefinitions.__getInput,
                            SegmentDiscoveryProfileBindingMapsDefinitions.__getOutput,
                            new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() {
                                    // The resolve method defers the lookup of the invalidRequest
                                    // error definition until the throws clause is resolved.
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                }, new Integer[0])
                            .build());
            // The builder follows __getInput, so a later change to the field names below must also
            // be made in that input definition.
            structBuilder = new StructValueBuilder(SegmentDiscoveryProfileBindingMapsDefinitions.__getInput, converter);
            // The org, project, tier-1, segment and binding map ids are added in path order.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("segment_discovery_profile_binding_map_id", segmentDiscoveryProfileBindingMapId);
        }

        /**
         * Returns segment discovery profile binding map
         *
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMap>
         */
        public CompletionStageFuture<SegmentDiscoveryProfileBindingMap> invoke() {
            // Delegates with a null InvocationConfig, so this overload and invoke(handler) share
            // one code path.
            return  invoke(null);
        }

        /**
         * Returns segment discovery profile binding map
         * @param handler InvocationConfig object
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMap>
         */
        public CompletionStageFuture<SegmentDiscoveryProfileBindingMap> invoke(
                InvocationConfig handler) {
            // The Invoker's type parameter is SegmentDiscoveryProfileBindingMap, so the callback
            // completes the future with the fetched map converted from the reply.
            return  new Invoker<SegmentDiscoveryProfileBindingMap>(stubParameters, structBuilder).invoke(handler);
        }
    }

    /**
     * The <code>ListInvocationImpl</code>
     * class implements <code>SegmentDiscoveryProfileBindingMaps.ListInvocation</code> interface.
     */
    private class ListInvocationImpl implements SegmentDiscoveryProfileBindingMaps.ListInvocation {

        /**
         * Input struct for list; beyond the four path ids it gathers any optional paging, filter
         * and sort fields that the setters add.
         */
        private StructValueBuilder structBuilder;

        /**
         * Holds the "list" and "list$task" identifiers, the list input and output definitions, and
         * the six declared error kinds.
         */
        private StubParameters stubParameters;

        /**
         * Takes no binding map id because list covers every map on one segment, so the builder
         * starts with only four fields.
         */
        private ListInvocationImpl(String orgId, String projectId, String tier1Id, String segmentId) {
            // Same layout as the other operations; __listOutput is the definition the reply is
            // converted against into SegmentDiscoveryProfileBindingMapListResult.
            stubParameters = new StubParameters(
                            new MethodIdentifier(ifaceId, "list"),
                            new MethodIdentifier(ifaceId, "list$task"),
                            SegmentDiscoveryProfileBindingMapsDefinitions.__listInput,
                            SegmentDiscoveryProfileBindingMapsDefinitions.__listOutput,
                            new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() {
                                    // Lazily resolves the invalidRequest error definition, the
                                    // first entry of the six-error list shared with the other
                                    // operations.
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                }, new Integer[0])
                            .build());
            // Built against __listInput, which must declare both the path fields and every
            // optional field that the setters below can add.
            structBuilder = new StructValueBuilder(SegmentDiscoveryProfileBindingMapsDefinitions.__listInput, converter);
            // Only these four path fields are added here; the optional list fields go into the
            // builder only through the setter methods.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("segment_id", segmentId);
        }

        /**
         * Sets the cursor field of the operation input.
         *
         * @param cursor Opaque cursor to be used for getting next page of records
         *
         * @return The ListInvocationImpl instance.
         */
        @Override
        public SegmentDiscoveryProfileBindingMaps.ListInvocation cursor(
                String cursor) {
            // The cursor value is written straight into the input struct; it is meant to come from
            // an earlier page's result so the server can continue from there.
            structBuilder.addStructField("cursor", cursor);
            // Returning this lets calls chain, for example
            // list(...).pageSize(50L).cursor(c).invoke(), with each setter adding one field to the
            // same builder.
            return this;
        }
        /**
         * Sets the include_mark_for_delete_objects field of the operation input.
         *
         * @param includeMarkForDeleteObjects Whether objects that are marked for deletion are returned with response
         *
         * @return The ListInvocationImpl instance.
         */
        @Override
        public SegmentDiscoveryProfileBindingMaps.ListInvocation includeMarkForDeleteObjects(
                Boolean includeMarkForDeleteObjects) {
            // A Boolean object rather than a primitive, so a caller can pass null; what the
            // converter does with a null field depends on the input definition.
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        /**
         * Sets the included_fields field of the operation input.
         *
         * @param includedFields Comma separated list of fields that should be included in query result
         *
         * @return The ListInvocationImpl instance.
         */
        @Override
        public SegmentDiscoveryProfileBindingMaps.ListInvocation includedFields(
                String includedFields) {
            // Passed on as one string holding a comma separated field list; the client neither
            // splits nor checks it.
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * Sets the page_size field of the operation input.
         *
         * @param pageSize Maximum number of results to return in this page
         *
         * @return The ListInvocationImpl instance.
         */
        @Override
        public SegmentDiscoveryProfileBindingMaps.ListInvocation pageSize(
                Long pageSize) {
            // Long, not int, matches the type used for page_size in the list input; the client
            // applies no range check, so limits are left to the server.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        /**
         * Sets the sort_ascending field of the operation input.
         *
         * @return The ListInvocationImpl instance.
         */
        @Override
        public SegmentDiscoveryProfileBindingMaps.ListInvocation sortAscending(
                Boolean sortAscending) {
            // Sets the sort direction for sort_by; it is added on its own, so either field can be
            // set without the other.
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        /**
         * Sets the sort_by field of the operation input.
         *
         * @param sortBy Field by which records are sorted
         *
         * @return The ListInvocationImpl instance.
         */
        @Override
        public SegmentDiscoveryProfileBindingMaps.ListInvocation sortBy(
                String sortBy) {
            // The sort field name goes through as given; the client does not check it against the
            // fields of the model.
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Returns paginated list of SegmentDiscoveryProfileBindingMaps for a segment.
         *
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMapListResult>
         */
        public CompletionStageFuture<SegmentDiscoveryProfileBindingMapListResult> invoke() {
            // Calls invoke(null) after whatever setters have already added their fields to the
            // builder.
            return  invoke(null);
        }

        /**
         * Returns paginated list of SegmentDiscoveryProfileBindingMaps for a segment.
         * @param handler InvocationConfig object
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMapListResult>
         */
        public CompletionStageFuture<SegmentDiscoveryProfileBindingMapListResult> invoke(
                InvocationConfig handler) {
            // The Invoker sends the builder with all fields added up to this point and completes
            // the future with a SegmentDiscoveryProfileBindingMapListResult.
            return  new Invoker<SegmentDiscoveryProfileBindingMapListResult>(stubParameters, structBuilder).invoke(handler);
        }
    }

    /**
     * The <code>PatchInvocationImpl</code>
     * class implements <code>SegmentDiscoveryProfileBindingMaps.PatchInvocation</code> interface.
     */
    private class PatchInvocationImpl implements SegmentDiscoveryProfileBindingMaps.PatchInvocation {

        /**
         * Input struct for patch; besides the five path ids it holds the binding map object sent
         * as the request body.
         */
        private StructValueBuilder structBuilder;

        /**
         * Holds the "patch" and "patch$task" identifiers, the patch input and output definitions,
         * and the six declared error kinds.
         */
        private StubParameters stubParameters;

        /**
         * Takes the full path to one binding map plus the map object to write; nothing is sent
         * until invoke is called.
         */
        private PatchInvocationImpl(String orgId, String projectId, String tier1Id, String segmentId,
                String segmentDiscoveryProfileBindingMapId, SegmentDiscoveryProfileBindingMap segmentDiscoveryProfileBindingMap) {
            // Same structure as update, but __patchOutput is paired with an Invoker of Void, so a
            // successful patch yields no returned map.
            stubParameters = new StubParameters(
                            new MethodIdentifier(ifaceId, "patch"),
                            new MethodIdentifier(ifaceId, "patch$task"),
                            SegmentDiscoveryProfileBindingMapsDefinitions.__patchInput,
                            SegmentDiscoveryProfileBindingMapsDefinitions.__patchOutput,
                            new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() {
                                    // Lazily resolves the invalidRequest error definition, so its
                                    // lookup is deferred to the moment the throws clause is
                                    // resolved.
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                }, new Integer[0])
                            .build());
            // The builder follows __patchInput and the stub's converter, which turns the model
            // object below into the struct value that is sent.
            structBuilder = new StructValueBuilder(SegmentDiscoveryProfileBindingMapsDefinitions.__patchInput, converter);
            // The four parent path ids come first, then the binding map id and the body object.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("segment_discovery_profile_binding_map_id", segmentDiscoveryProfileBindingMapId);
            // The whole SegmentDiscoveryProfileBindingMap is added as one struct field named
            // segment_discovery_profile_binding_map, not spread into separate fields.
            structBuilder.addStructField("segment_discovery_profile_binding_map", segmentDiscoveryProfileBindingMap);
        }

        /**
         * Create or Update a SegmentDiscoveryProfileBindingMap
         *
         * @return com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void>
         */
        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null InvocationConfig to the overload that does the work.
            return  invoke(null);
        }

        /**
         * Create or Update a SegmentDiscoveryProfileBindingMap
         * @param handler InvocationConfig object
         * @return com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void>
         */
        public CompletionStageFuture<Void> invoke(
                InvocationConfig handler) {
            // The future completes with no value when the server accepts the patch; a caller who
            // needs the stored map can follow up with get or use update.
            return  new Invoker<Void>(stubParameters, structBuilder).invoke(handler);
        }
    }

    /**
     * The <code>UpdateInvocationImpl</code>
     * class implements <code>SegmentDiscoveryProfileBindingMaps.UpdateInvocation</code> interface.
     */
    private class UpdateInvocationImpl implements SegmentDiscoveryProfileBindingMaps.UpdateInvocation {

        /**
         * Input struct for update; it carries the same six fields as patch, built against
         * __updateInput.
         */
        private StructValueBuilder structBuilder;

        /**
         * Holds the "update" and "update$task" identifiers, the update input and output
         * definitions, and the six declared error kinds.
         */
        private StubParameters stubParameters;

        /**
         * Same arguments as patch: the path to one binding map and the object to write, with no
         * request sent until invoke.
         */
        private UpdateInvocationImpl(String orgId, String projectId, String tier1Id, String segmentId,
                String segmentDiscoveryProfileBindingMapId, SegmentDiscoveryProfileBindingMap segmentDiscoveryProfileBindingMap) {
            // Differs from patch in the method names, the input and output definitions, and the
            // result type given to the Invoker.
            stubParameters = new StubParameters(
                            new MethodIdentifier(ifaceId, "update"),
                            new MethodIdentifier(ifaceId, "update$task"),
                            SegmentDiscoveryProfileBindingMapsDefinitions.__updateInput,
                            SegmentDiscoveryProfileBindingMapsDefinitions.__updateOutput,
                            new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() {
                                    // Lazily resolves the invalidRequest error definition, which
                                    // is the first of the six errors declared for update.
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                    }
                                }, new Integer[0])
                                .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                }, new Integer[0])
                            .build());
            // Built against __updateInput; the body field name below must match that definition,
            // as it does for patch.
            structBuilder = new StructValueBuilder(SegmentDiscoveryProfileBindingMapsDefinitions.__updateInput, converter);
            // Path ids are added in the same order as for patch, from org down to the binding map
            // id.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("segment_discovery_profile_binding_map_id", segmentDiscoveryProfileBindingMapId);
            // The map object is sent whole as one field, for the converter to serialize according
            // to __updateInput.
            structBuilder.addStructField("segment_discovery_profile_binding_map", segmentDiscoveryProfileBindingMap);
        }

        /**
         * Create or Update a SegmentDiscoveryProfileBindingMap
         *
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMap>
         */
        public CompletionStageFuture<SegmentDiscoveryProfileBindingMap> invoke() {
            // Delegates with a null InvocationConfig, so both invoke overloads reach the server
            // the same way.
            return  invoke(null);
        }

        /**
         * Create or Update a SegmentDiscoveryProfileBindingMap
         * @param handler InvocationConfig object
         * @return com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMap>
         */
        public CompletionStageFuture<SegmentDiscoveryProfileBindingMap> invoke(
                InvocationConfig handler) {
            // Unlike patch, the Invoker is typed to SegmentDiscoveryProfileBindingMap, so the
            // future completes with the map converted from the reply.
            return  new Invoker<SegmentDiscoveryProfileBindingMap>(stubParameters, structBuilder).invoke(handler);
        }
    }

    /**
     * Fixes the interface identifier that each inner class reads as ifaceId, so every method
     * identifier in this stub joins that service name with an operation name.
     */
    public SegmentDiscoveryProfileBindingMapsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider,  typeConverter,
            new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.segment_discovery_profile_binding_maps"),
            config);
    }

    /**
     * Passes null as the type converter to the main constructor, which leaves the choice of
     * converter to the Stub base class.
     */
    public SegmentDiscoveryProfileBindingMapsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null,  config);
    }

    /**
     * Deletes segment discovery profile binding map
     *
     * @return The DeleteInvocationImpl instance.
     *
     */
    @Override
    public SegmentDiscoveryProfileBindingMaps.DeleteInvocation delete(
            String orgId, String projectId, String tier1Id, String segmentId,
            String segmentDiscoveryProfileBindingMapId) {
       // Only builds the invocation; the delete request is sent when the caller calls invoke on
       // the returned object.
       return new DeleteInvocationImpl(orgId, projectId, tier1Id, segmentId, segmentDiscoveryProfileBindingMapId);
    }

    /**
     * Returns segment discovery profile binding map
     *
     * @return The GetInvocationImpl instance.
     *
     */
    @Override
    public SegmentDiscoveryProfileBindingMaps.GetInvocation get(
            String orgId, String projectId, String tier1Id, String segmentId,
            String segmentDiscoveryProfileBindingMapId) {
       // Returns a new GetInvocation on each call, so separate calls never share a builder.
       return new GetInvocationImpl(orgId, projectId, tier1Id, segmentId, segmentDiscoveryProfileBindingMapId);
    }

    /**
     * Returns paginated list of SegmentDiscoveryProfileBindingMaps for a segment.
     *
     * @return The ListInvocationImpl instance.
     *
     */
    @Override
    public SegmentDiscoveryProfileBindingMaps.ListInvocation list(
            String orgId, String projectId, String tier1Id, String segmentId) {
       // The returned ListInvocation accepts optional setters before invoke; a fresh one is needed
       // for each page, because the cursor is added to that invocation's builder.
       return new ListInvocationImpl(orgId, projectId, tier1Id, segmentId);
    }

    /**
     * Create or Update a SegmentDiscoveryProfileBindingMap
     *
     * @return The PatchInvocationImpl instance.
     *
     */
    @Override
    public SegmentDiscoveryProfileBindingMaps.PatchInvocation patch(
            String orgId, String projectId, String tier1Id, String segmentId,
            String segmentDiscoveryProfileBindingMapId,
            SegmentDiscoveryProfileBindingMap segmentDiscoveryProfileBindingMap) {
       // Only builds the invocation; the map object is placed in the input struct right away, but
       // nothing is sent until invoke.
       return new PatchInvocationImpl(orgId, projectId, tier1Id, segmentId, segmentDiscoveryProfileBindingMapId, segmentDiscoveryProfileBindingMap);
    }

    /**
     * Create or Update a SegmentDiscoveryProfileBindingMap
     *
     * @return The UpdateInvocationImpl instance.
     *
     */
    @Override
    public SegmentDiscoveryProfileBindingMaps.UpdateInvocation update(
            String orgId, String projectId, String tier1Id, String segmentId,
            String segmentDiscoveryProfileBindingMapId,
            SegmentDiscoveryProfileBindingMap segmentDiscoveryProfileBindingMap) {
       // Same arguments as patch, but the resulting invocation completes with the map returned by
       // the server.
       return new UpdateInvocationImpl(orgId, projectId, tier1Id, segmentId, segmentDiscoveryProfileBindingMapId, segmentDiscoveryProfileBindingMap);
    }
    /**
     * The <code>Invoker</code> class helps to invoke the specific operation of the segment_discovery_profile_binding_maps interface.
     *
     * @param <T> The return type of the operation.
     */
    private class Invoker<T> {

        /**
         * Shared with the invocation object that created this Invoker, and read when the call is
         * started.
         */
        private StubParameters stubParameters;
        /**
         * The same builder reference the invocation filled, so whatever fields it holds when
         * invoke runs are the ones that are sent.
         */
        private StructValueBuilder structBuilder;

        /**
         * Only stores the references; an Invoker does no work until invoke or invokeTask is
         * called.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Starts the plain operation and returns at once: the CompletableFuture is completed by
         * the callback on success or with the declared error on failure.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback is bound to res, so the result of the asynchronous call flows into this
            // future and not back to the caller's thread.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Sends the plain method id with the builder, config, input and output definitions and
            // throws clause to the inherited invokeMethodAsync, which reports the outcome through
            // asyncCallback.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(), stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the future that may still be pending, so callers must wait on or chain from it
            // to get the result or the error.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Runs the "$task" variant of the operation; the reply is a task that the returned future
         * exposes as Task<T> and not the result itself.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The immediate reply is a String, so the callback is typed that way, but it is also
            // given the operation's real output type so the Task it builds can produce a value of
            // type T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res,
                                                                                          stubParameters.getOutputType());
            // Uses the task method id and declares StringType as the output in place of the
            // operation's output type, because the direct reply to a task call is a string.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Returns at once with a future of Task<T>, which completes once the callback has
            // turned the string reply into a task.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
