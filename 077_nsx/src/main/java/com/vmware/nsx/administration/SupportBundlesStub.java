/*
 * Client-side implementation of SupportBundles with one invocation class per operation. Each
 * invocation fixes its plain and $task method identifiers, input and output types and the same
 * seven standard error types in a StubParameters, and fills a StructValueBuilder typed by the
 * matching definitions struct. invoke passes both to an Invoker, which calls the inherited
 * invokeMethodAsync and returns a future completed by an AsyncCallback. collect carries a request
 * body and optional flags; deleteAsyncResponse sends an empty struct and resolves to Void.
 */
package com.vmware.nsx.administration;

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

public class SupportBundlesStub extends Stub implements SupportBundles {

    public SupportBundlesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The identifier string matches _VAPI_SERVICE_ID in SupportBundlesTypes; every
        // MethodIdentifier below pairs ifaceId with an operation name such as "collect".
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.administration.support_bundles"), config);
    }

    /**
     * Delegates with a null TypeConverter.
     */
    public SupportBundlesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Returns a new invocation each time, so flags set on one collect call never leak into
     * another.
     */
    public CollectInvocation collect(com.vmware.nsx.model.SupportBundleRequest supportBundleRequest) {
        return new CollectInvocationImpl(supportBundleRequest);
    }

    private class CollectInvocationImpl implements CollectInvocation {

        private StructValueBuilder structBuilder ;
        private StubParameters stubParameters;

        private CollectInvocationImpl(com.vmware.nsx.model.SupportBundleRequest supportBundleRequest) {
            // The $task identifier is read only by Invoker.invokeTask, while invoke uses
            // "collect"; each error type is a TypeReference resolved on demand.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "collect"),
                new MethodIdentifier(ifaceId, "collect$task"),
                SupportBundlesDefinitions.__collectInput,
                SupportBundlesDefinitions.__collectOutput,
                new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange; } })
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                .build()
            );
            // Field names must match the keys of SupportBundlesDefinitions.__collectInput, such as
            // "override_async_response", not the Java parameter names.
            structBuilder = new StructValueBuilder(SupportBundlesDefinitions.__collectInput, converter);
            structBuilder.addStructField("support_bundle_request", supportBundleRequest);
        }

        /**
         * Returns this for chaining, for example
         * collect(req).overrideAsyncResponse(true).invoke().
         */
        public CollectInvocation overrideAsyncResponse(Boolean overrideAsyncResponse) {
            structBuilder.addStructField("override_async_response", overrideAsyncResponse);
            return this;
        }

        /**
         * Chains like overrideAsyncResponse and stores the value under the wire name
         * require_delete_or_override_async_response.
         */
        public CollectInvocation requireDeleteOrOverrideAsyncResponse(Boolean requireDeleteOrOverrideAsyncResponse) {
            structBuilder.addStructField("require_delete_or_override_async_response", requireDeleteOrOverrideAsyncResponse);
            return this;
        }

        /**
         * Passes a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<com.vmware.nsx.model.SupportBundleResult> invoke() {
            return invoke(null);
        }

        /**
         * Hands over the builder itself, not a copy, so flags changed after one invoke are sent by
         * the next.
         */
        public CompletionStageFuture<com.vmware.nsx.model.SupportBundleResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.SupportBundleResult>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * Takes no arguments because the operation's input struct has no fields.
     */
    public DeleteAsyncResponseInvocation deleteAsyncResponse() {
        return new DeleteAsyncResponseInvocationImpl();
    }

    private class DeleteAsyncResponseInvocationImpl implements DeleteAsyncResponseInvocation {

        private StructValueBuilder structBuilder ;
        private StubParameters stubParameters;

        private DeleteAsyncResponseInvocationImpl() {
            // Lists the same seven error types as collect; the output type is VoidType, matching
            // the CompletionStageFuture<Void> that invoke returns.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete_async_response"),
                new MethodIdentifier(ifaceId, "delete_async_response$task"),
                SupportBundlesDefinitions.__deleteAsyncResponseInput,
                SupportBundlesDefinitions.__deleteAsyncResponseOutput,
                new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange; } })
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                .build()
            );
            // Nothing is added to this builder, so every call sends the empty input struct.
            structBuilder = new StructValueBuilder(SupportBundlesDefinitions.__deleteAsyncResponseInput, converter);
        }

        /**
         * Passes null as the InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Each invoke builds a new Invoker around the same parameters and empty builder, so
         * repeated calls send identical input.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * Inner class so it can call the stub's invokeMethodAsync; separate from the Invoker in
     * AuditLogsStub, though written the same.
     */
    private class Invoker<T> {

        private StructValueBuilder structBuilder ;
        private StubParameters stubParameters;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is returned at once and stays pending until the callback created from it
            // completes it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // Uses the $task identifier: the reply is read as StringType, and the task callback,
            // built with the real output type, completes res with a Task from that string.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Wraps res in the same CompletionStageFuture type that invoke returns.
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
