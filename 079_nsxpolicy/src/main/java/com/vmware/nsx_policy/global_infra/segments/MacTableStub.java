/*
 * Client binding for the mac_table "list" call on one segment. list(segmentId) returns a
 * ListInvocationImpl whose StubParameters fix the method ids, the input and output types from
 * MacTableDefinitions, and six standard errors. Its constructor puts the required segment_id into
 * a StructValueBuilder; the eight optional setters add to that same builder and return the
 * invocation. invoke() hands the parameters and builder to an Invoker, which starts the inherited
 * asynchronous call and returns a CompletionStageFuture of SegmentMacAddressListResult at once,
 * completed later by the callback.
 */
package com.vmware.nsx_policy.global_infra.segments;

import com.vmware.nsx_policy.model.SegmentMacAddressListResult;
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

public class MacTableStub extends Stub implements MacTable { 

    /**
     * Construct a new StubImpl with given stub configuration and initializes its
     * member fields.
     *
     * @param apiProvider API provider for the methods
     * @param converter type converter
     * @param config stub configuration
     */
    public MacTableStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // The identifier equals MacTableTypes._VAPI_SERVICE_ID; the inner classes combine ifaceId,
        // inherited from Stub, with "list" and "list$task".
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.segments.mac_table"), config);
    }

    /**
     * Construct a new Stub with given stub configuration and initializes its
     * member fields, without a type converter.
     *
     * @param apiProvider API provider for the methods
     * @param config stub configuration
     */
    public MacTableStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Both constructors reach the base Stub through the three-argument form, this one with the
        // converter set to null.
        this(apiProvider, null, config);
    }

    @Override
    public ListInvocation list(String segmentId)  {
        // Each call builds a fresh invocation, so optional parameters set for one listing never
        // carry over to the next.
        return new ListInvocationImpl(segmentId);
    }

    private class ListInvocationImpl implements ListInvocation {
        /**
         * Shared by every setter and by the Invoker; all fields for this request accumulate here.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private ListInvocationImpl(String segmentId) {        
            // invoke() sends the plain "list" id; "list$task" is read only by Invoker.invokeTask.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
            new MethodIdentifier(ifaceId, "list$task"),
            MacTableDefinitions.__listInput,
            MacTableDefinitions.__listOutput,
                new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() {
                // Wrapping each error struct in a TypeReference defers reading it until resolve()
                // is called.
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
            // The builder uses the same __listInput struct as StubParameters, so the field names
            // below must be its names, such as transport_node_id.
            structBuilder = new StructValueBuilder(MacTableDefinitions.__listInput, converter);
            // Only segment_id arrives through list(); it fills the {segment-id} path variable that
            // MacTableDefinitions registers.
            structBuilder.addStructField("segment_id", segmentId);
        }

        @Override
        public ListInvocation cursor(String cursor){
            // Setters return this so they chain, for example
            // list("s1").source(LIST_SOURCE_REALTIME).pageSize(100L).invoke().
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation enforcementPointPath(String enforcementPointPath){
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields){
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation pageSize(Long pageSize){
            // The Long goes into page_size, which MacTableDefinitions declares as an optional
            // IntegerType.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation sortAscending(Boolean sortAscending){
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(String sortBy){
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public ListInvocation source(String source){
            // The string is passed through as given; MacTableTypes names "cached" and "realtime"
            // as its values.
            structBuilder.addStructField("source", source);
            return this;
        }

        @Override
        public ListInvocation transportNodeId(String transportNodeId){
            // Sent as the transport_node_id request parameter registered in MacTableDefinitions.
            structBuilder.addStructField("transport_node_id", transportNodeId);
            return this;
        }
        public CompletionStageFuture<SegmentMacAddressListResult> invoke() {
            // Forwarding a null InvocationConfig keeps both overloads on one path.
            return invoke(null);
        }

        public CompletionStageFuture<SegmentMacAddressListResult> invoke(InvocationConfig ctx) {
            // A new Invoker is made per call, yet it wraps this invocation's own builder and
            // parameters, so repeated invokes reuse them.
            Invoker<SegmentMacAddressListResult> invoker = new Invoker<SegmentMacAddressListResult>(stubParameters, structBuilder);
            return invoker.invoke(ctx);
        }
    }

    /**
     * Invoker to handle invoking the operation or executing the request
     * asynchronously
     *
     * @param <T> return type of the operation
     */
    private class Invoker<T> {
        /**
         * Holds only the references given to it; each invoke call creates its own future.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
             this.structBuilder = structBuilder;
        }

        /**
        * Invokes the operation with the given input parameters and
        * invocation configuration
        *
        * @param ctx invocation configuration
        * @return future completed with the result of the method invocation
        */
        public CompletionStageFuture<T> invoke(InvocationConfig ctx) {
            // The raw future exists before the call so the callback can be bound to it first.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The inherited invokeMethodAsync gets every operation-specific value from
            // StubParameters, which keeps this Invoker generic.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, ctx,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Returns at once; asyncCallback completes res with the result or error later, and the
            // caller sees only the wrapped future.
            return new CompletionStageFuture<T>(res);
        }

        /**
        * Invokes the operation as a task with the given input parameters and
        * invocation configuration
        *
        * @param ctx invocation configuration
        * @return future completed with the task for the operation invocation
        */
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig ctx) {
            // Uses the same steps as invoke, but the future carries a Task<T> rather than T.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback is typed on String to match the StringType output below, and it is also
            // handed the operation's real output type.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Uses "list$task" instead of "list", and StringType instead of the operation's own
            // output type.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, ctx,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
