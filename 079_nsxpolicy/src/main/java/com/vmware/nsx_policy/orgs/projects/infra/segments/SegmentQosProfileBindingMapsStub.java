/*
 * Client-side proxy for a remote binding-map service scoped by org, project and segment. Each of
 * the five operations returns a small invocation object that records its identifiers in a
 * StructValueBuilder and its call metadata in a StubParameters bundle, and nothing is sent until
 * invoke is called. The inner Invoker then passes the method id, argument struct, input and output
 * types and the error clause to the inherited invokeMethodAsync, and returns a
 * CompletionStageFuture wrapping a fresh CompletableFuture. Only the list invocation takes
 * optional paging and sorting arguments, which it writes into the same builder before invoke.
 * Method ids are the inherited ifaceId plus the operation name, with a parallel "$task" id kept
 * for task-style calls.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

import com.vmware.nsx_policy.model.SegmentQosProfileBindingMap;
import com.vmware.nsx_policy.model.SegmentQosProfileBindingMapListResult;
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
 * @exclude
 */
public class SegmentQosProfileBindingMapsStub extends Stub implements SegmentQosProfileBindingMaps {

    /**
     * Constructor
     * 
     * @param apiProvider API provider instance to be used for method
     *            invocations.
     * @param converter a converter to be used for converting between
     *            java and vAPI types.
     * @param config The stub configuration.
     */
    public SegmentQosProfileBindingMapsStub(
            ApiProvider apiProvider, TypeConverter converter,
            StubConfigurationBase config) {
        // Gives the base Stub the service identifier; ifaceId and converter, used by every
        // invocation class below, are not declared here and so come from Stub. The string is the
        // same as _VAPI_SERVICE_ID in SegmentQosProfileBindingMapsTypes.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.segments.segment_qos_profile_binding_maps"), config);
    }

    /**
     * Convenience constructor for callers that have no TypeConverter of their own.
     */
    public SegmentQosProfileBindingMapsStub(
        ApiProvider apiProvider,
        StubConfigurationBase config) {
        // Delegates with a null converter; every StructValueBuilder below takes the inherited
        // converter field, not this argument, so whatever the base Stub makes of null is what they
        // see.
        this(apiProvider, null, config);
    }

