/*
 * Client-side implementation of Certificate that turns refreshCertificate into an asynchronous
 * vAPI call on the interface id "com.vmware.esx.settings.internal.notifications.certificate".
 * Calling refreshCertificate sends nothing; it returns an invocation object that holds the method
 * ids, the input and output types and the error types taken from CertificateDefinitions, plus a
 * StructValueBuilder already holding the notification. Only its invoke call hands these to an
 * Invoker, which passes them to the inherited invokeMethodAsync. Invoker then returns a
 * CompletionStageFuture that completes through a callback.
 */
package com.vmware.esx.settings.internal.notifications;

public class CertificateStub extends com.vmware.vapi.internal.bindings.Stub implements Certificate {
    /**
     * The interface identifier given to the superclass becomes ifaceId, which each invocation
     * combines with an operation name to form its method ids.
     */
    public CertificateStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.esx.settings.internal.notifications.certificate"), config);
    }
    /**
     * Delegates with a null type converter.
     */
    public CertificateStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Holds everything one refreshCertificate call needs, built once in the constructor, so invoke
     * only has to pass it on.
     */
    private class RefreshCertificateInvocationImpl implements RefreshCertificateInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private RefreshCertificateInvocationImpl(com.vmware.esx.settings.internal.notifications.CertificateTypes.TLSCertChange notification) {

            // The plain "refresh_certificate" id is the one invoke sends; the "$task" id is stored
            // alongside it. The throws clause lists five error types, each resolved lazily: the
            // standard error, invalid argument, unauthenticated and unauthorized errors, and this
            // service's webHookError.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "refresh_certificate"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "refresh_certificate$task"),
                com.vmware.esx.settings.internal.notifications.CertificateDefinitions.__refreshCertificateInput,
                com.vmware.esx.settings.internal.notifications.CertificateDefinitions.__refreshCertificateOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.esx.settings.internal.notifications.CertificateDefinitions.webHookError;
                    }
                })
                .build());
            // Built against the same __refreshCertificateInput type as the stub parameters, using
            // the stub's converter; the field name "notification" must match the key in that input
            // struct's fields map.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    com.vmware.esx.settings.internal.notifications.CertificateDefinitions.__refreshCertificateInput, converter);
            structBuilder.addStructField("notification", notification);
        }
        /**
         * Shorthand that invokes with a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Creates a new Invoker on every call, typed Void to match the void output type in
            // CertificateDefinitions.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Builds the invocation only; no request goes out until invoke is called on the result.
     */
    public RefreshCertificateInvocation refreshCertificate(com.vmware.esx.settings.internal.notifications.CertificateTypes.TLSCertChange notification) {
        return new RefreshCertificateInvocationImpl(notification);
    }

    /**
     * An inner, non-static class, so it can call the enclosing stub's invokeMethodAsync with the
     * parameters it is given.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            // The callback from AsyncCallbackFactory is the only thing that completes res, with
            // either the result or an error.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res); 
            invokeMethodAsync(this.stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              this.stubParameters.getInputType(),
                              this.stubParameters.getOutputType(),
                              this.stubParameters.getThrowsClause(),
                              asyncCallback); 
            // Returns without waiting for invokeMethodAsync's callback; the caller observes the
            // outcome through the wrapped future.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res); 
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType()); 
            invokeMethodAsync(this.stubParameters.getTaskMethodId(),
                              this.structBuilder,
                              invocationConfig,
                              this.stubParameters.getInputType(),
                              new com.vmware.vapi.bindings.type.StringType(),
                              this.stubParameters.getThrowsClause(),
                              asyncCallback); 
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res); 
        }
    }
}
