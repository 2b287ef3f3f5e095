/*
 * Client-side hosts report service. get() starts a builder that already holds the required spec;
 * filter, iterate and sort add optional fields to that builder's input struct; invoke() sends it
 * through the inherited asynchronous call. The types, error list and method identifiers come from
 * HostsDefinitions by way of StubParameters. Each invoke makes a new Invoker that turns the
 * callback result into a completed CompletableFuture. The setters only affect calls made after
 * them, because nothing is sent before invoke.
 */
package com.vmware.esx.settings.inventory.reports.transition_summary;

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

public class HostsStub extends Stub implements Hosts {

    public HostsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This identifier becomes ifaceId, which is the basis of both method identifiers built
        // below.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.inventory.reports.transition_summary.hosts"), config);
    }

    public HostsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null converter.
        this(apiProvider, null, config);
    }

    /**
     * Retrieve report for hosts.
     * @param spec Spec to specify the summary details of hosts needed.
     */
    public GetInvocation get( HostsTypes.GetParams spec) {
        // Each call gets its own builder, so optional fields set on one invocation never reach
        // another.
        return new GetInvocationImpl(spec);
    }

    /**
     * Per-call state: fixed operation parameters plus the input struct being built.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl( HostsTypes.GetParams spec) {
            // Bundles the plain get and get$task identifiers, the input and output types, and a
            // throws clause of six error structs that are resolved lazily.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                HostsDefinitions.__getInput,
                HostsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {@Override public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.error;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve(){return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                    .build()
            );
            // Built on __getInput and the stub's inherited converter, which the builder uses for
            // checking and converting values.
            structBuilder = new StructValueBuilder(HostsDefinitions.__getInput, converter);
            // The required spec is set at construction, so every invocation starts with it.
            structBuilder.addStructField("spec", spec);
        }

        @Override
        public GetInvocation filter( HostsTypes.FilterSpec filter) {
            // Writes into the builder that invoke sends, and returns this so that calls can be
            // chained.
            structBuilder.addStructField("filter", filter);
            return this;
        }

        @Override
        public GetInvocation iterate( HostsTypes.IterationSpec iterate) {
            // Chains in the same way as filter, for the iteration spec.
            structBuilder.addStructField("iterate", iterate);
            return this;
        }

        @Override
        public GetInvocation sort( HostsTypes.SortCriteria sort) {
            // Chains in the same way, for the sort criteria.
            structBuilder.addStructField("sort", sort);
            return this;
        }

        public CompletionStageFuture<HostsTypes.Info> invoke() {
            // Delegates with a null InvocationConfig.
            return this.invoke((InvocationConfig) null);
        }

        public CompletionStageFuture<HostsTypes.Info> invoke(InvocationConfig invocationConfig) {
            // The Invoker is new but the builder is not, so repeated invokes resend the
            // accumulated fields.
            return new Invoker<HostsTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /* CompletableFuture invoker class for Hosts */
    private class Invoker<T> {
        /**
         * Both fields are copied from the invocation and only read by the invoke methods.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Left incomplete here; the callback built by getCallback completes it when the reply
            // arrives.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Calls the plain method id; the outcome, whether a value or one of the declared
            // errors, reaches the caller only through asyncCallback.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            // Returned without waiting, as a wrapper around the pending future.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig){
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback gets the output type so that it can build a Task<T> from the
            // string reply.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Calls get$task with the same input struct, expecting a StringType reply instead of
            // the report struct.
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
