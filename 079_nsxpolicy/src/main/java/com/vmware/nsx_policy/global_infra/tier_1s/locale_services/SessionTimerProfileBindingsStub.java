/*
 * Client-side stub that fetches one session timer profile binding of a tier-1 locale service. get
 * stores the tier-1, locale services and binding ids in a struct builder typed by
 * SessionTimerProfileBindingsDefinitions.__getInput. Alongside the builder it keeps StubParameters
 * that name the method, its task variant, the output type and six standard errors. invoke passes
 * all of these to a private Invoker, which starts the call through the inherited invokeMethodAsync
 * and returns a future for the resulting map.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.locale_services;

import com.vmware.nsx_policy.model.SessionTimerProfileBindingMap;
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

public class SessionTimerProfileBindingsStub extends Stub implements SessionTimerProfileBindings {

    /**
     * Supplies the session_timer_profile_bindings interface identifier to Stub; both constructors
     * end here.
     */
    public SessionTimerProfileBindingsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter,
            new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.tier_1s.locale_services.session_timer_profile_bindings"), config);
    }

    /**
     * Passes a null TypeConverter on to the three-argument constructor.
     */
    public SessionTimerProfileBindingsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Builds the request but sends nothing until invoke is called.
     */
    public SessionTimerProfileBindings.GetInvocation get(String tier1Id, String localeServicesId, String sessionTimerProfileBindingId) {
        return new GetInvocationImpl(tier1Id, localeServicesId, sessionTimerProfileBindingId);
    }

    private class GetInvocationImpl implements SessionTimerProfileBindings.GetInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private GetInvocationImpl(String tier1Id, String localeServicesId, String sessionTimerProfileBindingId) {
            super();
            // The "get$task" id is kept for the task form, and each TypeReference defers reading
            // its static error struct until resolve runs.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), SessionTimerProfileBindingsDefinitions.__getInput, SessionTimerProfileBindingsDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).build());
            // The keys are the Definitions field names, with "locale_services_id" in the plural,
            // not the Java parameter names; these same keys are the ones __getDef maps onto the
            // URL placeholders.
            this.structBuilder = new StructValueBuilder(SessionTimerProfileBindingsDefinitions.__getInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_services_id", localeServicesId);
            structBuilder.addStructField("session_timer_profile_binding_id", sessionTimerProfileBindingId);
        }

        /**
         * Delegates with a null InvocationConfig, meaning no per-call settings.
         */
        public CompletionStageFuture<SessionTimerProfileBindingMap> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<SessionTimerProfileBindingMap> invoke(InvocationConfig invocationConfig) {
            // Each invoke builds a new Invoker over the same builder, so repeated invokes send the
            // same three ids.
            Invoker<SessionTimerProfileBindingMap> invoker = new Invoker(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }

    }

    /**
     * Carries one call's parameters and builder and turns them into an asynchronous call on the
     * enclosing stub.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            super();
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * res is given to the callback factory and then wrapped as a CompletionStageFuture; the
         * call runs under the plain method id with the declared output type.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            SessionTimerProfileBindingsStub.this.<T>invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls the "get$task" method id and declares a StringType result, so the reply is a
         * string; the task callback receives the real output type separately so it can build the
         * Task result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, this.stubParameters.getOutputType());
            SessionTimerProfileBindingsStub.this.<String>invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
