/*
 * Client-side proxy for the segment QoS profile binding map operations: delete, get, list, patch
 * and update. Each public method only captures its arguments in an invocation object, and nothing
 * is sent until that object's invoke is called. Each invocation pairs a StubParameters (method id,
 * task method id, input and output types, error types) with a StructValueBuilder holding the named
 * request fields. On invoke, a fresh Invoker hands both to the inherited invokeMethodAsync and
 * returns a CompletionStageFuture that a callback completes when the call finishes.
 */
package com.vmware.nsx_policy.infra.segments;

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
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * The ifaceId and converter used by the inner invocation classes come from the base Stub, which
 * receives them through the constructors below.
 */
public class SegmentQosProfileBindingMapsStub extends com.vmware.vapi.internal.bindings.Stub implements SegmentQosProfileBindingMaps {

    /**
     * The interface identifier passed here becomes the ifaceId to which every method name
     * ("delete", "get$task" and so on) is appended below, so it must match the service the
     * provider exposes.
     */
    public SegmentQosProfileBindingMapsStub(final ApiProvider apiProvider, final TypeConverter typeConverter, final StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.segments.segment_qos_profile_binding_maps"), config);
    }

    public SegmentQosProfileBindingMapsStub(final ApiProvider apiProvider, final StubConfigurationBase config) {
        // Delegates with a null TypeConverter, so the base Stub gets no explicit converter from
        // this overload.
        this(apiProvider, null, config);
    }

    @Override
    public DeleteInvocation delete(final String segmentId, final String segmentQosProfileBindingMapId) {
        return new DeleteInvocationImpl(segmentId, segmentQosProfileBindingMapId);
    }

    /**
     * Holds everything needed for one delete request; both fields are set once in the constructor
     * and reused on every invoke.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private DeleteInvocationImpl(final String segmentId, final String segmentQosProfileBindingMapId) {
            // The plain method id is used by invoke and the "$task" variant by invokeTask. The
            // input and output types come from the shared definitions, and the throws clause lists
            // the six standard error structs this call may report.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new MethodIdentifier(ifaceId, "delete"), new MethodIdentifier(ifaceId, "delete$task"), SegmentQosProfileBindingMapsDefinitions.__deleteInput, SegmentQosProfileBindingMapsDefinitions.__deleteOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each error type is wrapped in a TypeReference so the StructDefinitions
                        // field is read only when resolve() is called, not while this builder
                        // chain runs.
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build()
                    );
            // The builder is typed against the delete input definition, so the field names added
            // next must match the names declared there.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SegmentQosProfileBindingMapsDefinitions.__deleteInput, converter);
            // The wire names are snake_case, so segmentId goes in as "segment_id" and the binding
            // map id as "segment_qos_profile_binding_map_id".
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("segment_qos_profile_binding_map_id", segmentQosProfileBindingMapId);
        }

        /**
         * Same as passing a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }


        /**
         * A new Invoker is made per call, but it shares this object's structBuilder, so calling
         * invoke twice sends the same fields twice.
         */
        public CompletionStageFuture<Void> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public GetInvocation get(final String segmentId, final String segmentQosProfileBindingMapId) {
        return new GetInvocationImpl(segmentId, segmentQosProfileBindingMapId);
    }

