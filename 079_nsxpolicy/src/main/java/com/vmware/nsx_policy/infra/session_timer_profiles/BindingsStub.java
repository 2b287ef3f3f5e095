/*
 * Client-side implementation of the session timer profile bindings service that turns fluent list
 * calls into asynchronous vAPI invocations. list() returns a ListInvocationImpl that records the
 * profile id and any optional query values in a StructValueBuilder shaped by
 * BindingsDefinitions.__listInput, and nothing is sent until invoke is called. invoke then creates
 * an Invoker, which passes the builder, method id, input and output types and throws clause to the
 * inherited invokeMethodAsync and returns the result as a CompletionStageFuture.
 */
package com.vmware.nsx_policy.infra.session_timer_profiles;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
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

public class BindingsStub extends Stub implements Bindings {
    /**
     * Inner rather than static so it can call the enclosing stub's invokeMethodAsync; it pairs one
     * operation's fixed parameters with the builder that holds that call's arguments.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(
                StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory is tied to this future, so the caller gets
            // the returned handle at once and the outcome arrives through it later.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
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
            // The task variant targets the separate task method id and declares a StringType
            // output below, while the callback is given the operation's real output type to build
            // the Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new com.vmware.vapi.bindings.type.StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

    public BindingsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // Names the service; the list and list$task method ids below are qualified by the stub's
        // ifaceId.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.session_timer_profiles.bindings"), config);
    }

    public BindingsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with no TypeConverter, leaving that case to the Stub base.
        this(apiProvider, null, config);
    }

    public Bindings.ListInvocation list(String sessionTimerProfileId) {
        // Each call yields a fresh invocation with its own builder, so options set on one list
        // call never reach another.
        return new ListInvocationImpl(sessionTimerProfileId);
    }

    private class ListInvocationImpl implements Bindings.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(
                String sessionTimerProfileId
        ) {
            // Fixes the normal and task method ids, the input and output types, and six standard
            // error structs the call may raise; each error is a TypeReference, so its definition
            // is resolved only when needed.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    BindingsDefinitions.__listInput,
                    BindingsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                        .build()
                    );
            structBuilder = new StructValueBuilder(
                    BindingsDefinitions.__listInput, converter);
            // The required id is stored at construction, so the builder holds it before any
            // optional setter runs.
            structBuilder.addStructField("session_timer_profile_id", sessionTimerProfileId);
        }

        public Bindings.ListInvocation cursor(String param) {
            // Each setter writes one optional field into the shared builder and returns this, so
            // the setters chain in any order before invoke.
            structBuilder.addStructField("cursor", param);
            return this;
        }

        public Bindings.ListInvocation includeMarkForDeleteObjects(Boolean param) {
            structBuilder.addStructField("include_mark_for_delete_objects", param);
            return this;
        }

        public Bindings.ListInvocation includedFields(String param) {
            structBuilder.addStructField("included_fields", param);
            return this;
        }

        public Bindings.ListInvocation pageSize(Long param) {
            structBuilder.addStructField("page_size", param);
            return this;
        }

        public Bindings.ListInvocation sortAscending(Boolean param) {
            structBuilder.addStructField("sort_ascending", param);
            return this;
        }

        public Bindings.ListInvocation sortBy(String param) {
            structBuilder.addStructField("sort_by", param);
            return this;
        }

        /**
         * No InvocationConfig is supplied; null is passed through to invokeMethodAsync.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.SessionTimerProfileBindingListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.SessionTimerProfileBindingListResult> invoke(InvocationConfig config) {
            // A new Invoker is made per call but reuses this invocation's builder, so invoking
            // twice sends the same arguments again, including any set between the calls.
            return new Invoker<com.vmware.nsx_policy.model.SessionTimerProfileBindingListResult>(stubParameters, structBuilder).invoke(config);
        }

    }
}
