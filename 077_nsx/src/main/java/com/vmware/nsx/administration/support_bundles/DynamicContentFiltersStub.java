/*
 * Client-side stub for the dynamic content filters service, whose one operation, get, accepts an
 * optional scope. get() returns a fresh GetInvocationImpl; its constructor prepares the method
 * identifiers, the six declared error types and an argument builder for __getInput. scope() adds a
 * field to that builder and returns the same object, so calls can be chained before invoke. invoke
 * hands everything to a per-call Invoker, which starts the inherited invokeMethodAsync and returns
 * a future that a callback completes.
 */
package com.vmware.nsx.administration.support_bundles;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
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
 *
 * Stub for {@link DynamicContentFilters} interface.
 */
public class DynamicContentFiltersStub extends Stub implements DynamicContentFilters {

    /**
     *
     * Invocable implementation for {@link #get}.
     */
    private class GetInvocationImpl implements GetInvocation {
        /**
         * Shared between scope() and invoke: whatever scope() has added by the time invoke runs is
         * what gets sent.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl() {
            // Uses "get" and "get$task" under this stub's ifaceId, and registers invalidRequest,
            // timedOut, unauthorized, serviceUnavailable, internalServerError and notFound; each
            // error struct is returned only when its TypeReference's resolve() is called.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId,"get"),
                new MethodIdentifier(ifaceId,"get$task"),
                DynamicContentFiltersDefinitions.__getInput,
                DynamicContentFiltersDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                .add(
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }
        , new Integer[] {})
                .add(
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }
        , new Integer[] {})
                .add(
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }
        , new Integer[] {})
                .add(
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }
        , new Integer[] {})
                .add(
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }
        , new Integer[] {})
                .add(
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }
        , new Integer[] {})
                .build()
            );
            // No fields are added here, so unless scope() is called, this class puts no scope into
            // the request.
            structBuilder = new StructValueBuilder(
                    DynamicContentFiltersDefinitions.__getInput,
                    converter);
        }

        /**
         * Builder-style setter: get().scope(GET_SCOPE_NAPP).invoke() stores "NAPP" under the
         * "scope" field and sends it. The value is passed on unchecked, so any other string
         * reaches the builder as well.
         */
        @Override
        public GetInvocation scope( String scope) {
            structBuilder.addStructField("scope", scope);
            return this;
        }

        public CompletionStageFuture<com.vmware.nsx.model.DynamicContentFilters> invoke() {
            // Forwards a null InvocationConfig, so both overloads share one path.
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.DynamicContentFilters> invoke(InvocationConfig config) {
            // A new Invoker is made per call over the same builder, so repeated invoke calls
            // resend the scope set so far.
            return (new Invoker<com.vmware.nsx.model.DynamicContentFilters>(stubParameters, structBuilder)).invoke(config);
        }
    }

    /**
     * Generic dispatcher that holds only the parameters and builder it is given; here T is
     * DynamicContentFilters.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an incomplete future, binds a callback to it, starts the async call and returns
         * straight away; the caller's future is completed only through that callback.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(
                    (CompletableFuture<T>)res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it uses the "get$task" identifier and declares the immediate reply as a
         * string, while the method's real output type goes to getTaskCallback.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            @SuppressWarnings("unchecked")
            AsyncCallback<String> asyncCallback = (AsyncCallback<String>)AsyncCallbackFactory.<T>getTaskCallback(
                    (CompletableFuture<Task<T>>)res,
                    stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            return new CompletionStageFuture<Task<T>> (res);
        }
    }

    /**
     * Stub Constructor
     *
     * @param apiProvider API Provider instance to be used for invoking method
     *     calls.
     * @param typeConverter Type converter to be used for validation and
     *     conversion of data values.
     * @param config Stub Configuration to be used during the invocation of
     *    methods.
     */
    public DynamicContentFiltersStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        // This identifier string equals DynamicContentFiltersTypes._VAPI_SERVICE_ID and is the
        // base of each MethodIdentifier built above.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.administration.support_bundles.dynamic_content_filters"), config);
    }

    /**
     * Stub Constructor
     *
     * @param apiProvider API Provider instance to be used for invoking method
     *     calls.
     * @param config Stub Configuration to be used during the invocation of
     *    methods.
     */
    public DynamicContentFiltersStub(ApiProvider apiProvider,
             StubConfigurationBase config) {
        // Passes null as the TypeConverter; how that is handled is up to the Stub superclass.
        this(apiProvider, null, config);
    }

    /** {@inheritDoc} */
    @Override
    public GetInvocation get() {
        // Returns a new invocation per call, so a scope set on one invocation does not carry over
        // to the next.
        return new GetInvocationImpl();
    }

}
