/*
 * Client stub for reading DHCP server operational state. get() starts a new invocation seeded with
 * the required config ID and connectivity path, and chained setters add optional query fields to
 * its StructValueBuilder. invoke() passes the builder and the metadata from StateDefinitions to an
 * Invoker, which calls the inherited invokeMethodAsync and returns a future that an async callback
 * completes.
 */
package com.vmware.nsx_policy.infra.dhcp_server_configs;

import com.vmware.nsx_policy.model.DhcpServerState;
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
 * REST API for DHCP server operational state.
 */
public class StateStub extends Stub implements State {

    /**
     * Each invocation combines this interface identifier with "get" and "get$task" to form its two
     * method identifiers.
     */
    public StateStub(final ApiProvider apiProvider, final TypeConverter typeConverter, final StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.dhcp_server_configs.state"), config);
    }

    public StateStub(final ApiProvider apiProvider, final StubConfigurationBase config) {
        // Supplies null as the type converter; how that is handled is left to the base Stub.
        this(apiProvider, null, config);
    }

    @Override
    public GetInvocation get(final java.lang.String configId, final java.lang.String connectivityPath) {
        // A fresh invocation per get() keeps each request's fields separate from every other
        // request.
        return new GetInvocationImpl(configId, connectivityPath);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(
            final java.lang.String configId, final java.lang.String connectivityPath) {
            // Bundles the plain and task method ids, the input and output types, and six error
            // types the call may report: invalid request, timed out, unauthorized, service
            // unavailable, internal server error and not found. Each error type is resolved lazily
            // through its TypeReference.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), StateDefinitions.__getInput, StateDefinitions.__getOutput, new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            })
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            })
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            })
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            })
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            })
            .add(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            })
            .build());
            // Built on the same input struct as the StubParameters, with the enclosing stub's
            // converter turning Java values into data values.
            this.structBuilder = new StructValueBuilder(StateDefinitions.__getInput, StateStub.this.converter);
            // The required fields go in first; the optional setters only add to them.
            this.structBuilder.addStructField("config_id", configId);
            this.structBuilder.addStructField("connectivity_path", connectivityPath);
        }

        @Override
        public GetInvocation cursor(final java.lang.String cursor) {
            // Setters chain by returning this, e.g. get(id,
            // path).cursor(c).pageSize(100L).invoke(); each one writes a single field named as in
            // StateDefinitions.
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public GetInvocation enforcementPointPath(final java.lang.String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public GetInvocation includeMarkForDeleteObjects(final java.lang.Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public GetInvocation includedFields(final java.lang.String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public GetInvocation pageSize(final java.lang.Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public GetInvocation sortAscending(final java.lang.Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public GetInvocation sortBy(final java.lang.String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public CompletionStageFuture<DhcpServerState> invoke() {
            // Delegates to the configurable form, passing no per-call InvocationConfig.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<DhcpServerState> invoke(final InvocationConfig config) {
            // Each invoke builds a new Invoker over the same builder, so repeated invokes send the
            // same fields, including any set between the calls.
            return (new Invoker<DhcpServerState>(stubParameters, this.structBuilder)).invoke(config);
        }
    }

    /**
     * Performs a call in the plain or the task form using the ids, types and throws clause held in
     * StubParameters.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;

        }

        public CompletionStageFuture<T> invoke(final InvocationConfig config) {
            // The callback completes res asynchronously, so the caller receives the wrapped future
            // at once.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, config, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig config){
            final CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task call's direct result is declared as a string; the callback turns it into a
            // Task<T> using the real output type passed here.
            final AsyncCallback<java.lang.String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            // Swaps in the "get$task" method id; the input type and error types match those of the
            // plain call.
            invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, config, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
