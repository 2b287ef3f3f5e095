/*
 * Client-side stub for reading the configuration onboarding status of a site. get only captures
 * the site id in a GetInvocationImpl, which prepares the method metadata and an input struct when
 * it is created. invoke then passes these to Invoker, which starts one asynchronous call through
 * the inherited invokeMethodAsync. The result comes back as a CompletionStageFuture of
 * ConfigOnboardingStatus, and six standard error structs are declared as possible failures.
 */
package com.vmware.nsx_global_policy.global_infra.sites.onboarding;

import com.vmware.nsx_global_policy.model.ConfigOnboardingStatus;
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
 * Manage status of onboarding
 */

public class StatusStub extends Stub implements Status {

    /**
     * Passes a fixed status interface identifier to the superclass. The inherited ifaceId is later
     * combined with the get operation name.
     */
    public StatusStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_global_policy.global_infra.sites.onboarding.status"), config);
    }

    /**
     * Forwards a null converter and leaves how that is handled to the Stub constructor.
     */
    public StatusStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public Status.GetInvocation get(String siteId) {
        // No request is made here; each invoke on the returned object sends this site id.
        return new GetInvocationImpl(siteId);
    }

    /**
     * Keeps the method metadata and the input struct for one get call. Both are set once in the
     * constructor.
     */
    private class GetInvocationImpl implements Status.GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String siteId) {
            // Input and output types come from StatusDefinitions rather than from the preferences
            // definitions. The plain get id drives invoke, and get$task is stored with the rest.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                StatusDefinitions.__getInput,
                StatusDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // The error struct is read from StructDefinitions only when resolve is
                        // called.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build()
            );

            // site_id is the only field, and it must match a field of __getInput.
            structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
            structBuilder.addStructField("site_id", siteId);
        }

        public CompletionStageFuture<ConfigOnboardingStatus> invoke() {
            // Forwarding null supplies no per-call InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<ConfigOnboardingStatus> invoke(InvocationConfig config) {
            // Creates a fresh Invoker and future per call while reusing the prepared struct.
            return new Invoker<ConfigOnboardingStatus>(stubParameters, structBuilder).invoke(config);
        }
    }


     /**
      * Bridges the prepared parameters to invokeMethodAsync on the enclosing StatusStub.
      */
     private class Invoker<T> {
            private StubParameters stubParameters;
            private StructValueBuilder structBuilder;

            Invoker(StubParameters stubParam, StructValueBuilder structBuilder) {
                stubParameters = stubParam;
                this.structBuilder = structBuilder;
            }

            public CompletionStageFuture<T> invoke(InvocationConfig config) {
                // The future is created before the call so the callback can be bound to it.
                CompletableFuture<T> futureObj = new CompletableFuture<T>();
                AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(futureObj);
                // The declared output type and throws clause travel with the call, and the outcome
                // is delivered through asyncCallback.
                StatusStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);

                // Returns a wrapper around the same future the callback completes.
                return new CompletionStageFuture<T>(futureObj);
            }

            public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
                CompletableFuture<Task<T>> futureObj = new CompletableFuture<Task<T>>();
                AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(futureObj, stubParameters.getOutputType());
                StatusStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);

                return new CompletionStageFuture<Task<T>>(futureObj);
            }
    }

}
