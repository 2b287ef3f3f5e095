/*
 * Implements the tep_table client on the shared Stub base. list creates a ListInvocationImpl that
 * records the segment id, plus any optional parameters, in a StructValueBuilder typed by
 * TepTableDefinitions.__listInput. invoke then wraps that builder and a per-call StubParameters in
 * an Invoker. The Invoker starts an asynchronous call through the inherited invokeMethodAsync and
 * returns a CompletionStageFuture that the call's callback completes. Each list call gets its own
 * builder and parameters, so separate invocations share no input state.
 */
package com.vmware.nsx_policy.infra.segments;

import com.vmware.nsx_policy.model.PolicyTepListResult;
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

public class TepTableStub extends Stub implements TepTable {

    /**
     * Internal constructor
     *
     * @param provider                 API provider
     * @param typeConverter            type converter
     * @param config                   stub configuration
     */
    public TepTableStub(
            ApiProvider provider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // This string equals TepTableTypes._VAPI_SERVICE_ID, and the base Stub receives it as the
        // interface identity; keep the two identical.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.segments.tep_table"), config);
    }

    /**
     * Internal constructor
     *
     * @param provider                 API provider
     * @param config                   stub configuration
     */
    public TepTableStub(ApiProvider provider,  StubConfigurationBase config) {
        // Delegates to the main constructor with no type converter.
        this(provider, null, config);
    }

    /**
     * Builder for one list call: its constructor fixes the segment id, and each setter adds one
     * optional input field and returns this, so setters chain before invoke.
     */
    private class ListInvocationImpl implements TepTable.ListInvocation {

        /**
         * Struct builder for the method input
         */
        private StructValueBuilder structBuilder;
        /**
         * StubParameters object storing the definitions of list operation
         */
        private StubParameters stubParameters;

        private ListInvocationImpl(

            String segmentId
        ) {
                // Pairs the method id "list", used by invoke, with "list$task", used by
                // Invoker.invokeTask, together with the input and output types and the standard
                // errors this operation declares.
                stubParameters = new StubParameters(
                    new MethodIdentifier(
                    ifaceId,
                    "list"),
                    new MethodIdentifier(
                    ifaceId,
                    "list$task"),
                    TepTableDefinitions.__listInput,
                    TepTableDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){
                    // Each TypeReference resolves only when read and names one of six standard
                    // error structs: invalid request, timed out, unauthorized, service
                    // unavailable, internal server error and not found.
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build());
                // Typed by the same __listInput struct, so every name passed to addStructField
                // must match a field declared there; converter is inherited from Stub.
                structBuilder = new StructValueBuilder(
                    TepTableDefinitions.__listInput,
                    converter
                );

                // segment_id is filled at construction because it is the one required field; the
                // optional fields stay unset until a setter adds them.
                structBuilder.addStructField("segment_id", segmentId);
                }

        public TepTable.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public TepTable.ListInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        public TepTable.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Stored under page_size, which __listInput declares as an optional IntegerType.
         */
        public TepTable.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public TepTable.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public TepTable.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Takes a source string; TepTableTypes offers "realtime" and "cached" for it.
         */
        public TepTable.ListInvocation source(String source) {
            structBuilder.addStructField("source", source);
            return this;
        }

        public TepTable.ListInvocation transportNodeId(String transportNodeId) {
            structBuilder.addStructField("transport_node_id", transportNodeId);
            return this;
        }

        /**
         * Invoke the service.
         *
         * @return Method invocation result
         */
        public CompletionStageFuture<PolicyTepListResult> invoke() {
            // The no-argument form delegates with a null InvocationConfig.
            return invoke(null);
        }

        /**
         * Invoke the service.
         * @param config Invocation configuration
         *
         * @return Method invocation result
         */
        public CompletionStageFuture<PolicyTepListResult> invoke(InvocationConfig config) {
            // Create the Invoker object with this stubParameters
            Invoker<PolicyTepListResult> invoker = new Invoker<>(stubParameters, structBuilder);
            // A fresh Invoker wraps this invocation's builder, so the values that setters added
            // before this call go into the request; the returned future completes through the
            // asynchronous callback.
            return invoker.invoke(config);
        }
    }

    public ListInvocation list(
        String segmentId
        ) {
            // Each call returns a new builder, so two list calls never share input fields.
            return new ListInvocationImpl(
                segmentId
            );
    }

    /**
     * Invoker class for Service Stubs
     */
    private class Invoker<T> {
        /**
         * StubParameters
         */
        private StubParameters stubParameters;
        /**
         * StructValueBuilder for the method.
         */
        private StructValueBuilder structBuilder;

        /**
         * Invoker constructor
         *
         * @param stubParameters StubParameters object
         * @param structBuilder StructValueBuilder
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            // Stores references to the invocation's parameters and builder rather than copies.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke the service and expect result.
         *
         * @param config Invocation configuration
         * @return Method invocation result
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The callback from AsyncCallbackFactory is bound to res, so the asynchronous call
            // completes it, and the wrapper below hands it to the caller as a
            // CompletionStageFuture.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> callback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), callback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invoke the TepTable service and expect a task ID.
         *
         * @param config Invocation configuration    <T> the return type of the API.
         *
         * @return Task for the current method invocation.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task variant expects a String task id back from the "$task" method, so
            // StringType is the output type passed to invokeMethodAsync. getTaskCallback receives
            // the operation's real output type to build the Task.
            AsyncCallback<String> callback = AsyncCallbackFactory.<T>getTaskCallback(res,
                    stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), callback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
