package com.vmware.vcenter.nsx.deployment;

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
 * Client stub implementing the {@link SupportedVersion} interface; every
 * invocation is sent asynchronously through the underlying
 * {@link com.vmware.vapi.internal.bindings.Stub}.
 */
public class SupportedVersionStub extends Stub implements SupportedVersion {

    /**
     * Constructor
     * 
     * @param apiProvider Implementation of the ApiProvider interface which is
     *     used to make the invocations.
     * @param typeConverter TypeConverter instance used when converting values
     *     to/from DataValues; may be {@code null}
     * @param config Stub configuration, e.g. the security context
     */
    public SupportedVersionStub(ApiProvider apiProvider,
             TypeConverter typeConverter, StubConfigurationBase config) {
        // Method ids for this stub are derived from this supported_version interface id.
        super(apiProvider, typeConverter,
                new InterfaceIdentifier("com.vmware.vcenter.nsx.deployment.supported_version"),
                config);
    }

    /**
     * Constructor
     * 
     * @param apiProvider Implementation of the ApiProvider interface which is
     *     used to make the invocations.
     * @param config Stub configuration, e.g. the security context
     */
    public SupportedVersionStub(ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Delegates with a null TypeConverter, leaving the choice of converter to Stub.
        this(apiProvider, null, config);
    }

    /**
     * Get information about the supported NSX version.
     * 
     * @return invocation yielding a {@link SupportedVersionTypes.Info}
     * @throws UnauthenticatedError If the client has not authenticated
     * @throws Error 
     */
    public SupportedVersion.GetInvocation get() {
        // Returns a new invocation each time; no request is made here.
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements
            SupportedVersion.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {

            // Only a direct "get" and a "get$task" variant are declared; errors are limited to
            // unauthenticated and the generic error.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    SupportedVersionDefinitions.__getInput,
                    SupportedVersionDefinitions.__getOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>(){
                        // Resolved lazily, so the std error definitions are touched only when a
                        // reply is decoded.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}
                        }).add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;}
                            }).build());
            // get sends an empty input struct.
            structBuilder = new StructValueBuilder(SupportedVersionDefinitions.__getInput, converter);
        }

        @Override
        public CompletionStageFuture<SupportedVersionTypes.Info> invoke() {

            // A null config falls back to the stub configuration.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<SupportedVersionTypes.Info> invoke(
                InvocationConfig invocationConfig) {

            // Each invoke builds its own Invoker and future.
            return new Invoker<SupportedVersionTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Performs the asynchronous invocation of a method, either directly or as
     * a task.
     * 
     * @param <T> the type which the function will return. (e.g. the output type
     *     for <I> invoke()</I>, the {@link com.vmware.vapi.bindings.Task} type
     *     for <I>invokeTask()</I>)
     */
    @SuppressWarnings("unused")
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Completed by the callback when the asynchronous reply arrives.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Non-blocking: the result or error is delivered through the future.
            invokeMethodAsync(stubParameters.getMethodId(),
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
            // The task reply is an id string; the output type passed here decodes the eventual
            // task result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Uses the "$task" method id with a String output type, not the operation's normal
            // output type.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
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
