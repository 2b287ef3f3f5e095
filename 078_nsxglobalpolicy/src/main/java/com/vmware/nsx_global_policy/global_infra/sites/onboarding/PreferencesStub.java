/*
 * Client-side stub for reading and updating a site's onboarding preference over a remote
 * interface. get and update only capture their arguments in an invocation object, which prepares
 * the method metadata and an input struct when it is created. Nothing is sent until invoke is
 * called. invoke passes that prepared data to Invoker, which starts one asynchronous call through
 * the inherited invokeMethodAsync and returns a future that settles when the callback fires. Both
 * operations declare the same six standard error structs.
 */
package com.vmware.nsx_global_policy.global_infra.sites.onboarding;

import com.vmware.nsx_global_policy.model.SiteOnboardingPreference;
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
 * Manage preferences for NSX configuration onboarding of a site
 */

public class PreferencesStub extends Stub implements Preferences {

    /**
     * Passes a fixed interface identifier to the superclass. The method identifiers built in the
     * invocation classes pair the inherited ifaceId with operation names such as get and update.
     */
    public PreferencesStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_global_policy.global_infra.sites.onboarding.preferences"), config);
    }

    /**
     * Used by callers that have no TypeConverter. It forwards null as the converter and leaves how
     * that is handled to the Stub constructor.
     */
    public PreferencesStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public Preferences.GetInvocation get(String siteId) {
        // Only records the site id. The returned object can be invoked any number of times, and
        // each invoke sends the same id.
        return new GetInvocationImpl(siteId);
    }

    /**
     * Holds everything one get call needs: the method metadata in stubParameters and the packed
     * input in structBuilder. Both are fixed in the constructor and never changed afterwards.
     */
    private class GetInvocationImpl implements Preferences.GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String siteId) {
            // invoke uses the plain get id; the get$task id is carried along with the other
            // parameters. Input and output types come from PreferencesDefinitions, and the throws
            // clause lists the error structs the caller may receive.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                PreferencesDefinitions.__getInput,
                PreferencesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each error type sits behind a TypeReference whose resolve reads the
                        // static StructDefinitions field only when it is called, not while this
                        // builder runs.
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

            // The builder is keyed to the same input type as stubParameters, so any field name
            // added here must match that definition.
            structBuilder = new StructValueBuilder(PreferencesDefinitions.__getInput, converter);
            structBuilder.addStructField("site_id", siteId);
        }

        /**
         * Forwarding null means no per-call InvocationConfig is supplied.
         */
        public CompletionStageFuture<SiteOnboardingPreference> invoke() {
            return invoke(null);
        }

        /**
         * Each call builds a fresh Invoker and future but reuses the struct built in the
         * constructor.
         */
        public CompletionStageFuture<SiteOnboardingPreference> invoke(InvocationConfig config) {
            return new Invoker<SiteOnboardingPreference>(stubParameters, structBuilder).invoke(config);
        }
    }

    @Override
    public Preferences.UpdateInvocation update(String siteId, SiteOnboardingPreference siteOnboardingPreference) {
        // As with get, both arguments are only captured here. The future from invoke yields a
        // SiteOnboardingPreference.
        return new UpdateInvocationImpl(siteId, siteOnboardingPreference);
    }

    private class UpdateInvocationImpl implements Preferences.UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String siteId, SiteOnboardingPreference siteOnboardingPreference) {
            // Differs from the get setup only in the update method ids and the __updateInput and
            // __updateOutput types. The six declared errors are the same.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                PreferencesDefinitions.__updateInput,
                PreferencesDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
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

            // This input struct carries two fields, site_id and the preference body under
            // site_onboarding_preference. Both names must match __updateInput.
            structBuilder = new StructValueBuilder(PreferencesDefinitions.__updateInput, converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("site_onboarding_preference", siteOnboardingPreference);
        }

        public CompletionStageFuture<SiteOnboardingPreference> invoke() {
            return invoke(null);
        }

        /**
         * The struct built once in the constructor is sent again on every call.
         */
        public CompletionStageFuture<SiteOnboardingPreference> invoke(InvocationConfig config) {
            return new Invoker<SiteOnboardingPreference>(stubParameters, structBuilder).invoke(config);
        }
    }

     /**
      * Shared by both invocation classes. It turns stored parameters into one asynchronous call on
      * the enclosing stub and exposes the result as a future.
      */
     private class Invoker<T> {
            private StubParameters stubParameters;
            private StructValueBuilder structBuilder;

            Invoker(StubParameters stubParam, StructValueBuilder structBuilder) {
                stubParameters = stubParam;
                this.structBuilder = structBuilder;
            }

            public CompletionStageFuture<T> invoke(InvocationConfig config) {
                // A new future is made for each call, and the callback from AsyncCallbackFactory
                // is bound to it, so the future must exist before the call starts.
                CompletableFuture<T> futureObj = new CompletableFuture<T>();
                AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(futureObj);
                // Uses the non-task method id together with the declared output type and throws
                // clause. The outcome reaches the caller through asyncCallback, not through this
                // method's return value.
                PreferencesStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);

                // Wraps the same future the callback is bound to, so completing one is visible
                // through the other.
                return new CompletionStageFuture<T>(futureObj);
            }

            public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
                CompletableFuture<Task<T>> futureObj = new CompletableFuture<Task<T>>();
                AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(futureObj, stubParameters.getOutputType());
                PreferencesStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);

                return new CompletionStageFuture<Task<T>>(futureObj);
            }
    }

}
