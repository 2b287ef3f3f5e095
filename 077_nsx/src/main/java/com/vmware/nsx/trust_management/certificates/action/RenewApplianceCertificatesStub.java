/*
 * Client stub for the remote renew_appliance_certificates interface. create() hands out a fresh
 * invocation, force() records the optional flag in that invocation's request struct, and invoke()
 * sends the struct asynchronously. Each invocation bundles its method identifiers, the input and
 * output types from RenewApplianceCertificatesDefinitions, and six standard error types into
 * StubParameters. An Invoker pairs those parameters with the builder, routes the call through the
 * inherited invokeMethodAsync, and returns a CompletionStageFuture with no result value.
 */
package com.vmware.nsx.trust_management.certificates.action;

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
 * Renew the appliance certificates.
 * 
 */
public class RenewApplianceCertificatesStub extends Stub implements RenewApplianceCertificates {
    /**
     * Passes the provider, converter and configuration to Stub, together with the identifier
     * string of the renew service.
     */
    public RenewApplianceCertificatesStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier(
                "com.vmware.nsx.trust_management.certificates.action.renew_appliance_certificates"), config);
    }
    /**
     * Delegates to the full constructor with a null TypeConverter.
     */
    public RenewApplianceCertificatesStub(ApiProvider provider,StubConfigurationBase config) {
        this(provider,null,config);
    }
    /**
     * Returns a new invocation on every call, so a flag set on one request never carries over to
     * another.
     */
    public RenewApplianceCertificates.CreateInvocation create() {
        return new CreateInvocationImpl();
    }
    
    
    /**
     * Holds the request for a single call. force writes to its builder and invoke reads from it,
     * so force must be set before invoking.
     */
    private class CreateInvocationImpl implements RenewApplianceCertificates.CreateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private CreateInvocationImpl() {
            // Pairs the synchronous method id create with the task variant create$task, the
            // operation's input and output types, and the error structs the call may report.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId,"create"),
                    new MethodIdentifier(ifaceId,"create$task"),
                    RenewApplianceCertificatesDefinitions.__createInput,
                    RenewApplianceCertificatesDefinitions.__createOutput,
                    new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() {
               // Each error struct is wrapped in a TypeReference, so its definition is looked up
               // only when resolve is called, not when the builder is assembled.
               public StructType resolve() {
                   return (StructType)com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
             }
            )
            .add(new TypeReference<StructType>() {
               public StructType resolve() {
                   return (StructType)com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
             }
            )
            .add(new TypeReference<StructType>() {
               public StructType resolve() {
                   return (StructType)com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
             }
            )
            .add(new TypeReference<StructType>() {
               public StructType resolve() {
                   return (StructType)com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
             }
            )
            .add(new TypeReference<StructType>() {
               public StructType resolve() {
                   return (StructType)com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
             }
            )
            .add(new TypeReference<StructType>() {
               public StructType resolve() {
                   return (StructType)com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
             }
            )
            .build()
            );
            // The builder starts empty here, and force is the only field this class ever adds to
            // it.
            structBuilder = new StructValueBuilder(RenewApplianceCertificatesDefinitions.__createInput , converter);
        }
                
        /**
         * Writes the value under the wire name force and returns this invocation so calls can
         * chain, as in create().force(true).invoke().
         */
        public RenewApplianceCertificates.CreateInvocation force(Boolean force) {
            structBuilder.addStructField("force", force);
            return this;
        }
        
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        
        /**
         * Builds a new Invoker around this invocation's parameters and builder. The Void type
         * means the future carries only completion or an error.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig ctx) {
            return new Invoker<Void>(stubParameters,structBuilder).invoke(ctx);
        }
    }
    
    private class Invoker <T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        /**
         * Creates an empty future and wraps a callback from AsyncCallbackFactory around it. It
         * then starts the remote call and returns the wrapped future at once, without waiting for
         * the reply.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig ctx) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, ctx,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }
        
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig ctx) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            final AsyncCallback<String> asyncCallback =
                    (AsyncCallback<String>) AsyncCallbackFactory.getTaskCallback(res ,stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, ctx,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    (AsyncCallback<String>)asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
