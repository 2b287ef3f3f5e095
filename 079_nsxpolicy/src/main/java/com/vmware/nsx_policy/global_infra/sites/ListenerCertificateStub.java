/*
 * Client-side implementation of the listener certificate lookup. get captures an address and port
 * in an invocation object. Its invoke passes the built input struct to the base Stub
 * asynchronously and returns a CompletionStageFuture that a callback completes. Input and output
 * types come from ListenerCertificateDefinitions, and the same six standard error structs are
 * declared for the call. Unlike the site-keyed stubs, this lookup is keyed by an address string
 * and a primitive long port.
 */
package com.vmware.nsx_policy.global_infra.sites;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StubParameters;

import java.util.concurrent.CompletableFuture;

public class ListenerCertificateStub extends com.vmware.vapi.internal.bindings.Stub implements ListenerCertificate {

    /**
     * Registers the service under its interface identifier. The base Stub's ifaceId later scopes
     * the "get" and "get$task" method ids.
     */
    public ListenerCertificateStub(
        com.vmware.vapi.core.ApiProvider apiProvider,
        com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
        com.vmware.vapi.bindings.StubConfigurationBase config) {

        super(apiProvider,
              typeConverter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.global_infra.sites.listener_certificate"),
              config);
    }

    /**
     * Convenience form that delegates to the full constructor with a null TypeConverter.
     */
    public ListenerCertificateStub(
        com.vmware.vapi.core.ApiProvider apiProvider,
        com.vmware.vapi.bindings.StubConfigurationBase config) {

        this(apiProvider, null, config);
    }

    /**
     * port is a primitive long, so it always has a value. address is a reference and may be null.
     * Nothing is sent until invoke.
     */
    public GetInvocation get(
            final String 	address,
            final long 	port
    ) {
         return new GetInvocationImpl( address, port);
    }

    /**
     * Request holder for the certificate lookup. Its parameters and builder are fixed once
     * constructed.
     */
    private class GetInvocationImpl implements ListenerCertificate.GetInvocation {

        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(
            final String 	address,
            final long 	port
        ) {

            // Pairs the plain and "$task" method ids with the input and output types from
            // ListenerCertificateDefinitions and six declared standard error structs. Each error
            // struct is added with an empty Integer array.
            stubParameters = new StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                ListenerCertificateDefinitions. __getInput,
                ListenerCertificateDefinitions. __getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
                .build()
            );

            // The builder follows __getInput and uses the enclosing stub's converter. The keys
            // "address" and "port" must match that struct's field names.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                 ListenerCertificateDefinitions. __getInput,
                 ListenerCertificateStub.this.converter);
            structBuilder.addStructField("address", address); 
            structBuilder.addStructField("port", port); 

        }

        @Override
        public CompletionStageFuture<com.vmware.nsx_policy.model.TlsListenerCertificate> invoke() {
            // No-argument form delegates with a null InvocationConfig.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<com.vmware.nsx_policy.model.TlsListenerCertificate> invoke(InvocationConfig invocationConfig) {

            // A new Invoker is created per call around the same builder. Repeated invokes
            // therefore send the same address and port.
            final Invoker<com.vmware.nsx_policy.model.TlsListenerCertificate> invoker = new Invoker<com.vmware.nsx_policy.model.TlsListenerCertificate>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    /**
     * Turns stored parameters and the filled builder into an asynchronous call through the
     * enclosing stub's invokeMethodAsync.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(
            final StubParameters stubParameters,
            final com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {

            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {

            // The callback completes this future when the response or error arrives. The method
            // itself returns without blocking.
            final CompletableFuture res = new CompletableFuture();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new CompletionStageFuture(res);
        }

        /**
         * Calls the "$task" method id with StringType as the immediate output. The real output
         * type goes to getTaskCallback for building the eventual Task result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {

            final CompletableFuture res = new CompletableFuture();
            final AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new CompletionStageFuture(res);
        }
    }
}
