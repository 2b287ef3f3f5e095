/*
 * Client stub that calls the remote compatibility get operation asynchronously through the vAPI
 * Stub base class. get(credential) yields a GetInvocationImpl that records the method identifiers,
 * input and output definitions and six standard error types in a StubParameters. It also puts the
 * credential into an input struct builder. Each invoke builds an Invoker, which passes these to
 * invokeMethodAsync with a callback tied to a CompletableFuture and returns that future wrapped as
 * a CompletionStageFuture, which may still be pending.
 */
package com.vmware.nsx.sites.compatibility;

import com.vmware.nsx.model.RemoteSiteCompatibilityInfo;
import com.vmware.nsx.model.RemoteSiteCredential;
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

public class RemoteStub extends Stub implements Remote {

    public RemoteStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase baseStubConfig) {
        // The identifier string equals RemoteTypes._VAPI_SERVICE_ID; ifaceId, converter and
        // invokeMethodAsync below are inherited from Stub.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx.sites.compatibility.remote"), baseStubConfig);
    }

    public RemoteStub(ApiProvider apiProvider, StubConfigurationBase baseStubConfig) {
        // Passes null for the type converter, so the Stub base class decides how calls from this
        // stub convert values.
        this(apiProvider, null, baseStubConfig);
    }

    @Override
    public Remote.GetInvocation get(RemoteSiteCredential remoteSiteCredential) {
        // Each call builds a separate invocation, so two credentials passed to get never share an
        // input builder.
        return new GetInvocationImpl(remoteSiteCredential);
    }

    private class GetInvocationImpl implements Remote.GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(RemoteSiteCredential remoteSiteCredential) {
            // Uses "get" for direct calls and "get$task" for the task form; the throws clause
            // covers invalid request, timeout, unauthorized, service unavailable, internal server
            // error and not found, each resolved through a TypeReference to the standard error
            // struct.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), RemoteDefinitions.__getInput, RemoteDefinitions.__getOutput,
                        new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                                .build());

            this.structBuilder = new StructValueBuilder(RemoteDefinitions.__getInput, converter);
            // The credential is stored in the builder now, under the input field name
            // remote_site_credential, so later invoke calls all send this same value; a null
            // credential is handed to the builder as is.
            this.structBuilder.addStructField(
                    "remote_site_credential", remoteSiteCredential);
        }

        @Override
        public CompletionStageFuture<RemoteSiteCompatibilityInfo> invoke() {
            // Delegates with a null InvocationConfig, meaning no per-call configuration.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<RemoteSiteCompatibilityInfo> invoke(InvocationConfig config) {
            // A new Invoker per call shares this invocation's parameters and builder, so every
            // invoke sends the credential captured at construction.
            final Invoker<RemoteSiteCompatibilityInfo> invoker = new Invoker<RemoteSiteCompatibilityInfo>(stubParameters, structBuilder);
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
            // The future is completed only by the callback from AsyncCallbackFactory, with the
            // converted result or an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              config,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Returns at once; the remote call may still be running.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The wire result is declared as a string, and the task callback receives the real
            // output type for the Task it completes res with.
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
