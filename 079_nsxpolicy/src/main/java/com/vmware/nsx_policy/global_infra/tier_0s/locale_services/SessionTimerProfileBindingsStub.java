/*
 * Client-side stub that issues the asynchronous get request for a session timer profile binding.
 * get returns an invocation object whose constructor records the three identifiers in a struct
 * builder typed by SessionTimerProfileBindingsDefinitions.__getInput. The same constructor
 * prepares the method ids, types and declared errors. invoke hands these to an Invoker, which
 * calls the inherited invokeMethodAsync and returns a future completed through a callback. The
 * flow mirrors the service-interfaces stub, but there is no list operation.
 */
package com.vmware.nsx_policy.global_infra.tier_0s.locale_services;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;

/**
 * The {@link SessionTimerProfileBindings} interface provides methods to view
 * session timer profile bindings under a Locale Services for a Tier-0.
 *
 */


public class SessionTimerProfileBindingsStub extends com.vmware.vapi.internal.bindings.Stub implements SessionTimerProfileBindings {


    /**
     * Invocation builder to be used to construct GetInvocation
     * 
     * @param tier0Id (required parameter)
     * @param localeServicesId (required parameter)
     * @param sessionTimerProfileBindingId (required parameter)
     */
    @Override()
    public GetInvocation get(
            java.lang.String tier0Id,
            java.lang.String localeServicesId,
            java.lang.String sessionTimerProfileBindingId
    ) {
        // Creating an inner-class instance ties the invocation to this stub's ifaceId and
        // converter. No request is made until invoke is called.
        return this.new GetInvocationImpl(
                tier0Id,
                localeServicesId,
                sessionTimerProfileBindingId
        );
    }


    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
                java.lang.String tier0Id,
                java.lang.String localeServicesId,
                java.lang.String sessionTimerProfileBindingId
        ) {
            // Declares the six error structs this get may report, from invalidRequest through
            // notFound. Each is resolved lazily through its TypeReference.
            com.vmware.vapi.internal.bindings.ThrowsClauseBuilder _methodBuilder = new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder();
            _methodBuilder.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                @Override()
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            });
            _methodBuilder.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                @Override()
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            });
            _methodBuilder.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                @Override()
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            });
            _methodBuilder.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                @Override()
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            });
            _methodBuilder.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                @Override()
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            });
            _methodBuilder.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                @Override()
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            });
            // Uses the method ids "get" and "get$task" under this stub's interface id, with the
            // binding-map struct as the output type.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                SessionTimerProfileBindingsDefinitions.__getInput,
                SessionTimerProfileBindingsDefinitions.__getOutput,
                _methodBuilder.build()
            );
            this.structBuilder = new StructValueBuilder(SessionTimerProfileBindingsDefinitions.__getInput,
                    converter);
            // The camel-case parameters go into snake_case fields whose keys must match
            // __getInput; for example, localeServicesId is stored under "locale_services_id".
            this.structBuilder.addStructField("tier0_id", tier0Id);
            this.structBuilder.addStructField("locale_services_id", localeServicesId);
            this.structBuilder.addStructField("session_timer_profile_binding_id", sessionTimerProfileBindingId);
        }

        @Override()
        public CompletionStageFuture<com.vmware.nsx_policy.model.SessionTimerProfileBindingMap> invoke() {
            return invoke(null);
        }

        @Override()
        public CompletionStageFuture<com.vmware.nsx_policy.model.SessionTimerProfileBindingMap> invoke(InvocationConfig _invokeConfig) {
            // Each call creates a new Invoker that shares this object's builder, so repeated
            // invokes send the same three identifiers.
            return new Invoker<com.vmware.nsx_policy.model.SessionTimerProfileBindingMap>(stubParameters, structBuilder).invoke(_invokeConfig);
        }
    }

    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig _invokeConfig) {
            // The future is created before the call and completed by the factory's callback. The
            // CompletionStageFuture wrapper is returned immediately.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    _invokeConfig, stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig _invokeConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    _invokeConfig, stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), 
                stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
    public SessionTimerProfileBindingsStub(com.vmware.vapi.core.ApiProvider provider,
                          com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                          com.vmware.vapi.bindings.StubConfigurationBase config) {
            // This interface id names the session timer profile bindings service. Combined with
            // "get", it forms the method identifier used in GetInvocationImpl.
            super(provider,
                    typeConverter,
                    new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.global_infra.tier_0s.locale_services.session_timer_profile_bindings"),
                    config);
    }

    public SessionTimerProfileBindingsStub(com.vmware.vapi.core.ApiProvider provider,
                          com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates to the three-argument constructor and passes a null TypeConverter.
        this(provider, null, config);
    }
}