    /**
     * Only builds the request object holding the four identifiers; no remote call happens until
     * invoke is called on the result.
     */
    @Override
    public DeleteInvocation delete(
            String orgId,
            String projectId,
            String segmentId,
            String segmentQosProfileBindingMapId) {
        return new DeleteInvocationImpl(orgId, projectId, segmentId, segmentQosProfileBindingMapId);
    }
    /**
     * One delete request; its builder and parameters are made once in the constructor and reused
     * by every invoke on the same instance.
     */
    private class DeleteInvocationImpl
        implements DeleteInvocation {

        /**
         * Argument struct filled for the remote call; each Invoker gets this same object, not a
         * copy.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles the method ids, input and output types and error clause for the delete
         * operation.
         */
        private StubParameters stubParameters;

        private DeleteInvocationImpl(
                String orgId,
                String projectId,
                String segmentId,
                String segmentQosProfileBindingMapId) {
            // The plain "delete" id is the one Invoker.invoke uses, while "delete$task" is read
            // only by Invoker.invokeTask; both are bound to the inherited ifaceId.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                SegmentQosProfileBindingMapsDefinitions.__deleteInput,
                SegmentQosProfileBindingMapsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each TypeReference hands back its standard error struct only when
                        // resolve() is called, not when the clause is built.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // notFound closes the list; get, list, patch and update repeat the
                            // same six errors in the same order, so adding an error to one
                            // operation does not add it to the others.
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // The builder is typed by __deleteInput, the same struct type given to StubParameters
            // above, and uses the inherited converter to turn the Java arguments into vAPI values.
            structBuilder = new StructValueBuilder(
                SegmentQosProfileBindingMapsDefinitions.__deleteInput,
                converter);
            // Keys are the snake_case field names of the input struct, not the Java parameter
            // names; these four strings are what tie each argument to its field.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("segment_qos_profile_binding_map_id", segmentQosProfileBindingMapId);
        }

        /**
         * No-argument form is just invoke with a null InvocationConfig.
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but shares this instance's builder, so repeated
            // invokes send the same struct; the Void type argument means a successful delete
            // yields no model object.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Same deferred pattern as delete, but the future is typed as SegmentQosProfileBindingMap.
     */
    @Override
    public GetInvocation get(
            String orgId,
            String projectId,
            String segmentId,
            String segmentQosProfileBindingMapId) {
        return new GetInvocationImpl(orgId, projectId, segmentId, segmentQosProfileBindingMapId);
    }
    /**
     * Same shape as DeleteInvocationImpl; only the method ids and the __getInput and __getOutput
     * types differ.
     */
    private class GetInvocationImpl
        implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(
                String orgId,
                String projectId,
                String segmentId,
                String segmentQosProfileBindingMapId) {
            // Uses "get" and "get$task" with the get input and output struct types; the error
            // clause below matches delete's.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                SegmentQosProfileBindingMapsDefinitions.__getInput,
                SegmentQosProfileBindingMapsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Same four identifier fields as delete, now validated against the shape of
            // __getInput.
            structBuilder = new StructValueBuilder(
                SegmentQosProfileBindingMapsDefinitions.__getInput,
                converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("segment_qos_profile_binding_map_id", segmentQosProfileBindingMapId);
        }

        @Override
        public CompletionStageFuture<SegmentQosProfileBindingMap> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<SegmentQosProfileBindingMap> invoke(InvocationConfig invocationConfig) {
            // The generic argument only fixes the Java type of the future; the output struct type
            // passed to the call comes from stubParameters.
            return new Invoker<SegmentQosProfileBindingMap>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes only the segment scope; paging and sorting are set through the optional setters on the
     * returned object before invoke.
     */
    @Override
    public ListInvocation list(
            String orgId,
            String projectId,
            String segmentId) {
        return new ListInvocationImpl(orgId, projectId, segmentId);
    }
    /**
     * Unlike the other invocations this one changes after construction: each setter writes into
     * structBuilder and returns this, so the calls chain.
     */
    private class ListInvocationImpl
        implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(
                String orgId,
                String projectId,
                String segmentId) {
            // Metadata built exactly like the other operations, using the "list" and "list$task"
            // ids and the list input and output types.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                SegmentQosProfileBindingMapsDefinitions.__listInput,
                SegmentQosProfileBindingMapsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            structBuilder = new StructValueBuilder(
                SegmentQosProfileBindingMapsDefinitions.__listInput,
                converter);
            // Only the three scope ids are added here; cursor, included_fields, page_size,
            // sort_ascending and sort_by are added only by the setters below.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
        }

        /**
         * Example: list("o", "p", "s").pageSize(50L).sortBy("x").invoke() sends five fields, the
         * three ids plus page_size 50 and sort_by "x".
         */
        @Override
        public ListInvocation cursor(String cursor) {
            // Writes into the same builder the Invoker will read, so a setter must run before
            // invoke to affect that call.
            structBuilder.addStructField("cursor", cursor);
            // Returns this rather than a copy, so two chains started from one ListInvocation share
            // and overwrite the same fields.
            return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Boxed Long, so null can be passed; what the builder does with a null field is decided
         * inside StructValueBuilder.
         */
        @Override
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Boxed Boolean, passed through to the builder as sort_ascending.
         */
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(String sortBy) {
            // Stored under sort_by as the given string; no check of the value happens in this
            // class.
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public CompletionStageFuture<SegmentQosProfileBindingMapListResult> invoke() {
            // Sends whatever optional fields have been set so far, with a null InvocationConfig.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<SegmentQosProfileBindingMapListResult> invoke(InvocationConfig invocationConfig) {
            // Setters called after this invoke change the struct for any later invoke on the same
            // object, because the builder is shared.
            return new Invoker<SegmentQosProfileBindingMapListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Sends the full binding-map model together with its four ids; the result is Void, unlike
     * update, which returns the map.
     */
    @Override
    public PatchInvocation patch(
            String orgId,
            String projectId,
            String segmentId,
            String segmentQosProfileBindingMapId,
            SegmentQosProfileBindingMap segmentQosProfileBindingMap) {
        return new PatchInvocationImpl(orgId, projectId, segmentId, segmentQosProfileBindingMapId, segmentQosProfileBindingMap);
    }
    /**
     * Same shape as the other invocations, with a fifth constructor argument carrying the model
     * object.
     */
    private class PatchInvocationImpl
        implements PatchInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(
                String orgId,
                String projectId,
                String segmentId,
                String segmentQosProfileBindingMapId,
                SegmentQosProfileBindingMap segmentQosProfileBindingMap) {
            // Uses "patch" and "patch$task" with the patch input and output types; the error
            // clause matches the other operations.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                SegmentQosProfileBindingMapsDefinitions.__patchInput,
                SegmentQosProfileBindingMapsDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            structBuilder = new StructValueBuilder(
                SegmentQosProfileBindingMapsDefinitions.__patchInput,
                converter);
            // The three scope ids go in first, the binding-map id next and the model last; the
            // field name decides where each value goes, not the order.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("segment_qos_profile_binding_map_id", segmentQosProfileBindingMapId);
            // The model object goes into the struct the same way as the string ids, converted by
            // the inherited converter against __patchInput.
            structBuilder.addStructField("segment_qos_profile_binding_map", segmentQosProfileBindingMap);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Returns a Void future, so callers learn only whether the patch succeeded or failed.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Same arguments and request fields as patch; it differs only in method ids, input and output
     * types and in returning a SegmentQosProfileBindingMap.
     */
    @Override
    public UpdateInvocation update(
            String orgId,
            String projectId,
            String segmentId,
            String segmentQosProfileBindingMapId,
            SegmentQosProfileBindingMap segmentQosProfileBindingMap) {
        return new UpdateInvocationImpl(orgId, projectId, segmentId, segmentQosProfileBindingMapId, segmentQosProfileBindingMap);
    }
    /**
     * Mirrors PatchInvocationImpl field for field, apart from the update method ids, the update
     * types and the result type.
     */
    private class UpdateInvocationImpl
        implements UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(
                String orgId,
                String projectId,
                String segmentId,
                String segmentQosProfileBindingMapId,
                SegmentQosProfileBindingMap segmentQosProfileBindingMap) {
            // Uses "update" and "update$task"; __updateOutput describes the map that the future's
            // result is built from.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                SegmentQosProfileBindingMapsDefinitions.__updateInput,
                SegmentQosProfileBindingMapsDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            structBuilder = new StructValueBuilder(
                SegmentQosProfileBindingMapsDefinitions.__updateInput,
                converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("segment_qos_profile_binding_map_id", segmentQosProfileBindingMapId);
            // The model is sent under the same key as in patch, so both operations share the
            // request layout.
            structBuilder.addStructField("segment_qos_profile_binding_map", segmentQosProfileBindingMap);
        }

        @Override
        public CompletionStageFuture<SegmentQosProfileBindingMap> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<SegmentQosProfileBindingMap> invoke(InvocationConfig invocationConfig) {
            // Unlike patch, the future carries a SegmentQosProfileBindingMap result.
            return new Invoker<SegmentQosProfileBindingMap>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * @param <T> Return Type of the Method to be invoked
     */
    private class Invoker<T> {
        /**
         * Both fields reference the invocation's own objects, so an Invoker adds no state of its
         * own and is discarded after one call.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates the future, wraps it in a callback from AsyncCallbackFactory, then starts the
         * call; the same res is wrapped and returned, so the caller sees whatever the callback
         * does to it.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Inherited from Stub; takes the plain method id, the argument builder, the possibly
            // null config, both struct types and the error clause, plus the callback that receives
            // the outcome.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: targets getTaskMethodId, the "$task" id, instead of getMethodId; the
         * unchecked suppression covers the generic Task<T> wiring.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback is typed for a String reply and is also given the operation's real
            // output type.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Passes StringType as the output type, so the direct reply of the task call is a
            // string rather than the operation's result struct.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
