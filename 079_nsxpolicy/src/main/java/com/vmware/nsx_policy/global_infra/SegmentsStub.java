/*
 * Client-side binding for a remote "segments" interface, with a get call for one segment and a
 * list call for many. get(segmentId) and list() each return a new invocation object that builds
 * the method identifiers, the input and output types from SegmentsDefinitions, a throws clause of
 * six standard error structs and a StructValueBuilder for the arguments. The constructors only
 * prepare this state; invoke hands the parameters and builder to an Invoker. The Invoker binds a
 * CompletableFuture to an AsyncCallback and calls the inherited invokeMethodAsync, so the caller
 * gets a CompletionStageFuture that completes when the callback fires.
 */
package com.vmware.nsx_policy.global_infra;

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

public class SegmentsStub extends Stub implements Segments {


    /**
     * Fixes the interface identifier to the "segments" name, so every MethodIdentifier built later
     * from ifaceId is qualified by it.
     */
    public SegmentsStub(
            ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.segments"), config);
    }

    /**
     * Delegates with a null TypeConverter; how a null converter is handled is left to the Stub
     * base class.
     */
    public SegmentsStub(
            ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Returns a fresh invocation each time, so arguments set for one get never leak into another.
     */
    public Segments.GetInvocation get(String segmentId) {
        return new GetInvocationImpl(segmentId);
    }

    /**
     * Holds one prepared get request: the stub parameters and the builder already carrying
     * segment_id are both filled in the constructor and only read by invoke.
     */
    private class GetInvocationImpl implements Segments.GetInvocation {

        private StubParameters stubParameters = null;
        private StructValueBuilder structBuilder = null;

        private GetInvocationImpl(String segmentId) {
            // Pairs the plain "get" method id with "get$task" so the same parameters can serve
            // both the direct and the task-style call in Invoker.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), SegmentsDefinitions.__getInput, SegmentsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // Each error type is wrapped in an anonymous TypeReference, so the
                            // shared error StructType is looked up only when resolve is called.
                            // Each is paired with an empty Integer array.
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[] {})
                .build()
            );
            // Uses the outer stub's converter, so values added to the builder are converted the
            // way this stub is configured.
            this.structBuilder = new StructValueBuilder(SegmentsDefinitions.__getInput, SegmentsStub.this.converter);

            // The key must match the field name declared in the get input type, here segment_id.
            this.structBuilder.addStructField("segment_id", segmentId);
        }

        /**
         * Passes a null InvocationConfig straight through, so the no-argument form differs only in
         * supplying no per-call configuration.
         */
        public CompletionStageFuture<Segment> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<Segment> invoke(InvocationConfig config) {
            // A new Invoker is made per call but it is given this object's builder by reference,
            // not a copy, so a later invoke sends the same arguments again.
            Invoker<Segment> invoker = new Invoker(this.stubParameters, this.structBuilder);
            return invoker.invoke(config);
        }

    }

    /**
     * Starts with an empty argument builder; every list filter is optional and is added only when
     * its setter is called.
     */
    public Segments.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Fluent list request: each setter writes one named field into the shared builder and returns
     * this, so calls chain before invoke.
     */
    private class ListInvocationImpl implements Segments.ListInvocation {

        private StubParameters stubParameters = null;
        private StructValueBuilder structBuilder = null;

        private ListInvocationImpl() {
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), SegmentsDefinitions.__listInput, SegmentsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[] {})
                .build()
            );
            // No field is added here, unlike get; a list call with no setters sends an input
            // struct with no fields set.
            this.structBuilder = new StructValueBuilder(SegmentsDefinitions.__listInput, SegmentsStub.this.converter);

        }

        /**
         * The string passed in becomes the "cursor" field unchanged; how a null value is handled
         * depends on StructValueBuilder.
         */
        public Segments.ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Each setter's key has to match the field name in the list input type; a misspelled key
         * would not line up with the declared fields.
         */
        public Segments.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public Segments.ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Page size is given as a Long and stored under page_size.
         */
        public Segments.ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public Segments.ListInvocation segmentType(String segmentType) {
            this.structBuilder.addStructField("segment_type", segmentType);
            return this;
        }

        public Segments.ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public Segments.ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Same as the get case, the configuration-free form forwards null to the overload below.
         */
        public CompletionStageFuture<SegmentListResult> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<SegmentListResult> invoke(InvocationConfig config) {
            // The result type SegmentListResult is fixed by the generic argument here. The raw new
            // Invoker(...) relies on the assignment to give it that type.
            Invoker<SegmentListResult> invoker = new Invoker(this.stubParameters, this.structBuilder);
            return invoker.invoke(config);
        }

    }

    /**
     * Does the actual asynchronous dispatch for both invocation kinds; it shares the stub's
     * inherited state through being an inner class, and only copies the two references it is
     * given.
     */
    private class Invoker<T> {

        private StubParameters stubParameters = null;
        private StructValueBuilder structBuilder = null;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Completes through a callback instead of blocking. The future is created first so the
         * callback can be bound to it before the request is dispatched.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> future =
                new CompletableFuture<T>();
            // The callback produced by the factory is what completes the future with the decoded
            // result or with one of the declared errors.
            AsyncCallback<T> callback =
                AsyncCallbackFactory.<T>getCallback(future);

            // The input type, output type and throws clause all come from the same StubParameters,
            // so they always describe the same remote method as getMethodId.
            invokeMethodAsync(
                    this.stubParameters.getMethodId(),
                    this.structBuilder,
                    config,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    callback
            );
            // Wraps the raw future so callers receive the binding's CompletionStageFuture type
            // rather than a bare CompletableFuture.
            return new CompletionStageFuture<T>(future);
        }

        /**
         * Task variant: it calls the "$task" method id and produces a Task wrapping the eventual
         * result instead of the result itself.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> future =
                new CompletableFuture<Task<T>>();
            // The immediate reply is expected as a String, hence AsyncCallback of String; the real
            // output type is passed to the factory for building the Task.
            AsyncCallback<String> callback =
                AsyncCallbackFactory.<T>getTaskCallback(future, this.stubParameters.getOutputType());

            // StringType replaces the operation's output type here because this call's direct
            // response is the String the task callback receives, not the final result.
            invokeMethodAsync(
                    this.stubParameters.getTaskMethodId(),
                    this.structBuilder,
                    config,
                    this.stubParameters.getInputType(),
                    new StringType(),
                    this.stubParameters.getThrowsClause(),
                    callback
            );
            return new CompletionStageFuture<Task<T>>(future);
        }

    }
}
