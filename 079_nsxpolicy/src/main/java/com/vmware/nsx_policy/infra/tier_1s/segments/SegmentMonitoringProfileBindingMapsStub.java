/*
 * Client-side stub that turns each call on this service (delete, get, list, patch, update) into a
 * remote vAPI method call, built on the inherited Stub machinery. Each public method only creates
 * an invocation object; no request is sent until the caller calls invoke on it. Each invocation
 * fills a StructValueBuilder with the path identifiers and body described by the matching input
 * definition, and StubParameters records the method identifiers, input and output types and
 * declared errors. On invoke, a fresh Invoker passes that builder and those parameters to
 * invokeMethodAsync and returns a CompletionStageFuture over a CompletableFuture completed through
 * an AsyncCallback. The list invocation's optional setters write into the same builder, so they
 * must be called before invoke to take effect.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments;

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
 * <p>This class implements the
 * {@link SegmentMonitoringProfileBindingMaps} interface.
 */
public class SegmentMonitoringProfileBindingMapsStub extends Stub implements SegmentMonitoringProfileBindingMaps {


    public SegmentMonitoringProfileBindingMapsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // The interface identifier string is the same value as _VAPI_SERVICE_ID in
        // SegmentMonitoringProfileBindingMapsTypes. Every MethodIdentifier built by the invocation
        // classes below is made from the inherited ifaceId, so changing this string changes the
        // remote name of all five operations at once.
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_1s.segments.segment_monitoring_profile_binding_maps"), config);
    }

    public SegmentMonitoringProfileBindingMapsStub(ApiProvider provider, StubConfigurationBase config) {
        // Convenience form with no TypeConverter: it passes null on to the three-argument
        // constructor, and that null reaches the Stub superclass unchanged.
        this(provider, null, config);
    }

    /**
     * Invocation for delete: the constructor fixes the method identifiers, the error list and the
     * three path identifiers, and each invoke call sends that same prepared input.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {


        /**
         * Input struct for this call, filled in the constructor and handed as is to every Invoker
         * created by invoke.
         */
        private StructValueBuilder structBuilder;

        /**
         * Method identifiers, input/output definitions and throws clause that the Invoker reads
         * when dispatching.
         */
        private StubParameters stubParameters;


        /**
        * Create an invocation of the {@code delete} method of the {@link SegmentMonitoringProfileBindingMapsStub}
        * service.
        *
        * @param tier1Id tier-1 ID
        * @param segmentId segment-id
        * @param segmentMonitoringProfileBindingMapId
        */
        private DeleteInvocationImpl(String tier1Id, String segmentId, String segmentMonitoringProfileBindingMapId) {
            // The first identifier is used for the direct call by Invoker.invoke, and the "$task"
            // identifier only by Invoker.invokeTask. The same delete definitions describe input
            // and output, and the throws clause lists the six standard error structs the call may
            // report.
            stubParameters = new StubParameters(
                // method identifiers
                new MethodIdentifier(
                    ifaceId, "delete"
                    ),
                new MethodIdentifier(
                    ifaceId, "delete$task"
                    ),
                // input definition
                SegmentMonitoringProfileBindingMapsDefinitions.__deleteInput,
                // output definition
                SegmentMonitoringProfileBindingMapsDefinitions.__deleteOutput,

                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                // Each TypeReference returns its error StructType from resolve, so the struct
                // definition is looked up when resolve is called, not when the anonymous class is
                // created.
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

            // The builder is bound to the delete input definition and the stub's converter, so the
            // field names added below must match names in that definition.
            structBuilder = new StructValueBuilder(
                SegmentMonitoringProfileBindingMapsDefinitions.__deleteInput
                , converter
            );
            // Path identifiers are stored under their wire names (tier1_id, segment_id,
            // segment_monitoring_profile_binding_map_id), not their Java parameter names.
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("segment_monitoring_profile_binding_map_id", segmentMonitoringProfileBindingMapId);
        }

        /**
         * Executes the {@code delete} method of the {@link SegmentMonitoringProfileBindingMapsStub}
         * service asynchronously.
         * @return A completion stage wrapping the Void result
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            // A null InvocationConfig is passed unchanged through the Invoker to
            // invokeMethodAsync.
            return invoke(null);
        }

        /**
         * Executes the {@code delete} method of the {@link SegmentMonitoringProfileBindingMapsStub}
         * service asynchronously.
         * @param config Configuration parameters for the invocation.
         * @return A completion stage wrapping the Void result
         */
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // A new Invoker is built on each call, but it shares this invocation's builder, so
            // invoking twice sends the same input twice. Void matches the output definition of
            // delete.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);

        }

    }

    /**
     * Invocation for get: it takes the same three path identifiers as delete but uses the get
     * definitions, and its result is typed as SegmentMonitoringProfileBindingMap.
     */
    private class GetInvocationImpl implements GetInvocation {


        /**
         * Holds the three path identifiers for get, set once in the constructor.
         */
        private StructValueBuilder structBuilder;

        /**
         * Get-specific identifiers and definitions, with the same six declared errors as the other
         * operations.
         */
        private StubParameters stubParameters;


        /**
        * Create an invocation of the {@code get} method of the {@link SegmentMonitoringProfileBindingMapsStub}
        * service.
        *
        * @param tier1Id tier-1 ID
        * @param segmentId segment-id
        * @param segmentMonitoringProfileBindingMapId
        */
        private GetInvocationImpl(String tier1Id, String segmentId, String segmentMonitoringProfileBindingMapId) {
            // Identifiers "get" and "get$task" share the service's ifaceId, and __getOutput
            // describes the struct that will be turned into the returned map.
            stubParameters = new StubParameters(
                // method identifiers
                new MethodIdentifier(
                    ifaceId, "get"
                    ),
                new MethodIdentifier(
                    ifaceId, "get$task"
                    ),
                // input definition
                SegmentMonitoringProfileBindingMapsDefinitions.__getInput,
                // output definition
                SegmentMonitoringProfileBindingMapsDefinitions.__getOutput,

                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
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

            // Bound to __getInput so the field names below are checked against the get input
            // definition, not the delete one.
            structBuilder = new StructValueBuilder(
                SegmentMonitoringProfileBindingMapsDefinitions.__getInput
                , converter
            );
            // Same three path fields as delete; only the input definition used to build them
            // differs.
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("segment_monitoring_profile_binding_map_id", segmentMonitoringProfileBindingMapId);
        }

        /**
         * Executes the {@code get} method of the {@link SegmentMonitoringProfileBindingMapsStub}
         * service asynchronously.
         * @return A completion stage wrapping the SegmentMonitoringProfileBindingMap result
         */
        @Override
        public CompletionStageFuture<SegmentMonitoringProfileBindingMap> invoke() {
            // Same as invoke(config) with a null config.
            return invoke(null);
        }

        /**
         * Executes the {@code get} method of the {@link SegmentMonitoringProfileBindingMapsStub}
         * service asynchronously.
         * @param config Configuration parameters for the invocation.
         * @return A completion stage wrapping the SegmentMonitoringProfileBindingMap result
         */
        @Override
        public CompletionStageFuture<SegmentMonitoringProfileBindingMap> invoke(InvocationConfig config) {
            // The type argument only types the future for the caller; the actual conversion is
            // driven by __getOutput in stubParameters.
            return new Invoker<SegmentMonitoringProfileBindingMap>(stubParameters, structBuilder).invoke(config);

        }

    }

    /**
     * Invocation for list: it is addressed by tier and segment only, and it also exposes chainable
     * optional query settings that write into the shared input builder.
     */
    private class ListInvocationImpl implements ListInvocation {


        /**
         * Starts with the two path fields, and any optional setter called before invoke adds its
         * own field here.
         */
        private StructValueBuilder structBuilder;

        /**
         * List identifiers and definitions, with the same error set as the other operations.
         */
        private StubParameters stubParameters;


        /**
        * Create an invocation of the {@code list} method of the {@link SegmentMonitoringProfileBindingMapsStub}
        * service.
        *
        * @param tier1Id tier-1 ID
        * @param segmentId segment-id
        */
        private ListInvocationImpl(String tier1Id, String segmentId) {
            // __listOutput describes the list-result struct, not a single binding map.
            stubParameters = new StubParameters(
                // method identifiers
                new MethodIdentifier(
                    ifaceId, "list"
                    ),
                new MethodIdentifier(
                    ifaceId, "list$task"
                    ),
                // input definition
                SegmentMonitoringProfileBindingMapsDefinitions.__listInput,
                // output definition
                SegmentMonitoringProfileBindingMapsDefinitions.__listOutput,

                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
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

            // Bound to __listInput, which must define both the path fields and every optional
            // field the setters below add.
            structBuilder = new StructValueBuilder(
                SegmentMonitoringProfileBindingMapsDefinitions.__listInput
                , converter
            );
            // No binding-map id is added for list, because the call is addressed by tier and
            // segment only.
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("segment_id", segmentId);
        }

        /**
         * Set cursor
         * @param cursor (optional)
         */
        @Override
        public ListInvocation cursor(String cursor) {
            // Each setter writes into the builder and returns this, so calls can be chained, for
            // example list(t, s).pageSize(50L).cursor(c).invoke(). A setter called after invoke
            // does not change a request already sent.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Set include_mark_for_delete_objects
         * @param includeMarkForDeleteObjects (optional)
         */
        @Override
        public ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects) {
            // Stored under include_mark_for_delete_objects. The boxed Boolean lets a caller pass
            // null as well as true or false.
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Set included_fields
         * @param includedFields (optional)
         */
        @Override
        public ListInvocation includedFields(String includedFields) {
            // Stored under included_fields as one String, with no splitting done here.
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Set page_size
         * @param pageSize (optional)
         */
        @Override
        public ListInvocation pageSize(java.lang.Long pageSize) {
            // Boxed Long, written under page_size with no range check in this method.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Set sort_ascending
         * @param sortAscending (optional)
         */
        @Override
        public ListInvocation sortAscending(java.lang.Boolean sortAscending) {
            // Written under sort_ascending. It is a separate field from sort_by, and each is set
            // only if its own setter is called.
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Set sort_by
         * @param sortBy (optional)
         */
        @Override
        public ListInvocation sortBy(String sortBy) {
            // Written under sort_by exactly as given.
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Executes the {@code list} method of the {@link SegmentMonitoringProfileBindingMapsStub}
         * service asynchronously.
         * @return A completion stage wrapping the SegmentMonitoringProfileBindingMapListResult result
         */
        @Override
        public CompletionStageFuture<SegmentMonitoringProfileBindingMapListResult> invoke() {
            // Delegates with a null config, as the other operations do.
            return invoke(null);
        }

        /**
         * Executes the {@code list} method of the {@link SegmentMonitoringProfileBindingMapsStub}
         * service asynchronously.
         * @param config Configuration parameters for the invocation.
         * @return A completion stage wrapping the SegmentMonitoringProfileBindingMapListResult result
         */
        @Override
        public CompletionStageFuture<SegmentMonitoringProfileBindingMapListResult> invoke(InvocationConfig config) {
            // Sends the builder with all path fields and any optional settings applied so far, and
            // types the result as a list result.
            return new Invoker<SegmentMonitoringProfileBindingMapListResult>(stubParameters, structBuilder).invoke(config);

        }

    }

    /**
     * Invocation for patch: it carries the three path identifiers plus the binding-map body, and
     * completes with Void.
     */
    private class PatchInvocationImpl implements PatchInvocation {


        /**
         * Holds three path identifiers and the model object under its own field name.
         */
        private StructValueBuilder structBuilder;

        /**
         * Patch identifiers and definitions, with the same six declared errors.
         */
        private StubParameters stubParameters;


        /**
        * Create an invocation of the {@code patch} method of the {@link SegmentMonitoringProfileBindingMapsStub}
        * service.
        *
        * @param tier1Id tier-1 ID
        * @param segmentId segment-id
        * @param segmentMonitoringProfileBindingMapId
        * @param segmentMonitoringProfileBindingMap
        */
        private PatchInvocationImpl(String tier1Id, String segmentId, String segmentMonitoringProfileBindingMapId, SegmentMonitoringProfileBindingMap segmentMonitoringProfileBindingMap) {
            // The output definition is __patchOutput, paired with the Void type used in invoke
            // below.
            stubParameters = new StubParameters(
                // method identifiers
                new MethodIdentifier(
                    ifaceId, "patch"
                    ),
                new MethodIdentifier(
                    ifaceId, "patch$task"
                    ),
                // input definition
                SegmentMonitoringProfileBindingMapsDefinitions.__patchInput,
                // output definition
                SegmentMonitoringProfileBindingMapsDefinitions.__patchOutput,

                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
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

            // Bound to __patchInput, which includes the body field as well as the path fields.
            structBuilder = new StructValueBuilder(
                SegmentMonitoringProfileBindingMapsDefinitions.__patchInput
                , converter
            );
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("segment_monitoring_profile_binding_map_id", segmentMonitoringProfileBindingMapId);
            // The whole model object goes in as one struct field, and the builder's converter
            // turns it into the wire form.
            structBuilder.addStructField("segment_monitoring_profile_binding_map", segmentMonitoringProfileBindingMap);
        }

        /**
         * Executes the {@code patch} method of the {@link SegmentMonitoringProfileBindingMapsStub}
         * service asynchronously.
         * @return A completion stage wrapping the Void result
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            // Same as invoke(config) with a null config.
            return invoke(null);
        }

        /**
         * Executes the {@code patch} method of the {@link SegmentMonitoringProfileBindingMapsStub}
         * service asynchronously.
         * @param config Configuration parameters for the invocation.
         * @return A completion stage wrapping the Void result
         */
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // Void result, so the future only signals completion or one of the declared errors.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);

        }

    }

    /**
     * Invocation for update: it takes the same inputs as patch but uses the update definitions,
     * and its result is typed as the binding map.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {


        /**
         * Same four fields as patch, under the update input definition.
         */
        private StructValueBuilder structBuilder;

        /**
         * Update identifiers and definitions, with the standard six errors.
         */
        private StubParameters stubParameters;


        /**
        * Create an invocation of the {@code update} method of the {@link SegmentMonitoringProfileBindingMapsStub}
        * service.
        *
        * @param tier1Id tier-1 ID
        * @param segmentId segment-id
        * @param segmentMonitoringProfileBindingMapId
        * @param segmentMonitoringProfileBindingMap
        */
        private UpdateInvocationImpl(String tier1Id, String segmentId, String segmentMonitoringProfileBindingMapId, SegmentMonitoringProfileBindingMap segmentMonitoringProfileBindingMap) {
            // "update" and "update$task" select this operation, and __updateOutput describes the
            // returned binding map.
            stubParameters = new StubParameters(
                // method identifiers
                new MethodIdentifier(
                    ifaceId, "update"
                    ),
                new MethodIdentifier(
                    ifaceId, "update$task"
                    ),
                // input definition
                SegmentMonitoringProfileBindingMapsDefinitions.__updateInput,
                // output definition
                SegmentMonitoringProfileBindingMapsDefinitions.__updateOutput,

                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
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

            // Bound to __updateInput. Using the patch definition here would check the fields
            // against the wrong operation.
            structBuilder = new StructValueBuilder(
                SegmentMonitoringProfileBindingMapsDefinitions.__updateInput
                , converter
            );
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("segment_monitoring_profile_binding_map_id", segmentMonitoringProfileBindingMapId);
            // The body is added last, after the three identifiers, in the same order as in patch.
            structBuilder.addStructField("segment_monitoring_profile_binding_map", segmentMonitoringProfileBindingMap);
        }

        /**
         * Executes the {@code update} method of the {@link SegmentMonitoringProfileBindingMapsStub}
         * service asynchronously.
         * @return A completion stage wrapping the SegmentMonitoringProfileBindingMap result
         */
        @Override
        public CompletionStageFuture<SegmentMonitoringProfileBindingMap> invoke() {
            // Delegates with a null config.
            return invoke(null);
        }

        /**
         * Executes the {@code update} method of the {@link SegmentMonitoringProfileBindingMapsStub}
         * service asynchronously.
         * @param config Configuration parameters for the invocation.
         * @return A completion stage wrapping the SegmentMonitoringProfileBindingMap result
         */
        @Override
        public CompletionStageFuture<SegmentMonitoringProfileBindingMap> invoke(InvocationConfig config) {
            // Unlike patch, this future carries a SegmentMonitoringProfileBindingMap.
            return new Invoker<SegmentMonitoringProfileBindingMap>(stubParameters, structBuilder).invoke(config);

        }

    }

    /**
     * Shared dispatcher for all five invocation classes: it reads only its two constructor
     * arguments and keeps no other state, so one instance per call is enough.
     */
    private class Invoker<T> {
        /**
         * Taken from the invocation object by reference, not copied.
         */
        private StubParameters stubParameters;
        /**
         * The same builder instance the invocation filled, so any later setter calls on that
         * invocation also reach this reference.
         */
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
            StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates a CompletableFuture, gets an AsyncCallback for it from AsyncCallbackFactory, and
         * starts the call with that callback. It returns right away with a wrapper whose result
         * depends on when the callback fires.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // A new future for each call, so separate invokes never share a result.
            final CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> callback = AsyncCallbackFactory.getCallback(res);
                // The inherited invokeMethodAsync gets the direct method identifier, the input
                // builder, the caller's config, both type definitions, the declared errors and the
                // callback.
                invokeMethodAsync(
                        stubParameters.getMethodId(),
                        structBuilder,
                        config,
                        stubParameters.getInputType(),
                        stubParameters.getOutputType(),
                        stubParameters.getThrowsClause(),
                        callback
                        );
                // Wraps res so the caller gets a CompletionStageFuture<T>.
                return new CompletionStageFuture(res);
        }

        /**
         * Task variant: it calls the "$task" method identifier and completes with a Task<T>
         * instead of the plain result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The callback receives a String, and it is built with the real output type so it can
            // produce a Task<T> from that String.
            AsyncCallback<String> callback =  AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
                // Same arguments as invoke except the task identifier and a StringType output,
                // matching the String the callback expects.
                invokeMethodAsync(
                        stubParameters.getTaskMethodId(),
                        structBuilder,
                        config,
                        stubParameters.getInputType(),
                        new StringType(),
                        stubParameters.getThrowsClause(),
                        callback
                        );
                // Wraps the Task future in the same way as invoke.
                return new CompletionStageFuture(res);
        }
    }

    /**
     * Only builds the invocation, and nothing is sent until invoke is called on the returned
     * object.
     */
    @Override
    public DeleteInvocation delete(String tier1Id, String segmentId, String segmentMonitoringProfileBindingMapId) {
        return new DeleteInvocationImpl(tier1Id, segmentId, segmentMonitoringProfileBindingMapId);
    }

    /**
     * Builds a get invocation from the same three identifiers that delete takes.
     */
    @Override
    public GetInvocation get(String tier1Id, String segmentId, String segmentMonitoringProfileBindingMapId) {
        return new GetInvocationImpl(tier1Id, segmentId, segmentMonitoringProfileBindingMapId);
    }

    /**
     * Returns a ListInvocation so optional settings can be chained before invoke.
     */
    @Override
    public ListInvocation list(String tier1Id, String segmentId) {
        return new ListInvocationImpl(tier1Id, segmentId);
    }

    /**
     * The body is passed into the invocation as given and added to the input struct in its
     * constructor.
     */
    @Override
    public PatchInvocation patch(String tier1Id, String segmentId, String segmentMonitoringProfileBindingMapId, SegmentMonitoringProfileBindingMap segmentMonitoringProfileBindingMap) {
        return new PatchInvocationImpl(tier1Id, segmentId, segmentMonitoringProfileBindingMapId, segmentMonitoringProfileBindingMap);
    }

    /**
     * Same arguments as patch, but the returned invocation completes with the binding map instead
     * of Void.
     */
    @Override
    public UpdateInvocation update(String tier1Id, String segmentId, String segmentMonitoringProfileBindingMapId, SegmentMonitoringProfileBindingMap segmentMonitoringProfileBindingMap) {
        return new UpdateInvocationImpl(tier1Id, segmentId, segmentMonitoringProfileBindingMapId, segmentMonitoringProfileBindingMap);
    }
}
