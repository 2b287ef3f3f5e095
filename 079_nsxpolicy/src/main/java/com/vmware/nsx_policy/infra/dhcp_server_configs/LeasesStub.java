/*
 * Client stub for the leases list call. list() returns a fresh builder-style invocation seeded
 * with the required config ID and connectivity path, and optional setters add further fields to
 * that invocation's StructValueBuilder. invoke() hands the builder, together with the operation
 * metadata from LeasesDefinitions, to an Invoker, which calls the inherited invokeMethodAsync and
 * returns a future that an async callback completes. Invocations share only the stub's interface
 * identifier and converter.
 */
package com.vmware.nsx_policy.infra.dhcp_server_configs;

import com.vmware.nsx_policy.model.DhcpLeasesResult;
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
 * REST API for DHCP lease.
 */
public class LeasesStub extends Stub implements Leases {

    /**
     * The interface identifier names the service this stub targets; each invocation later combines
     * it with "list" and "list$task" to form its method identifiers.
     */
    public LeasesStub(final ApiProvider apiProvider, final TypeConverter typeConverter, final StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.dhcp_server_configs.leases"), config);
    }

    /**
     * Passes null as the type converter; how that is handled is decided in the base Stub.
     */
    public LeasesStub(final ApiProvider apiProvider, final StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public ListInvocation list(final java.lang.String configId, final java.lang.String connectivityPath) {
        // A new invocation per call gives each request its own field builder, so optional values
        // set for one call do not carry into the next.
        return new ListInvocationImpl(configId, connectivityPath);
    }

    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private ListInvocationImpl(
            final java.lang.String configId, final java.lang.String connectivityPath) {
            // Bundles the plain method id, the task method id, the input and output types, and the
            // error types the call may report: invalid request, timed out, unauthorized, service
            // unavailable, internal server error and not found. Each error type is a TypeReference
            // and is resolved only when needed.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), LeasesDefinitions.__listInput, LeasesDefinitions.__listOutput, new ThrowsClauseBuilder()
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
            // The builder is typed by the same input struct as the StubParameters and uses the
            // enclosing stub's converter to turn Java values into data values.
            this.structBuilder = new StructValueBuilder(LeasesDefinitions.__listInput, LeasesStub.this.converter);
            // The required fields are set here, before any optional setter can run.
            this.structBuilder.addStructField("config_id", configId);
            this.structBuilder.addStructField("connectivity_path", connectivityPath);
        }

        @Override
        public ListInvocation address(final java.lang.String address) {
            // Each optional setter writes one field under its input-struct name and returns this
            // so calls chain, e.g. list(id, path).pageSize(50L).cursor(c).invoke().
            this.structBuilder.addStructField("address", address);
            return this;
        }

        @Override
        public ListInvocation cursor(final java.lang.String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation enforcementPointPath(final java.lang.String enforcementPointPath) {
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public ListInvocation includeMarkForDeleteObjects(final java.lang.Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public ListInvocation includedFields(final java.lang.String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation pageSize(final java.lang.Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation segmentPath(final java.lang.String segmentPath) {
            this.structBuilder.addStructField("segment_path", segmentPath);
            return this;
        }

        @Override
        public ListInvocation sortAscending(final java.lang.Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(final java.lang.String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public ListInvocation source(final java.lang.String source) {
            this.structBuilder.addStructField("source", source);
            return this;
        }

        @Override
        public CompletionStageFuture<DhcpLeasesResult> invoke() {
            // Delegates to the configurable form, passing no per-call InvocationConfig.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<DhcpLeasesResult> invoke(final InvocationConfig config) {
            // Each invoke makes a new Invoker but reuses this invocation's builder, so invoking
            // the same object twice sends the same accumulated fields, including any set between
            // the calls.
            return (new Invoker<DhcpLeasesResult>(stubParameters, this.structBuilder)).invoke(config);
        }
    }

    /**
     * Runs a single call in either the plain or the task form, reading method ids, types and the
     * throws clause from StubParameters.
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
            // The callback from AsyncCallbackFactory completes res when the response or error
            // arrives, so this method returns the wrapped future at once without blocking.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, config, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig config){
            final CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // In the task form the direct result is declared as a string; the callback receives
            // that string and builds the Task<T> using the real output type given here.
            final AsyncCallback<java.lang.String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            // Uses the task method id ("list$task") in place of the plain one; the input type and
            // throws clause are the same as for the plain call.
            invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, config, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
