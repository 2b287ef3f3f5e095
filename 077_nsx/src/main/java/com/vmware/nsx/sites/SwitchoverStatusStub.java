/*
 * Client stub that calls the remote switchover_status get operation asynchronously through the
 * vAPI Stub base class. Calling get() yields a GetInvocationImpl holding a StubParameters (method
 * identifiers, input and output definitions, six standard error types) and an input struct builder
 * with no fields set. Each invoke builds an Invoker, which passes these to invokeMethodAsync with
 * a callback tied to a CompletableFuture. It returns that future, wrapped, before the remote
 * answer arrives.
 */
package com.vmware.nsx.sites;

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

public class SwitchoverStatusStub extends Stub implements SwitchoverStatus {

    public SwitchoverStatusStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase baseStubConfig) {
        // The identifier string equals SwitchoverStatusTypes._VAPI_SERVICE_ID; ifaceId, converter
        // and invokeMethodAsync used below come from the Stub superclass.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx.sites.switchover_status"), baseStubConfig);
    }

    public SwitchoverStatusStub(ApiProvider apiProvider, StubConfigurationBase baseStubConfig) {
        // Passes null for the type converter, so whatever Stub does with a missing converter
        // applies to every call from this stub.
        this(apiProvider, null, baseStubConfig);
    }

    @Override
    public SwitchoverStatus.GetInvocation get() {
        // A new invocation object is built on each call, so separate get() results share no
        // builder or parameters.
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements SwitchoverStatus.GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            // Pairs the plain "get" method with its "get$task" variant; the throws clause lists
            // invalid request, timeout, unauthorized, service unavailable, internal server error
            // and not found, each given by a TypeReference whose resolve returns the standard
            // error struct.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), SwitchoverStatusDefinitions.__getInput, SwitchoverStatusDefinitions.__getOutput,
                        new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                                .build());

            // The operation takes no arguments, so the builder carries only the input type and
            // converter and no field is added.
            this.structBuilder = new StructValueBuilder(SwitchoverStatusDefinitions.__getInput, converter);
        }

        @Override
        public CompletionStageFuture<com.vmware.nsx.model.SwitchoverStatus> invoke() {
            // Delegates with a null InvocationConfig, so no per-call configuration is supplied.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<com.vmware.nsx.model.SwitchoverStatus> invoke(InvocationConfig config) {
            // Each call gets a fresh Invoker, but stubParameters and structBuilder are shared, so
            // repeated invoke calls on one invocation reuse the same input builder.
            final Invoker<com.vmware.nsx.model.SwitchoverStatus> invoker = new Invoker<com.vmware.nsx.model.SwitchoverStatus>(stubParameters, structBuilder);
            return  invoker.invoke(config);
        }
    }

    private class Invoker<T> {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The future starts incomplete; only the callback from AsyncCallbackFactory completes
            // it, so the returned wrapper may still be pending when this returns.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              config,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The wire result is declared as a string, while the task callback also receives the
            // operation's real output type for the Task it completes res with.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                            res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              config,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
