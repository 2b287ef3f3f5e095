/*
 * Client-side proxy for the bms list call. list() starts a ListInvocationImpl that holds the
 * required domain and group ids, and the chained setters add optional query fields to one
 * StructValueBuilder. invoke() then hands that builder, together with the input, output and error
 * types from BmsDefinitions, to the inherited asynchronous call. The result comes back through a
 * CompletableFuture that an AsyncCallback completes, wrapped as a CompletionStageFuture that the
 * caller can wait on or chain.
 */
package com.vmware.nsx_policy.infra.domains.groups.members;

import com.vmware.nsx_policy.model.BareMetalServerListResult;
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

public class BmsStub extends Stub implements com.vmware.nsx_policy.infra.domains.groups.members.Bms {

    /**
     * Constructor to create the stub on top of the given {@link ApiProvider}
     * and stub configuration, without a custom type converter.
     *
     * @param provider the {@link ApiProvider} the requests are sent through.
     * @param stubConfig  {@link StubConfigurationBase} specifying settings for
     * the stub.
     */
    public BmsStub(ApiProvider provider, StubConfigurationBase stubConfig) {
        // Passes a null type converter to the full constructor and leaves that case to Stub.
        this(provider, null, stubConfig);
    }

    /**
     * Constructor to create the stub that would build on top of infrastructure
     * passed by {@link ApiProvider} and the stub configuration specified by
     * {@link StubConfigurationBase}.
     *
     * @param provider the {@link ApiProvider} the requests are sent through.
     * @param inputConverter The type converter to be used for serializing
     * the client input  for a request.
     * @param stubConfig  {@link StubConfigurationBase} specifying settings for
     * the stub.
     */
    public BmsStub(ApiProvider provider, TypeConverter inputConverter, StubConfigurationBase stubConfig) {
        // This identifier string matches _VAPI_SERVICE_ID in BmsTypes.
        super(provider, inputConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.groups.members.bms"),stubConfig);
    }

    @Override
    public ListInvocation list(String domainId, String groupId) {
        // Each call returns a fresh invocation with its own builder, so two list requests never
        // share optional fields.
        return new ListInvocationImpl(domainId, groupId);
    }

    /**
     * Mutable builder-style invocation that is meant to be configured through its setters before
     * invoke is called.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private ListInvocationImpl(String domainId, String groupId) {
            // Pairs the plain "list" and the "list$task" method ids with the input and output
            // types from BmsDefinitions. It also lists the six standard error structs the call may
            // report: invalid request, timed out, unauthorized, service unavailable, internal
            // server error and not found.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    BmsDefinitions.__listInput,
                    BmsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                       .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new Integer[0])
                  .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new Integer[0])
                  .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new Integer[0])
                  .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new Integer[0])
                  .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new Integer[0])
                  .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new Integer[0])
                  .build()
                        );
            // The builder is typed by the same input struct the definitions declare, so every name
            // passed to addStructField must be one of its keys; converter comes from Stub.
            structBuilder = new StructValueBuilder(BmsDefinitions.__listInput, converter);
            // The two required ids are set at construction, so every request carries them even
            // when no setter is called.
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
        }

        /**
         * Each setter writes into the same builder and returns this so that calls chain, e.g.
         * list("d1", "g1").cursor("c1").pageSize(50L).invoke().
         */
        @Override
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation pageSize(Long pageSize) {
            // The Long goes into the field that BmsDefinitions types as IntegerType.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<BareMetalServerListResult> invoke() {
            // Same as invoke(config), but with a null config.
            return invoke(null);
        }

        public CompletionStageFuture<BareMetalServerListResult> invoke(InvocationConfig config) {
            // Each call builds a new Invoker that shares this invocation's builder, so setters
            // called after one invoke still change what a later invoke sends.
            return new Invoker<BareMetalServerListResult>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Carries one invocation's parameters and builder into the inherited invokeMethodAsync, either
     * as a direct call or as a task.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The future is created before the call starts, so the callback has somewhere to
            // deliver the result or the error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Returns without waiting for the server; the outcome reaches res through
            // asyncCallback.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
                    );
            // Wrapped so that callers get the CompletionStageFuture type the interface declares.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant that targets the "list$task" method id instead of "list".
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The real output type goes to the task callback rather than to the call, and the
            // callback builds the Task<T> from it.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Here the call itself is typed to return a StringType value, not the result struct.
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
                    );
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
