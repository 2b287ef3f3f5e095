/*
 * Sends the installed-vibs "list" request through an API provider and returns its result as a
 * future. Each list() call creates a fresh invocation that gathers parameters into a
 * StructValueBuilder typed by the list input struct. invoke() then wraps that builder and the
 * method's StubParameters in an Invoker. The Invoker starts an asynchronous call through
 * invokeMethodAsync and completes a CompletableFuture from the callback it passes in.
 */
package com.vmware.esx.software;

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

import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * {@link com.vmware.esx.software.InstalledVibs} stub implementation.
 * 
 */
public class InstalledVibsStub extends Stub
        implements InstalledVibs {

    /**
     * Constructor for {@link com.vmware.esx.software.InstalledVibs}
     * interface stub implementation.
     * 
     * @param apiProvider
     *            The API provider which will be used for making client requests
     * @param converter
     *            The type converter
     * @param config
     *            The stub configuration
     */
    public InstalledVibsStub(ApiProvider apiProvider,
            TypeConverter converter,
            StubConfigurationBase config) {
        // Registers this stub under the service name whose methods the invocations below address.
        super(apiProvider, converter, new InterfaceIdentifier(
                "com.vmware.esx.software.installed_vibs"),
                config);

    }

    /**
     * Constructor for {@link com.vmware.esx.software.InstalledVibs}
     * interface stub implementation.
     * 
     * @param apiProvider
     *            The API provider which will be used for making client requests
     * @param config
     *            The stub configuration
     */
    public InstalledVibsStub(ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Delegates with a null converter; how a null converter is treated is up to the Stub base
        // class.
        this(apiProvider, null, config);
    }

    /**
     * {@inheritDoc}
     */
    public ListInvocation list() {
        // A new object per call keeps each invocation's parameters and builder separate from every
        // other invocation.
        return new ListInvocationImpl();

    }

    // Representation of the Invocation for method list
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // Pairs the plain "list" id with a "list$task" id so the same parameters can drive
            // either a direct call or a task call. The throws clause names error,
            // serviceUnavailable and unauthenticated as the error structs a failure may be decoded
            // into. Each TypeReference defers looking up its struct until it is resolved.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    InstalledVibsDefinitions.__listInput,
                    InstalledVibsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            }).add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }).add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            }).build());
            // The builder uses the same __listInput struct as stubParameters, so fields added to
            // it must match that input's field names, such as "filter".
            this.structBuilder = new StructValueBuilder(
                    InstalledVibsDefinitions.__listInput, converter);
        }

        /**
         * {@inheritDoc}
         */
        public ListInvocation filter(com.vmware.esx.software.InstalledVibsTypes.FilterSpec filter) {
            // The filter field is declared optional in the input type, so a request made without
            // this call carries no filter. Returning this lets calls be chained before invoke.
            structBuilder.addStructField("filter", filter);
            return this;
        }

        /**
         * {@inheritDoc}
         */
        public CompletionStageFuture<List<com.vmware.esx.software.InstalledVibsTypes.VibInfo>> invoke() {
            // Same as invoke with a null per-call configuration.
            return invoke(null);
        }

        /**
         * {@inheritDoc}
         */
        public CompletionStageFuture<List<com.vmware.esx.software.InstalledVibsTypes.VibInfo>> invoke(
                InvocationConfig invocationConfig) {
            // A new Invoker is built on each call around the same builder, so invoking twice sends
            // whatever parameters have been gathered so far each time.
            return new Invoker<List<com.vmware.esx.software.InstalledVibsTypes.VibInfo>>(stubParameters,
                    structBuilder).invoke(invocationConfig);
        }

    }

    // Representation of the API invoker
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
                InvocationConfig invocationConfig) {
            // The future is returned before the remote call finishes. The callback from
            // AsyncCallbackFactory completes it with either the decoded result or an error.
            final CompletableFuture<T> res = new CompletableFuture<T>();

            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();

            // In the task variant, the immediate reply is read as a string. The task callback is
            // given the real output type so that the resulting Task yields values of type T.
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                    .getTaskCallback(res, stubParameters.getOutputType());
            // Uses the "list$task" identifier stored in stubParameters instead of the plain method
            // id, and StringType instead of the list output type.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
