/*
 * Client-side stub for the remote trust management service; it has one operation, which fetches
 * certificate-related data. get() hands back a new invocation object whose StructValueBuilder
 * holds the request input. Callers may set the optional for-certificate-generation flag on it and
 * must do so before calling invoke(). invoke() passes the accumulated input, with the method
 * identifier, input and output types and the error list, to the inherited invokeMethodAsync. The
 * TrustManagementData result arrives through a future that the returned CompletionStageFuture
 * wraps.
 */
package com.vmware.nsx;

import com.vmware.nsx.model.TrustManagementData;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * Trust Management Service
 */
public class TrustManagementStub
    extends Stub
    implements TrustManagement
{


    /**
     * Binds this stub to the interface identifier "com.vmware.nsx.trust_management", the same
     * string as _VAPI_SERVICE_ID in TrustManagementTypes. The base Stub keeps it as ifaceId, which
     * every MethodIdentifier built below uses.
     */
    public TrustManagementStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.trust_management"), config);
    }

    /**
     * Convenience form that passes null as the type converter, so how conversion is set up is left
     * to the base Stub.
     */
    public TrustManagementStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * The nsx security certificate relevant data.
     */
    public GetInvocation get() {
        // Each call builds a separate invocation with its own struct builder, so options set on
        // one request never carry over to another.
        return new GetInvocationImpl();
    }

    /**
     * Collects the input for one "get" call and sends it. It is an inner class so it can read the
     * outer stub's ifaceId and converter.
     */
    private class GetInvocationImpl
        implements GetInvocation
    {

        /**
         * Built once in the constructor against the __getInput struct type; the fluent setter adds
         * fields to it and invoke() reads them.
         */
        private StructValueBuilder structBuilder;
        /**
         * Pairs the plain "get" method with its "get$task" variant, gives the input and output
         * struct types, and lists six standard error structures the call may report.
         */
        private StubParameters stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "get"),
            new MethodIdentifier(ifaceId, "get$task"),
            TrustManagementDefinitions. __getInput,
            TrustManagementDefinitions. __getOutput,
            new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    // Each error type is wrapped in a TypeReference, so the StructDefinitions
                    // entry is read only when resolve() is called, not when this field is set.
                    public StructType resolve() {
                        return StructDefinitions.invalidRequest;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.timedOut;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.unauthorized;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.serviceUnavailable;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.internalServerError;
                    }
                })

                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                })

                .build());

        /**
         * Starts the input struct empty, so when forCertificateGeneration is not called the
         * optional field is simply absent.
         */
        private GetInvocationImpl() {
            this.structBuilder = new StructValueBuilder(TrustManagementDefinitions. __getInput, converter);
        }

        /**
         * true, if the thumbprint is got only for certificate generation. All possible SANs will be included. Otherwise fqdn, ipv4, ipv6 are outputted as fqdn.
         */
        public GetInvocation forCertificateGeneration(Boolean forCertificateGeneration) {
            // Stores the flag under the input field name "for_certificate_generation". A second
            // call overwrites the earlier value in the same builder.
            this.structBuilder.addStructField("for_certificate_generation", forCertificateGeneration);
            return this;
        }

        public CompletionStageFuture<TrustManagementData> invoke() {
            // A null InvocationConfig means the call runs with no per-call settings.
            return this.invoke(null);
        }

        public CompletionStageFuture<TrustManagementData> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on each call but shares this object's builder, so a repeated
            // invoke() sends the same accumulated fields.
            Invoker<TrustManagementData> invoker = new Invoker<TrustManagementData>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    /**
     * Runs the actual asynchronous call for any result type T, using the parameters and input
     * handed in by an invocation object.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future starts unfinished; the callback made from it is what later completes it
            // with the result or an error.
            CompletableFuture<T> res = new CompletableFuture<T> ();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the plain method id with the declared output type and error list, so the reply
            // is converted into a value of type T.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // Wraps the same future so the caller can wait on it or chain further work.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>> ();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder, invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
