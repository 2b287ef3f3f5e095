/*
 * Client-side binding for the load balancer pools API. Each public operation (create, create0,
 * delete, get, list, update) returns an invocation object. That object's constructor records the
 * remote method ids, input and output types and six standard error types in a StubParameters, and
 * packs the arguments into a StructValueBuilder under wire field names. Calling invoke hands both
 * to a new Invoker, which starts the request through the inherited invokeMethodAsync and returns a
 * CompletionStageFuture completed by an async callback. Building and sending are separate steps;
 * list is the only operation with optional setters, which fill the same builder that invoke later
 * sends.
 */
package com.vmware.nsx.loadbalancer;

import com.vmware.nsx.model.LbPool;
import com.vmware.nsx.model.LbPoolListResult;
import com.vmware.nsx.model.PoolMemberSettingList;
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
 * ifaceId, converter and invokeMethodAsync are not declared in this class, so every inner class
 * below reaches them through Stub; all MethodIdentifiers are built from the single ifaceId fixed
 * by the constructor.
 */
public class PoolsStub extends Stub implements Pools {

    /**
     * Main constructor: the interface identifier string is the same value as
     * PoolsTypes._VAPI_SERVICE_ID, so "create", "get" and the other method names below are all
     * resolved against that one service.
     */
    public PoolsStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier(
                        "com.vmware.nsx.loadbalancer.pools"), config);
    }

    /**
     * Convenience form that forwards a null TypeConverter to the main constructor, which hands it
     * unchanged to Stub.
     */
    public PoolsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only builds the request object; nothing is sent until invoke is called on the result, so the
     * same object can be kept and sent later.
     */
    public CreateInvocation create(LbPool lbPool) {
        return new CreateInvocationImpl(lbPool);
    }

    /**
     * Invocation for creating a pool. The constructor fixes everything, so an instance is
     * immutable from the caller's side and every invoke sends the same pool.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        /**
         * Method ids, input/output types and error list for this operation, set once in the
         * constructor and read by each Invoker.
         */
        private StubParameters stubParameters;
        /**
         * Argument struct for the request. Each invoke passes this same instance, so repeated
         * calls send identical fields.
         */
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(LbPool lbPool) {
            // invoke uses the plain "create" id; the "create$task" id is read only by
            // Invoker.invokeTask. The throws clause lists six standard error structs, each added
            // with an empty Integer array.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "create"),
                    new MethodIdentifier(ifaceId,"create$task"),
                    PoolsDefinitions.__createInput,
                    PoolsDefinitions.__createOutput,
                                    new ThrowsClauseBuilder().add(
                            new TypeReference<StructType>() {
                                // Each anonymous TypeReference looks up its error struct inside
                                // resolve, not when the anonymous object is created; the same six
                                // references are repeated for every operation in this class.
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                            new Integer[0]).build());

            // Pairs __createInput, the same input type recorded in stubParameters, with the
            // inherited converter, so the field names added below belong to that input struct.
            this.structBuilder = new StructValueBuilder(
                    PoolsDefinitions.__createInput, converter);
            // The pool body is stored under the wire name "lb_pool" exactly as given; the stub
            // itself does not check it for null.
            this.structBuilder.addStructField("lb_pool", lbPool);
        }

        /**
         * No-argument form that forwards a null InvocationConfig, leaving per-call settings to
         * whatever the base invocation does with null.
         */
        public CompletionStageFuture<LbPool> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<LbPool> invoke(
                                InvocationConfig invocationConfig) {
            // A fresh Invoker per call, but it shares this object's parameters and builder, so
            // invoking twice issues two requests with the same arguments.
            return new Invoker<LbPool>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Member-level operation on an existing pool. action is a plain string; PoolsTypes holds
     * ADD_MEMBERS, REMOVE_MEMBERS and UPDATE_MEMBERS constants named for this argument. No request
     * is made here.
     */
    public Create0Invocation create0(String poolId, PoolMemberSettingList poolMemberSettingList,
                            String action) {
        return new Create0InvocationImpl(poolId, poolMemberSettingList, action);
    }

    /**
     * Same structure as CreateInvocationImpl, differing only in method ids, input/output types and
     * the three fields it fills.
     */
    private class Create0InvocationImpl implements Create0Invocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private Create0InvocationImpl(String poolId, PoolMemberSettingList poolMemberSettingList,
                                        String action) {
            // Uses the "create_0" and "create_0$task" ids with __create0Input/__create0Output, and
            // the same six error types as create.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "create_0"),
                    new MethodIdentifier(ifaceId,"create_0$task"),
                    PoolsDefinitions.__create0Input,
                    PoolsDefinitions.__create0Output,
                                    new ThrowsClauseBuilder().add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                            new Integer[0]).build());

            this.structBuilder = new StructValueBuilder(
                    PoolsDefinitions.__create0Input, converter);
            // The three arguments go under pool_id, pool_member_setting_list and action; the
            // action string is not checked against the PoolsTypes constants here.
            this.structBuilder.addStructField("pool_id", poolId);
            this.structBuilder.addStructField("pool_member_setting_list", poolMemberSettingList);
            this.structBuilder.addStructField("action", action);
        }

        /**
         * Forwards a null InvocationConfig, as the other no-argument invoke methods do.
         */
        public CompletionStageFuture<LbPool> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<LbPool> invoke(
                                InvocationConfig invocationConfig) {
            // Still typed LbPool, the same result type as create and get, taken from
            // __create0Output.
            return new Invoker<LbPool>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Builds a delete request for one pool id; nothing is sent until invoke.
     */
    public DeleteInvocation delete(String poolId) {
        return new DeleteInvocationImpl(poolId);
    }

    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String poolId) {
            // Uses "delete" and "delete$task" with the delete input/output types and the six
            // standard errors.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId,"delete$task"),
                    PoolsDefinitions.__deleteInput,
                    PoolsDefinitions.__deleteOutput,
                                    new ThrowsClauseBuilder().add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                            new Integer[0]).build());

            this.structBuilder = new StructValueBuilder(
                    PoolsDefinitions.__deleteInput, converter);
            // Only the pool id is sent, under "pool_id".
            this.structBuilder.addStructField("pool_id", poolId);
        }

        /**
         * The result type is Void, so the future carries no value and only signals completion or
         * failure.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(
                                InvocationConfig invocationConfig) {
            // Invoker<Void> keeps the Void result type through to the returned future.
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Builds a read request for one pool id; nothing is sent until invoke.
     */
    public GetInvocation get(String poolId) {
        return new GetInvocationImpl(poolId);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String poolId) {
            // Uses "get" and "get$task" with __getInput/__getOutput and the same six error
            // structs.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId,"get$task"),
                    PoolsDefinitions.__getInput,
                    PoolsDefinitions.__getOutput,
                                    new ThrowsClauseBuilder().add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                            new Integer[0]).build());

            this.structBuilder = new StructValueBuilder(
                    PoolsDefinitions.__getInput, converter);
            // As with delete, the only field is "pool_id".
            this.structBuilder.addStructField("pool_id", poolId);
        }

        public CompletionStageFuture<LbPool> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<LbPool> invoke(
                                InvocationConfig invocationConfig) {
            // Completes with the LbPool described by __getOutput.
            return new Invoker<LbPool>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Starts a list request with no arguments; paging, field selection and sort options are added
     * through the returned object's setters.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Unlike the other constructors this one adds no fields, so a list call with no setters
         * sends an empty argument struct built from __listInput.
         */
        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId,"list$task"),
                    PoolsDefinitions.__listInput,
                    PoolsDefinitions.__listOutput,
                                    new ThrowsClauseBuilder().add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                            new Integer[0]).build());

            this.structBuilder = new StructValueBuilder(
                    PoolsDefinitions.__listInput, converter);
        }

        /**
         * Each setter adds one field to the shared builder and returns this for chaining; because
         * invoke sends this builder, a setter only affects calls made after it.
         */
        public ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Stored as one string under "included_fields"; the stub does not split or check it.
         */
        public ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Takes a boxed Long, sent under "page_size" as given.
         */
        public ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Boxed Boolean stored under "sort_ascending".
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Stored under "sort_by"; sort_by and sort_ascending are separate fields, and setting one
         * does not set the other.
         */
        public ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<LbPoolListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<LbPoolListResult> invoke(
                                InvocationConfig invocationConfig) {
            // Result type is LbPoolListResult rather than LbPool, matching __listOutput.
            return new Invoker<LbPoolListResult>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Builds an update request carrying both the target id and the new pool body; nothing is sent
     * until invoke.
     */
    public UpdateInvocation update(String poolId, LbPool lbPool) {
        return new UpdateInvocationImpl(poolId, lbPool);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String poolId, LbPool lbPool) {
            // Uses "update" and "update$task" with __updateInput/__updateOutput and the same six
            // errors.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId,"update$task"),
                    PoolsDefinitions.__updateInput,
                    PoolsDefinitions.__updateOutput,
                                    new ThrowsClauseBuilder().add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }},
                            new Integer[0]).add(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                            new Integer[0]).build());

            this.structBuilder = new StructValueBuilder(
                    PoolsDefinitions.__updateInput, converter);
            // Two fields are set, so the request carries the pool id separately from the lb_pool
            // body.
            this.structBuilder.addStructField("pool_id", poolId);
            this.structBuilder.addStructField("lb_pool", lbPool);
        }

        public CompletionStageFuture<LbPool> invoke() {
            return invoke(null);
        }

        /**
         * Completes with the LbPool described by __updateOutput.
         */
        public CompletionStageFuture<LbPool> invoke(
                                InvocationConfig invocationConfig) {
            return new Invoker<LbPool>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Short-lived helper made per invoke. It holds only the two references it is given and turns
     * them into one asynchronous remote call.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an uncompleted CompletableFuture and gets a callback for it from
         * AsyncCallbackFactory. It then starts the call with the plain method id and declared
         * output type, so the result or error reaches the caller through that future.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the same future the callback completes, so the caller observes the outcome of
            // this one request.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: sends the "$task" method id with a StringType output, so the immediate
         * reply is read as a string. getTaskCallback receives the operation's real output type
         * together with the Task future it completes.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Passes a new StringType instead of stubParameters.getOutputType(); the real output
            // type travels only through the callback.
            invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
