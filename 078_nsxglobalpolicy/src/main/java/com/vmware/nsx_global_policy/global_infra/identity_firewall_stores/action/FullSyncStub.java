/*
 * Client binding for the full_sync create operation. create wraps one
 * IdentityFirewallStoreSyncRequest in a CreateInvocationImpl, whose constructor fixes the method
 * identifiers, input and output types and error types, then packs the request into a struct
 * builder. Each invoke hands that prepared state to a new Invoker, which calls the inherited
 * invokeMethodAsync and returns a future over a fresh CompletableFuture. Nothing is sent until
 * invoke runs.
 */
package com.vmware.nsx_global_policy.global_infra.identity_firewall_stores.action;

import com.vmware.nsx_global_policy.model.IdentityFirewallStoreSyncRequest;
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
 * Implementation of {@link FullSync} that builds the input data of the
 * create operation and invokes it asynchronously through the vAPI {@link Stub}.
 */
public class FullSyncStub extends Stub implements com.vmware.nsx_global_policy.global_infra.identity_firewall_stores.action.FullSync {


    public FullSyncStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The literal id repeats FullSyncTypes._VAPI_SERVICE_ID exactly, so a change to one must
        // be made in the other.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_global_policy.global_infra.identity_firewall_stores.action.full_sync"), config);
    }

    public FullSyncStub(ApiProvider provider, StubConfigurationBase config) {
        // A null TypeConverter is passed on, so both constructors reach the same super call and
        // interface identifier.
        this(provider, null, config);
    }

    @Override
    public FullSync.CreateInvocation create(
            IdentityFirewallStoreSyncRequest identityFirewallStoreSyncRequest) {
        // This only builds the invocation. The request is not checked for null here and goes
        // straight into the struct builder.
        return new CreateInvocationImpl(identityFirewallStoreSyncRequest);
    }

    
    /**
     * Holds per-invocation state that is fixed at creation and reused unchanged by both invoke
     * overloads, so repeated invokes send identical input.
     */
    private class CreateInvocationImpl 
    implements FullSync.CreateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
    
        private CreateInvocationImpl(
                IdentityFirewallStoreSyncRequest identityFirewallStoreSyncRequest) {
            // invoke sends the "create" id, while "create$task" is kept as the task variant; both
            // are built on the ifaceId inherited from Stub. The throws clause lists six standard
            // error structs: invalidRequest, timedOut, unauthorized, serviceUnavailable,
            // internalServerError and notFound.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                FullSyncDefinitions.__createInput,
                FullSyncDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>(){
                            // Each anonymous TypeReference reads its StructDefinitions field only
                            // when resolve is called, not when the clause is built.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }
                    )
                    .add(
                        new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }
                    )
                    .add(
                        new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                    )
                    .add(
                        new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }
                    )
                    .add(
                        new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }
                    )
                    .add(
                        new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                    )
                .build()
            );
            // Uses the same __createInput type given to StubParameters as the input type, with the
            // inherited converter, so the built struct matches the declared input.
            structBuilder = new StructValueBuilder(FullSyncDefinitions.__createInput, converter);
            // The key names the input field that carries the request, so this string and
            // FullSyncDefinitions.__createInput must name the same field.
            structBuilder.addStructField(
                "identity_firewall_store_sync_request",
                identityFirewallStoreSyncRequest
            );
        }
        
        @Override 
        public CompletionStageFuture<Void> invoke() {
            // A null InvocationConfig lets both overloads share one code path.
            return invoke(null);
        }
        
        @Override 
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Each call creates a new Invoker and so a new future; invoking twice issues two calls
            // with the same prepared struct.
            return (new Invoker<Void>(stubParameters, structBuilder))
                .invoke(invocationConfig);
        }
    }
    
    /**
     * Invoker class for invocation of the create operation
     *
     * @param <T> The return type of the operation
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // The raw cast fits the callback built around res to AsyncCallback<T>, and the
            // annotation silences the unchecked warning it causes.
            @SuppressWarnings({"unchecked", "rawtypes"})
            AsyncCallback<T> asyncCallback = (AsyncCallback) AsyncCallbackFactory.getCallback(res);
            // Uses the plain "create" id and the declared output type; with T = Void the resulting
            // future carries no value.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, 
                invocationConfig, stubParameters.getInputType(), 
                stubParameters.getOutputType(), stubParameters.getThrowsClause(), 
                asyncCallback);
            // The caller's future wraps the same res passed to the callback factory, so its
            // outcome is whatever that callback sets on res.
            return new CompletionStageFuture<>(res);
        }
        
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            @SuppressWarnings({"unchecked", "rawtypes"})
            AsyncCallback<String> asyncCallback = (AsyncCallback) AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, 
                invocationConfig, stubParameters.getInputType(), 
                new StringType(), stubParameters.getThrowsClause(), 
                asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }    
}
