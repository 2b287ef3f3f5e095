/*
 * Client-side implementation of the bindings service. list(id) returns a fresh ListInvocationImpl
 * that gathers the required profile id and any optional query values into a StructValueBuilder.
 * invoke then hands that builder, together with the method's input, output and error types, to
 * Invoker, which starts the remote call asynchronously through the inherited invokeMethodAsync.
 * The caller gets a CompletionStageFuture backed by a CompletableFuture that a callback completes
 * when the reply arrives. Optional setters can be called in any order before invoke, and each
 * returns the same invocation so calls can be chained.
 */
package com.vmware.nsx_policy.global_infra.session_timer_profiles;

import com.vmware.nsx_policy.model.SessionTimerProfileBindingListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.std.errors.StructDefinitions;

public class BindingsStub extends com.vmware.vapi.internal.bindings.Stub
    implements Bindings {


    /**
     * Fixes the interface identifier that both method identifiers built in ListInvocationImpl are
     * derived from.
     */
    public BindingsStub(
            com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider,
              typeConverter,
              new com.vmware.vapi.core.InterfaceIdentifier(
                  "com.vmware.nsx_policy.global_infra.session_timer_profiles.bindings"),
              config);
    }

    /**
     * Delegates with a null type converter and leaves the choice of converter to the Stub base
     * class.
     */
    public BindingsStub(
            com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider,
             null,
             config);
    }

    /**
     * Each call creates a new invocation with its own builder, so values set on one list call
     * never leak into another.
     */
    public Bindings.ListInvocation list(
        String sessionTimerProfileId) {
        return new ListInvocationImpl(sessionTimerProfileId);
    }

    /**
     * Holds per-call state. stubParameters describes the method, and structBuilder accumulates the
     * argument values until invoke is called.
     */
    private class ListInvocationImpl implements Bindings.ListInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private ListInvocationImpl(
                String sessionTimerProfileId) {
            // ifaceId and converter are inherited from the Stub base class. The "list$task"
            // identifier is used only by Invoker.invokeTask.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    BindingsDefinitions.__listInput,
                    BindingsDefinitions.__listOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }},
                            new Integer[] {})
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }},
                            new Integer[] {})
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }},
                            new Integer[] {})
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }},
                            new Integer[] {})
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }},
                            new Integer[] {})
                        .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }},
                            new Integer[] {})
                        .build());
            // The builder is typed by the same __listInput the definitions use, so every field
            // name added below must be a key of that struct.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    BindingsDefinitions.__listInput,
                    converter);
            // Sets the required path value at construction time, so an invocation always carries
            // it even if no optional setter is called.
            structBuilder.addStructField(
                "session_timer_profile_id",
                sessionTimerProfileId);
        }

        /**
         * Each setter writes one optional field into the shared builder and returns this for
         * chaining.
         */
        public Bindings.ListInvocation cursor(
                String cursor) {
            structBuilder.addStructField(
                "cursor",
                cursor);
            return this;
        }


        public Bindings.ListInvocation includeMarkForDeleteObjects(
                Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField(
                "include_mark_for_delete_objects",
                includeMarkForDeleteObjects);
            return this;
        }


        public Bindings.ListInvocation includedFields(
                String includedFields) {
            structBuilder.addStructField(
                "included_fields",
                includedFields);
            return this;
        }


        /**
         * pageSize is a Long, which fills the field declared as IntegerType in the definitions.
         */
        public Bindings.ListInvocation pageSize(
                Long pageSize) {
            structBuilder.addStructField(
                "page_size",
                pageSize);
            return this;
        }


        public Bindings.ListInvocation sortAscending(
                Boolean sortAscending) {
            structBuilder.addStructField(
                "sort_ascending",
                sortAscending);
            return this;
        }


        public Bindings.ListInvocation sortBy(
                String sortBy) {
            structBuilder.addStructField(
                "sort_by",
                sortBy);
            return this;
        }


        /**
         * Passes a null InvocationConfig, so the call runs without any per-call configuration.
         */
        public CompletionStageFuture<SessionTimerProfileBindingListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SessionTimerProfileBindingListResult> invoke(
                InvocationConfig config) {
            // A new Invoker is made per invoke and reads the builder as it stands at that moment.
            // Setters called afterwards act on the same builder.
            return new Invoker<SessionTimerProfileBindingListResult>(
                    stubParameters,
                    structBuilder)
                .invoke(config);
        }

    }

    /**
     * Runs a prepared call, either as a plain asynchronous request or as a task-based one.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(
                com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // res is returned to the caller before the call finishes, and the callback completes
            // it with the converted result or an error.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the regular method id with the list output type and the throws clause, so the
            // callback receives the result already decoded as T.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              config,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Starts the "list$task" variant. The direct reply is read as a string, and the task
         * callback, given the real output type, builds the Task<T> that completes res.
         */
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>
                invokeTask(InvocationConfig config) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>
                res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
                AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.getTaskCallback(
                        res, stubParameters.getOutputType());
                // The output type is StringType here rather than the list result type, because the
                // task callback does the conversion to T.
                invokeMethodAsync(stubParameters.getTaskMethodId(),
                                  structBuilder,
                                  config,
                                  stubParameters.getInputType(),
                                  new StringType(),
                                  stubParameters.getThrowsClause(),
                                  asyncCallback);
                return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