    private class GetInvocationImpl implements GetInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(final String segmentId, final String segmentQosProfileBindingMapId) {
            // Set up the same way as delete, but it points at "get"/"get$task" and the get input
            // and output definitions. The output type is what the result is converted from into a
            // SegmentQosProfileBindingMap.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), SegmentQosProfileBindingMapsDefinitions.__getInput, SegmentQosProfileBindingMapsDefinitions.__getOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build()
                    );
            // Only the two path ids are sent; get takes no body.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SegmentQosProfileBindingMapsDefinitions.__getInput, converter);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("segment_qos_profile_binding_map_id", segmentQosProfileBindingMapId);
        }

        public CompletionStageFuture<SegmentQosProfileBindingMap> invoke() {
            return invoke(null);
        }


        public CompletionStageFuture<SegmentQosProfileBindingMap> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<SegmentQosProfileBindingMap>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public ListInvocation list(final String segmentId) {
        return new ListInvocationImpl(segmentId);
    }

    private class ListInvocationImpl implements ListInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ListInvocationImpl(final String segmentId) {
            // The error list is the same six structs as the other operations; only the method ids
            // and the list input and output types differ.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), SegmentQosProfileBindingMapsDefinitions.__listInput, SegmentQosProfileBindingMapsDefinitions.__listOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build()
                    );
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SegmentQosProfileBindingMapsDefinitions.__listInput, converter);
            // The optional fields are absent at this point and appear in the request only if the
            // matching setter is called before invoke.
            structBuilder.addStructField("segment_id", segmentId);
        }

        @Override
        public ListInvocation cursor(final String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation includedFields(final String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
          }

        @Override
        public ListInvocation pageSize(final Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
          }

        @Override
        public ListInvocation sortAscending(final Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
          }

        @Override
        public ListInvocation sortBy(final String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
          }

        /**
         * Resolves to a SegmentQosProfileBindingMapListResult, the page of binding maps the list
         * output type describes.
         */
        public CompletionStageFuture<SegmentQosProfileBindingMapListResult> invoke() {
            return invoke(null);
        }


        public CompletionStageFuture<SegmentQosProfileBindingMapListResult> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<SegmentQosProfileBindingMapListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public PatchInvocation patch(final String segmentId, final String segmentQosProfileBindingMapId, final SegmentQosProfileBindingMap segmentQosProfileBindingMap) {
        return new PatchInvocationImpl(segmentId, segmentQosProfileBindingMapId, segmentQosProfileBindingMap);
    }

    private class PatchInvocationImpl implements PatchInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private PatchInvocationImpl(final String segmentId, final String segmentQosProfileBindingMapId, final SegmentQosProfileBindingMap segmentQosProfileBindingMap) {
            // Uses the "patch"/"patch$task" ids and the patch input and output definitions, with
            // the same six error structs.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new MethodIdentifier(ifaceId, "patch"), new MethodIdentifier(ifaceId, "patch$task"), SegmentQosProfileBindingMapsDefinitions.__patchInput, SegmentQosProfileBindingMapsDefinitions.__patchOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build()
                    );
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SegmentQosProfileBindingMapsDefinitions.__patchInput, converter);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("segment_qos_profile_binding_map_id", segmentQosProfileBindingMapId);
            // The whole SegmentQosProfileBindingMap is added as one struct field, to be converted
            // with the builder's converter rather than sent field by field.
            structBuilder.addStructField("segment_qos_profile_binding_map", segmentQosProfileBindingMap);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }


        public CompletionStageFuture<Void> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public UpdateInvocation update(final String segmentId, final String segmentQosProfileBindingMapId, final SegmentQosProfileBindingMap segmentQosProfileBindingMap) {
        return new UpdateInvocationImpl(segmentId, segmentQosProfileBindingMapId, segmentQosProfileBindingMap);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private UpdateInvocationImpl(final String segmentId, final String segmentQosProfileBindingMapId, final SegmentQosProfileBindingMap segmentQosProfileBindingMap) {
            // Differs from patch only in the "update"/"update$task" ids and the update input and
            // output definitions.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new MethodIdentifier(ifaceId, "update"), new MethodIdentifier(ifaceId, "update$task"), SegmentQosProfileBindingMapsDefinitions.__updateInput, SegmentQosProfileBindingMapsDefinitions.__updateOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build()
                    );
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SegmentQosProfileBindingMapsDefinitions.__updateInput, converter);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("segment_qos_profile_binding_map_id", segmentQosProfileBindingMapId);
            // The body goes under the same field name as in patch,
            // "segment_qos_profile_binding_map".
            structBuilder.addStructField("segment_qos_profile_binding_map", segmentQosProfileBindingMap);
        }

        public CompletionStageFuture<SegmentQosProfileBindingMap> invoke() {
            return invoke(null);
        }


        public CompletionStageFuture<SegmentQosProfileBindingMap> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<SegmentQosProfileBindingMap>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Runs one call for an invocation: it holds that invocation's StubParameters and
     * StructValueBuilder and sends them through the inherited invokeMethodAsync, either directly
     * or as a task.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(final StubParameters stubParameters, final StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(final InvocationConfig invocationConfig) {
            // This future is the only link between the callback and the caller: the callback
            // completes it and the returned wrapper exposes it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback from the factory is tied to res, so the outcome of the call, a result
            // or one of the declared errors, is reported through res.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain (non-task) method id with the operation's own output type. The input,
            // invocation config and throws clause come unchanged from the invocation object.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            // The CompletableFuture is wrapped so callers get the CompletionStageFuture type that
            // the Invocable methods declare.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig invocationConfig) {
            // The future here holds a Task<T>, not a T.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // getTaskCallback is given res and the operation's real output type, while the call
            // below declares a string result; the callback gets both so it can complete res with a
            // Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // Targets the "$task" method id and declares StringType as the output in place of the
            // operation's output type. The input fields and error list stay the same as for the
            // plain call.
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            return new com.vmware.vapi.bindings.CompletionStageFuture<Task<T>>(res);
        }
    }
}
