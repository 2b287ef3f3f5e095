/*
 * Client binding for the flood protection profile binding map list call. list() returns a new
 * ListInvocationImpl whose chained setters record optional query values in a StructValueBuilder
 * typed by FirewallFloodProtectionProfileBindingMapsDefinitions.__listInput. invoke hands that
 * builder and a StubParameters bundle to an Invoker, which starts the call through the inherited
 * invokeMethodAsync and returns a CompletionStageFuture. Recorded values belong to one invocation
 * object, so two separate list() calls never share them.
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

public class FirewallFloodProtectionProfileBindingMapsStub extends Stub implements FirewallFloodProtectionProfileBindingMaps { // NOPMD

    /**
     * The InterfaceIdentifier passed to Stub names the remote service, and the MethodIdentifier
     * objects built below come from the inherited ifaceId.
     */
    public FirewallFloodProtectionProfileBindingMapsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.firewall_flood_protection_profile_binding_maps"), config);
    }

    /**
     * Passes a null TypeConverter to the three-argument constructor.
     */
    public FirewallFloodProtectionProfileBindingMapsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Each call returns a fresh invocation, so optional parameters set for one list request cannot
     * carry over into the next.
     */
    @Override
    public ListInvocation list(
    ) {
        return new ListInvocationImpl();
    }

    /**
     * Per-request state: the builder that collects optional fields, and the fixed call metadata.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(
        ) {
            // Bundles the plain and task method identifiers, the input and output types from the
            // definitions class, and six standard error structs the call may report. Each error is
            // wrapped in a TypeReference, so its struct definition is read only when resolve runs.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                FirewallFloodProtectionProfileBindingMapsDefinitions.__listInput,
                FirewallFloodProtectionProfileBindingMapsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                
                .build());
            // The builder uses the same __listInput struct type, so every name given to
            // addStructField below must match a key of that struct. converter is the type
            // converter inherited from Stub.
            this.structBuilder = new StructValueBuilder(FirewallFloodProtectionProfileBindingMapsDefinitions.__listInput, converter);
        }

        /**
         * Every setter stores one value under its wire name and returns this so calls chain, for
         * example list().pageSize(50L).cursor(c).invoke().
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

        
        
        
        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyFirewallFloodProtectionProfileBindingMapListResult> invoke() {
            return invoke(null);
        }

        /**
         * Each invoke builds a new Invoker but reuses this invocation's builder and parameters, so
         * a second invoke sends the same recorded fields.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.PolicyFirewallFloodProtectionProfileBindingMapListResult> invoke(InvocationConfig config) {
            Invoker<com.vmware.nsx_policy.model.PolicyFirewallFloodProtectionProfileBindingMapListResult> invoker = new Invoker<>(stubParameters, structBuilder);
            return invoker.invoke(config);
        }
    }

    /**
     * Generic helper that turns stored call metadata into an asynchronous remote call whose result
     * type is T.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The future is created first so the callback from AsyncCallbackFactory can be bound
            // to it. invokeMethodAsync reports its outcome through that callback. The wrapped
            // future is returned right away, without waiting for the reply.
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
