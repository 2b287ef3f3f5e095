/*
 * Asynchronous client for the session timer profile binding map list operation. list() creates a
 * ListInvocationImpl, and its setters fill a StructValueBuilder shaped by
 * FirewallSessionTimerProfileBindingMapsDefinitions.__listInput. invoke wraps the builder and a
 * StubParameters object in an Invoker, which calls the inherited invokeMethodAsync with the plain
 * method identifier and returns a CompletionStageFuture bound to a callback. Options live only in
 * the invocation object that list() returned.
 */
package com.vmware.nsx_policy.infra.domains;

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

public class FirewallSessionTimerProfileBindingMapsStub extends Stub implements FirewallSessionTimerProfileBindingMaps { // NOPMD

    /**
     * The InterfaceIdentifier handed to Stub names the remote service. The method identifiers
     * inside ListInvocationImpl are derived from the inherited ifaceId.
     */
    public FirewallSessionTimerProfileBindingMapsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.firewall_session_timer_profile_binding_maps"), config);
    }

    /**
     * Delegates with a null TypeConverter.
     */
    public FirewallSessionTimerProfileBindingMapsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * A new invocation per call keeps each request's optional values isolated from other list
     * requests.
     */
    @Override
    public ListInvocation list(
    ) {
        return new ListInvocationImpl();
    }

    /**
     * Pairs the mutable request builder with the fixed metadata that describes the list call.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(
        ) {
            // Collects the list and list$task identifiers, the input and output types, and six
            // standard error structs. The error types are wrapped in TypeReference so their
            // definitions are fetched only when resolve is called.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                FirewallSessionTimerProfileBindingMapsDefinitions.__listInput,
                FirewallSessionTimerProfileBindingMapsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                
                .build());
            // The builder shares __listInput with StubParameters, so every field name used by the
            // setters must exist in that struct. converter comes from Stub.
            this.structBuilder = new StructValueBuilder(FirewallSessionTimerProfileBindingMapsDefinitions.__listInput, converter);
        }

        /**
         * Setters write one optional value under the wire name and return this for chaining, as in
         * list().sortBy("name").sortAscending(true).invoke().
         */
        public ListInvocation cursor(java.lang.String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ListInvocation includedFields(java.lang.String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        public ListInvocation pageSize(java.lang.Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation sortAscending(java.lang.Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(java.lang.String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        
        
        
        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyFirewallSessionTimerProfileBindingMapListResult> invoke() {
            return invoke(null);
        }

        /**
         * The Invoker is recreated on each call but reads this invocation's builder, so calling
         * invoke twice sends the same fields.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyFirewallSessionTimerProfileBindingMapListResult> invoke(InvocationConfig config) {
            Invoker<com.vmware.nsx_policy.model.PolicyFirewallSessionTimerProfileBindingMapListResult> invoker = new Invoker<>(stubParameters, structBuilder);
            return invoker.invoke(config);
        }
    }

    /**
     * Generic bridge from stored call metadata to one asynchronous remote call producing T.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The CompletableFuture exists before the call so the callback can complete it.
            // invokeMethodAsync delivers the reply or error through that callback, and the wrapped
            // future is returned without blocking.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
