/*
 * Client-side proxy that turns calls on the segment discovery profile binding maps service into
 * asynchronous vAPI method invocations. Each public operation only captures its arguments in a
 * private invocation builder, and nothing is dispatched until invoke is called on that builder.
 * The builder's constructor records a StubParameters for the operation, holding its plain and task
 * method identifiers, its input and output types from
 * SegmentDiscoveryProfileBindingMapsDefinitions and the six standard errors it may raise. It also
 * copies the arguments into a StructValueBuilder under their wire field names. invoke passes both
 * to Invoker, which calls the inherited invokeMethodAsync and returns a future completed through
 * an AsyncCallback, while the ifaceId and converter used throughout are inherited from Stub.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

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
 * Stub implementation for
 * {@link com.vmware.nsx_policy.orgs.projects.infra.segments.SegmentDiscoveryProfileBindingMaps}.
 */
public class SegmentDiscoveryProfileBindingMapsStub extends Stub implements SegmentDiscoveryProfileBindingMaps {

    /**
     * Constructor for the stub.
     *
     * @param apiProvider API provider
     * @param converter Type converter
     * @param config Stub configuration
     */
    public SegmentDiscoveryProfileBindingMapsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // The interface identifier string is the same text as _VAPI_SERVICE_ID in
        // SegmentDiscoveryProfileBindingMapsTypes, and every MethodIdentifier built below is
        // scoped to it through the inherited ifaceId, so the two strings must be changed together.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.segments.segment_discovery_profile_binding_maps"), config);
    }

    /**
     * Constructor for the stub.
     *
     * @param apiProvider API provider
     * @param config Stub configuration
     */
    public SegmentDiscoveryProfileBindingMapsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor with a null converter, leaving the choice of
        // converter to the Stub superclass.
        this(apiProvider, null, config);
    }

    /**
     * Implementation of
     * {@link
     * SegmentDiscoveryProfileBindingMaps#delete(String,String,String,String)}.
     */
    public DeleteInvocation delete(String orgId, String projectId, String infraSegmentId, String segmentDiscoveryProfileBindingMapId) {
        // Returns a builder without contacting the service; the call is made only when the caller
        // invokes the returned DeleteInvocation.
        return new DeleteInvocationImpl(orgId, projectId, infraSegmentId, segmentDiscoveryProfileBindingMapId);
    }

    /**
     * Next stage in invocation for
     * {@link
     * SegmentDiscoveryProfileBindingMaps#delete(String,String,String,String)}.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        /**
         * Builder for the method input struct value.
         */
        private StructValueBuilder structBuilder;

        /**
         * Holds stub parameters.
         */
        private StubParameters stubParameters;

        /**
         * Initializes the builder, populates input variables.
         */
        private DeleteInvocationImpl(String orgId, String projectId, String infraSegmentId, String segmentDiscoveryProfileBindingMapId) {
            // The throws clause lists six error structs, each wrapped in an anonymous
            // TypeReference so the StructDefinitions field is read only when resolve is called
            // rather than when the builder is constructed.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"), new MethodIdentifier(ifaceId, "delete$task"), SegmentDiscoveryProfileBindingMapsDefinitions.__deleteInput, SegmentDiscoveryProfileBindingMapsDefinitions.__deleteOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[]{}).build());
            // The builder is bound to __deleteInput, so the field names added below must match
            // that definition's field names exactly.
            structBuilder = new StructValueBuilder(SegmentDiscoveryProfileBindingMapsDefinitions.__deleteInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("infra_segment_id", infraSegmentId);
            // The four path identifiers are stored as given, with no checks here; a null or
            // malformed identifier is passed through to the struct builder and the service.
            structBuilder.addStructField("segment_discovery_profile_binding_map_id", segmentDiscoveryProfileBindingMapId);
        }

        /**
         * Calling without a configuration is the same as passing null to the overload below.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // A fresh Invoker is created per call but shares this builder's struct, so invoking
            // the same DeleteInvocation twice sends the same input again; the Void future carries
            // no value, only completion or failure.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Implementation of
     * {@link
     * SegmentDiscoveryProfileBindingMaps#get(String,String,String,String)}.
     */
    public GetInvocation get(String orgId, String projectId, String infraSegmentId, String segmentDiscoveryProfileBindingMapId) {
        // Same deferred pattern as delete: the identifiers are captured now and sent only when
        // invoke is called.
        return new GetInvocationImpl(orgId, projectId, infraSegmentId, segmentDiscoveryProfileBindingMapId);
    }

    /**
     * Next stage in invocation for
     * {@link
     * SegmentDiscoveryProfileBindingMaps#get(String,String,String,String)}.
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * Builder for the method input struct value.
         */
        private StructValueBuilder structBuilder;

        /**
         * Holds stub parameters.
         */
        private StubParameters stubParameters;

        /**
         * Initializes the builder, populates input variables.
         */
        private GetInvocationImpl(String orgId, String projectId, String infraSegmentId, String segmentDiscoveryProfileBindingMapId) {
            // Uses the get and get$task identifiers with the get input and output types, and the
            // same six errors in the same order as delete.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), SegmentDiscoveryProfileBindingMapsDefinitions.__getInput, SegmentDiscoveryProfileBindingMapsDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[]{}).build());
            // Fields are added under the names expected by __getInput; the result type declared on
            // invoke below must agree with __getOutput for conversion to succeed.
            structBuilder = new StructValueBuilder(SegmentDiscoveryProfileBindingMapsDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("infra_segment_id", infraSegmentId);
            structBuilder.addStructField("segment_discovery_profile_binding_map_id", segmentDiscoveryProfileBindingMapId);
        }

        /**
         * Equivalent to invoke(null).
         */
        public CompletionStageFuture<SegmentDiscoveryProfileBindingMap> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SegmentDiscoveryProfileBindingMap> invoke(InvocationConfig config) {
            // The future completes with the SegmentDiscoveryProfileBindingMap converted from the
            // response, or exceptionally with one of the declared errors.
            return new Invoker<SegmentDiscoveryProfileBindingMap>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Implementation of
     * {@link SegmentDiscoveryProfileBindingMaps#list(String,String,String)}.
     */
    public ListInvocation list(String orgId, String projectId, String infraSegmentId) {
        // Only the three parent identifiers are required; paging, sorting and filtering are set
        // afterwards through the chained methods of the returned ListInvocation.
        return new ListInvocationImpl(orgId, projectId, infraSegmentId);
    }

    /**
     * Next stage in invocation for
     * {@link SegmentDiscoveryProfileBindingMaps#list(String,String,String)}.
     */
    private class ListInvocationImpl implements ListInvocation {

        /**
         * Builder for the method input struct value.
         */
        private StructValueBuilder structBuilder;

        /**
         * Holds stub parameters.
         */
        private StubParameters stubParameters;

        /**
         * Initializes the builder, populates input variables.
         */
        private ListInvocationImpl(String orgId, String projectId, String infraSegmentId) {
            // Shares the same six-error throws clause as the other operations, bound to the list
            // and list$task identifiers.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), SegmentDiscoveryProfileBindingMapsDefinitions.__listInput, SegmentDiscoveryProfileBindingMapsDefinitions.__listOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[]{}).build());
            // The builder starts with only the required parent identifiers; any optional field
            // that is never set is simply not added to the input struct.
            structBuilder = new StructValueBuilder(SegmentDiscoveryProfileBindingMapsDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            // Optional setters below mutate this same builder, so they must be called before
            // invoke for their values to be included.
            structBuilder.addStructField("infra_segment_id", infraSegmentId);
        }

        /**
         * Cursor for the page.
         * 
         * @param cursor A page cursor.
         * 
         * @return this instance of the invocation builder.
         */
        public ListInvocation cursor(String cursor) {
            // The cursor value is typically taken from a previous page's result and passed back
            // unchanged to fetch the next page.
            structBuilder.addStructField("cursor", cursor);
            // Returning this lets callers chain several optional settings before a single invoke.
            return this;
        }

        /**
         * Whether objects marked for deletion are included in the result.
         * 
         * @param includeMarkForDeleteObjects Include objects marked for deletion.
         * 
         * @return this instance of the invocation builder.
         */
        public ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects) {
            // The Boolean is boxed, so a null argument is handed to the struct builder rather than
            // being turned into false here.
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Included fields for the response objects.
         * 
         * @param includedFields Included fields for the response objects.
         * 
         * @return this instance of the invocation builder.
         */
        public ListInvocation includedFields(String includedFields) {
            // Stored as a single string under included_fields; this method does not split or check
            // it.
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Maximum number of results to return in the page.
         * 
         * @param pageSize Maximum number of results to return in the page.
         * 
         * @return this instance of the invocation builder.
         */
        public ListInvocation pageSize(java.lang.Long pageSize) {
            // Takes a boxed Long; no range check is done here, so limits on the page size are left
            // to the service.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Whether the list result is sorted in ascending order.
         * 
         * @param sortAscending Whether the list result is sorted in ascending
         * order.
         * 
         * @return this instance of the invocation builder.
         */
        public ListInvocation sortAscending(java.lang.Boolean sortAscending) {
            // Like the other setters, it writes into the shared struct builder and returns the
            // same instance.
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Field by which records are sorted.
         * 
         * @param sortBy Field by which records are sorted.
         * 
         * @return this instance of the invocation builder.
         */
        public ListInvocation sortBy(String sortBy) {
            // The sort field name is passed through as text and is not checked against the
            // result's fields here.
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Equivalent to invoke(null).
         */
        public CompletionStageFuture<SegmentDiscoveryProfileBindingMapListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SegmentDiscoveryProfileBindingMapListResult> invoke(InvocationConfig config) {
            // Sends whatever optional fields were set by that point; the future yields a
            // SegmentDiscoveryProfileBindingMapListResult for one page.
            return new Invoker<SegmentDiscoveryProfileBindingMapListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Implementation of
     * {@link
     * SegmentDiscoveryProfileBindingMaps#patch(String,String,String,String,SegmentDiscoveryProfileBindingMap)}.
     */
    public PatchInvocation patch(String orgId, String projectId, String infraSegmentId, String segmentDiscoveryProfileBindingMapId, SegmentDiscoveryProfileBindingMap segmentDiscoveryProfileBindingMap) {
        // Patch and update take the same five arguments but differ in their method identifiers and
        // in what their futures yield.
        return new PatchInvocationImpl(orgId, projectId, infraSegmentId, segmentDiscoveryProfileBindingMapId, segmentDiscoveryProfileBindingMap);
    }

    /**
     * Next stage in invocation for
     * {@link
     * SegmentDiscoveryProfileBindingMaps#patch(String,String,String,String,SegmentDiscoveryProfileBindingMap)}.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        /**
         * Builder for the method input struct value.
         */
        private StructValueBuilder structBuilder;

        /**
         * Holds stub parameters.
         */
        private StubParameters stubParameters;

        /**
         * Initializes the builder, populates input variables.
         */
        private PatchInvocationImpl(String orgId, String projectId, String infraSegmentId, String segmentDiscoveryProfileBindingMapId, SegmentDiscoveryProfileBindingMap segmentDiscoveryProfileBindingMap) {
            // Bound to the patch and patch$task identifiers; the error list matches the other
            // operations.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"), new MethodIdentifier(ifaceId, "patch$task"), SegmentDiscoveryProfileBindingMapsDefinitions.__patchInput, SegmentDiscoveryProfileBindingMapsDefinitions.__patchOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[]{}).build());
            // The input struct includes the binding map object itself in addition to the four path
            // identifiers.
            structBuilder = new StructValueBuilder(SegmentDiscoveryProfileBindingMapsDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("infra_segment_id", infraSegmentId);
            structBuilder.addStructField("segment_discovery_profile_binding_map_id", segmentDiscoveryProfileBindingMapId);
            // The model object is added under segment_discovery_profile_binding_map and converted
            // by the struct builder against __patchInput.
            structBuilder.addStructField("segment_discovery_profile_binding_map", segmentDiscoveryProfileBindingMap);
        }

        /**
         * Equivalent to invoke(null).
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // Patch resolves to Void, so success is signalled only by normal completion; unlike
            // update, no binding map is returned.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Implementation of
     * {@link
     * SegmentDiscoveryProfileBindingMaps#update(String,String,String,String,SegmentDiscoveryProfileBindingMap)}.
     */
    public UpdateInvocation update(String orgId, String projectId, String infraSegmentId, String segmentDiscoveryProfileBindingMapId, SegmentDiscoveryProfileBindingMap segmentDiscoveryProfileBindingMap) {
        // Captures the same arguments as patch; the difference lies in the identifiers and result
        // type set up in UpdateInvocationImpl.
        return new UpdateInvocationImpl(orgId, projectId, infraSegmentId, segmentDiscoveryProfileBindingMapId, segmentDiscoveryProfileBindingMap);
    }

    /**
     * Next stage in invocation for
     * {@link
     * SegmentDiscoveryProfileBindingMaps#update(String,String,String,String,SegmentDiscoveryProfileBindingMap)}.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        /**
         * Builder for the method input struct value.
         */
        private StructValueBuilder structBuilder;

        /**
         * Holds stub parameters.
         */
        private StubParameters stubParameters;

        /**
         * Initializes the builder, populates input variables.
         */
        private UpdateInvocationImpl(String orgId, String projectId, String infraSegmentId, String segmentDiscoveryProfileBindingMapId, SegmentDiscoveryProfileBindingMap segmentDiscoveryProfileBindingMap) {
            // Uses the update and update$task identifiers and the update input and output
            // definitions, with the shared six-error clause.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"), new MethodIdentifier(ifaceId, "update$task"), SegmentDiscoveryProfileBindingMapsDefinitions.__updateInput, SegmentDiscoveryProfileBindingMapsDefinitions.__updateOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }, new Integer[]{}).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[]{}).build());
            // Field names here must match __updateInput just as the patch fields match
            // __patchInput.
            structBuilder = new StructValueBuilder(SegmentDiscoveryProfileBindingMapsDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("infra_segment_id", infraSegmentId);
            structBuilder.addStructField("segment_discovery_profile_binding_map_id", segmentDiscoveryProfileBindingMapId);
            // The body object is the last field added and is converted by the same struct builder
            // as the identifiers.
            structBuilder.addStructField("segment_discovery_profile_binding_map", segmentDiscoveryProfileBindingMap);
        }

        /**
         * Equivalent to invoke(null).
         */
        public CompletionStageFuture<SegmentDiscoveryProfileBindingMap> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SegmentDiscoveryProfileBindingMap> invoke(InvocationConfig config) {
            // Unlike patch, the future completes with the SegmentDiscoveryProfileBindingMap
            // returned by the service.
            return new Invoker<SegmentDiscoveryProfileBindingMap>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Class containing the actual invoking logic.
     */
    private class Invoker<T> {

        /**
         * Holds stub parameters.
         */
        private StubParameters stubParameters;

        /**
         * Builder for the method input struct value.
         */
        private StructValueBuilder structBuilder;

        /**
         * Holds references to the caller's parameters and builder without copying them, so later
         * changes to the builder are visible to this Invoker.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Runs the plain (non-task) method and adapts the callback-based invokeMethodAsync to a
         * future-based result.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig inputConfig) {
            // This future is the only link between the asynchronous callback and the caller; it
            // stays incomplete until the callback fires.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory callback completes res with the converted result, or exceptionally on an
            // error.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Passes the input type, output type and throws clause so the superclass can build the
            // request from the struct builder and map the response or error back to Java types; a
            // null inputConfig is passed through unchanged.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, inputConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the plain CompletableFuture so callers receive the CompletionStageFuture type
            // that the Invocable interfaces declare.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Runs the task form of the operation, whose immediate result is a task handle rather than
         * the operation's own output.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig inputConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback receives the real output type so the Task it builds can later
            // convert the operation's final result, while the immediate reply is a string.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Uses the task method identifier and StringType as the declared output, because the
            // task variant first returns an identifier string instead of the operation's result
            // struct.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, inputConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            // The returned future yields a Task of T once the task identifier has arrived, not
            // once the operation itself has finished.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
