/*
 * Client stub for the remote replace_host_certificate interface. create(hostId, trustObjectData)
 * builds an invocation whose request struct already holds both arguments, typed by
 * ReplaceHostCertificateDefinitions.__createInput. The invocation bundles the method identifiers,
 * the input and void output types, and six standard error types into StubParameters. On invoke, an
 * Invoker passes these together with the filled builder to the inherited invokeMethodAsync. The
 * caller gets back a CompletionStageFuture that finishes when the host reports completion or an
 * error.
 */
package com.vmware.nsx.trust_management.certificates.action;

import com.vmware.nsx.model.TrustObjectData;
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
 * This interface describe a method that replaces host certificate. The method
 * replace certificate on given host node. New certificates are generated and
 * replace existing certificates asynchronously.
 * 
 */
public class ReplaceHostCertificateStub extends Stub implements ReplaceHostCertificate {
    /**
     * Passes the provider, converter and configuration to Stub, together with the identifier
     * string of the replace host certificate service.
     */
    public ReplaceHostCertificateStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier(
                "com.vmware.nsx.trust_management.certificates.action.replace_host_certificate"), config);
    }
    /**
     * Delegates to the full constructor with a null TypeConverter.
     */
    public ReplaceHostCertificateStub(ApiProvider provider,StubConfigurationBase config) {
        this(provider,null,config);
    }
    /**
     * Each call yields a new invocation that carries both arguments, so create(id, data).invoke()
     * sends them exactly as given.
     */
    public ReplaceHostCertificate.CreateInvocation create(String hostId, TrustObjectData trustObjectData) {
        return new CreateInvocationImpl(hostId, trustObjectData);
    }
    
    
    /**
     * Captures both arguments at construction. It has no setters, so the request cannot change
     * after create returns.
     */
    private class CreateInvocationImpl implements ReplaceHostCertificate.CreateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private CreateInvocationImpl(String hostId, TrustObjectData trustObjectData) {
            // Pairs the synchronous method id create with the task variant create$task, the
            // operation's input and output types, and the error structs the call may report.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId,"create"),
                    new MethodIdentifier(ifaceId,"create$task"),
                    ReplaceHostCertificateDefinitions.__createInput,
                    ReplaceHostCertificateDefinitions.__createOutput,
                    new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() {
               // Each error struct is wrapped in a TypeReference, so its definition is looked up
               // only when resolve is called. Adding another error type means one more add before
               // build.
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
            // The builder is typed by the same struct that declares host_id and trust_object_data.
            structBuilder = new StructValueBuilder(ReplaceHostCertificateDefinitions.__createInput , converter);
            // These field names must match the keys in __createInput: host_id feeds the {host-id}
            // path variable and trust_object_data feeds the request body.
            structBuilder.addStructField("host_id", hostId);
            structBuilder.addStructField("trust_object_data", trustObjectData);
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
        
        /**
         * Stores references to the invocation's parameters and builder, not copies.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        /**
         * Creates an empty future and wraps a callback from AsyncCallbackFactory around it. It
         * then starts the remote call with the create method id and types, and returns the wrapped
         * future at once, without waiting for the reply.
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
