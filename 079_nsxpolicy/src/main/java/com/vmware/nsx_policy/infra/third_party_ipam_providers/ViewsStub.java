/*
 * Client binding for the views service of a third-party IPAM provider. Its one get operation
 * fetches an IpamThirdPartyProviderViews for a single provider instance ID. get creates a fresh
 * GetInvocationImpl, which packs the method identifiers, input and output types and error list
 * into StubParameters and fills a StructValueBuilder with the ID. invoke then hands both to a
 * short-lived Invoker. The Invoker starts the remote call through invokeMethodAsync inherited from
 * Stub and returns at once with a future that the async callback completes. No state is shared
 * between get calls, because each invocation owns its own builder.
 */
package com.vmware.nsx_policy.infra.third_party_ipam_providers;

import com.vmware.nsx_policy.model.IpamThirdPartyProviderViews;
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

public class ViewsStub extends Stub implements Views {

    public ViewsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier string here is the same as _VAPI_SERVICE_ID in ViewsTypes.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.third_party_ipam_providers.views"), config);
    }

    public ViewsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor with no TypeConverter given.
        this(apiProvider, null, config);
    }

    @Override
    public Views.GetInvocation get(String providerInstanceId) {
        // Each call builds a new invocation object, so the arguments of one get never reach
        // another.
        return new GetInvocationImpl(providerInstanceId);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String providerInstanceId) {
            // The first identifier names the plain get operation and the second its task variant.
            // The throws clause declares six standard errors: invalidRequest, timedOut,
            // unauthorized, serviceUnavailable, internalServerError and notFound. Each is wrapped
            // in a TypeReference, so its structure is looked up only when resolve() is called.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    ViewsDefinitions.__getInput, ViewsDefinitions.__getOutput,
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
                    .build());
            // The builder is typed by the get input struct, so any field name added to it must be
            // a field of ViewsDefinitions.__getInput.
            structBuilder = new StructValueBuilder(ViewsDefinitions.__getInput, converter);
            // The provider instance ID is the only input and is stored under the wire name
            // provider_instance_id.
            structBuilder.addStructField("provider_instance_id", providerInstanceId);
        }

        public CompletionStageFuture<IpamThirdPartyProviderViews> invoke() {
            // Passes null as the InvocationConfig, so no per-call configuration is supplied.
            return invoke(null);
        }

        public CompletionStageFuture<IpamThirdPartyProviderViews> invoke(InvocationConfig invocationConfig ) {
            // A new Invoker is made for each call, but it shares this invocation's builder, so
            // invoking twice sends the same arguments again.
            return new Invoker<IpamThirdPartyProviderViews>(stubParameters, structBuilder).invoke( invocationConfig);
        }
    }

    /**
     * Turns stored call parameters into an asynchronous stub call. T is the result type that the
     * callback delivers.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is handed to the callback built by AsyncCallbackFactory. invokeMethodAsync
            // returns without waiting, and res completes later when the callback receives the
            // outcome.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Wraps res in the CompletionStageFuture type that the invocation interface declares.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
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
