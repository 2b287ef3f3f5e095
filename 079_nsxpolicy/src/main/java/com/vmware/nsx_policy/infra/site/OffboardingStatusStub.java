/*
 * Client-side implementation of the offboarding-status service. get() builds a GetInvocationImpl
 * that bundles the operation's method identifiers, input and output types and its error list.
 * invoke() then hands these to an Invoker, which issues an asynchronous call through the Stub base
 * class and returns a future. Each get() call creates its own invocation and invoker objects, so
 * calls share only state held by the Stub base, such as ifaceId and converter.
 */
package com.vmware.nsx_policy.infra.site;

import com.vmware.nsx_policy.model.SiteOffBoardingState;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

public class OffboardingStatusStub extends Stub implements OffboardingStatus {

    public OffboardingStatusStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // The interface identifier string names the remote service, and the method identifiers
        // built in GetInvocationImpl are derived from it through ifaceId.
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.site.offboarding_status"), config);
    }

    public OffboardingStatusStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates to the main constructor with a null TypeConverter, for callers that do not
        // supply one.
        this(provider, null, config);
    }

    /**
     * Returns a new invocation on each call, so configuring or invoking one never affects another.
     */
    public GetInvocation get() {
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl() {
            // Pairs the plain method id "get" with the "get$task" id used by invokeTask, and lists
            // the six standard errors the call may report. Each TypeReference defers reading the
            // errors' StructDefinitions until resolve() is called.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId,
                            "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    OffboardingStatusDefinitions.__getInput,
                    OffboardingStatusDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
        }
    })
    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
        }
    })
    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
        }
    })
    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
        }
    })
    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
        }
    })
    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    }).build());
            // The builder is shaped by the input type and the converter. Get passes no arguments,
            // so nothing is added to it before invoke.
            structBuilder = new StructValueBuilder(OffboardingStatusDefinitions.__getInput, converter);
            
        }

        public CompletionStageFuture<SiteOffBoardingState> invoke() {
            // Passing null means the call runs without a per-call InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<SiteOffBoardingState> invoke(InvocationConfig config) {
            // A new Invoker wraps the stored parameters for this one call. The returned future
            // completes when the asynchronous callback fires.
            return new Invoker<SiteOffBoardingState>(stubParameters, structBuilder).invoke(config);  
        }
    }

    /**
     * Runs a call described by StubParameters, either as the plain method or as its task variant,
     * and adapts the callback-style API to a future.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {

            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is built around res, which links the asynchronous result or error to
            // the future returned below.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            OffboardingStatusStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                                structBuilder,
                                invocationConfig,
                                stubParameters.getInputType(),
                                stubParameters.getOutputType(),
                                stubParameters.getThrowsClause(),
                                asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {

            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // For the task variant the call's output is declared as a StringType. The operation's
            // real output type goes to the task callback instead, which fills res with a Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            OffboardingStatusStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
                                structBuilder,
                                invocationConfig,
                                stubParameters.getInputType(),
                                new StringType(),
                                stubParameters.getThrowsClause(),
                                asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
