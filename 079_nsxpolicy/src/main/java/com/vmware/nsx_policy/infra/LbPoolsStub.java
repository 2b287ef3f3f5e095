/*
 * Implements LbPools on the client side by turning each operation into an asynchronous vAPI method
 * call. Each public operation method returns a fresh invocation object. Its constructor takes the
 * operation's input and output types from LbPoolsDefinitions, lists six standard error structs the
 * call may report, and starts a StructValueBuilder holding the required arguments. Optional
 * arguments are added through chained setters. invoke then hands the builder to a new Invoker,
 * which calls the inherited invokeMethodAsync and returns a future that a callback completes.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.LBPool;
import com.vmware.nsx_policy.model.LBPoolListResult;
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

public class LbPoolsStub extends Stub implements LbPools {
    /**
     * Registers the stub under the interface identifier com.vmware.nsx_policy.infra.lb_pools and
     * passes the TypeConverter and config to Stub unchanged; the ifaceId and converter used below
     * come from that base class.
     */
    public LbPoolsStub(ApiProvider apiProvider, TypeConverter typeConverter,
                       StubConfigurationBase config) {
        super(apiProvider, typeConverter,
                new InterfaceIdentifier("com.vmware.nsx_policy.infra.lb_pools"), config);
    }

    /**
     * Convenience form that passes null for the TypeConverter and leaves conversion setup to the
     * Stub base class.
     */
    public LbPoolsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Each call builds a new invocation, so separate delete calls never share argument state;
     * nothing is sent until invoke runs.
     */
    public LbPools.DeleteInvocation delete(String lbPoolId) {
        return new DeleteInvocationImpl(lbPoolId);
    }

    /**
     * Holds one delete request: the call metadata in stubParameters and the argument struct being
     * assembled in structBuilder.
     */
    private class DeleteInvocationImpl implements LbPools.DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(
                final String lbPoolId) {
            // The method ids are the operation name and the same name with $task appended; only
            // Invoker.invokeTask uses the $task id. The throws clause lists six error structs from
            // com.vmware.vapi.std.errors, and each is resolved lazily through a TypeReference and
            // added with an empty Integer array.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId,
                    "delete"), new MethodIdentifier(ifaceId,
                    "delete$task"), LbPoolsDefinitions.__deleteInput,
                    LbPoolsDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }, new Integer[0])
                            .build());
            // The builder is typed by __deleteInput, so every field name added to it must match a
            // key of that struct: lb_pool_id here and force in the setter below.
            this.structBuilder = new StructValueBuilder(LbPoolsDefinitions.__deleteInput,
                    converter);
            // The required id is set in the constructor, so no delete invocation exists without an
            // lb_pool_id field.
            this.structBuilder.addStructField("lb_pool_id", lbPoolId);
        }

        /**
         * Adds the optional force field and returns this, so calls chain, for example
         * delete(id).force(true).invoke().
         */
        public LbPools.DeleteInvocation force(
                final Boolean force) {
            structBuilder.addStructField("force", force);
            return this;
        }

        /**
         * Shorthand for invoke(null); the null InvocationConfig is passed on to invokeMethodAsync
         * unchanged.
         */
        public CompletionStageFuture<Void> invoke(
                ) {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(
                InvocationConfig invocationConfig) {
            // A new Invoker is created on every call but shares this object's stubParameters and
            // structBuilder, so a second invoke reuses the same builder and its current fields.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Same pattern as delete, but without optional setters; the result type is LBPool, matching
     * __getOutput.
     */
    public LbPools.GetInvocation get(String lbPoolId) {
        return new GetInvocationImpl(lbPoolId);
    }

    private class GetInvocationImpl implements LbPools.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
                final String lbPoolId) {
            // The method ids follow the name plus $task rule, and the error list is the same six
            // structs in the same order as for delete.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId,
                    "get"), new MethodIdentifier(ifaceId,
                    "get$task"), LbPoolsDefinitions.__getInput,
                    LbPoolsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }, new Integer[0])
                            .build());
            this.structBuilder = new StructValueBuilder(LbPoolsDefinitions.__getInput,
                    converter);
            // lb_pool_id is the only input field for get, so the builder is complete once the
            // constructor returns.
            this.structBuilder.addStructField("lb_pool_id", lbPoolId);
        }

        public CompletionStageFuture<LBPool> invoke(
                ) {
            return invoke(null);
        }

        public CompletionStageFuture<LBPool> invoke(
                InvocationConfig invocationConfig) {
            // The future is typed LBPool, in line with the LBPool_2 output struct declared in
            // __getOutput.
            return new Invoker<LBPool>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * list takes no required arguments, so its builder starts empty and every field comes from the
     * setters.
     */
    public LbPools.ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements LbPools.ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(
                ) {
            // The error list and the $task id follow the same scheme as the other operations.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId,
                    "list"), new MethodIdentifier(ifaceId,
                    "list$task"), LbPoolsDefinitions.__listInput,
                    LbPoolsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }, new Integer[0])
                            .build());
            // No field is added here; any list field left unset is simply absent from the input,
            // which __listInput allows because all of its fields are OptionalType.
            this.structBuilder = new StructValueBuilder(LbPoolsDefinitions.__listInput,
                    converter);
        }

        /**
         * Each setter writes one field named as in __listInput and returns this, for example
         * list().pageSize(50L).cursor(c).invoke().
         */
        public LbPools.ListInvocation cursor(
                final String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public LbPools.ListInvocation includeMarkForDeleteObjects(
                final Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public LbPools.ListInvocation includedFields(
                final String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * pageSize takes a Long for the field that __listInput declares as IntegerType.
         */
        public LbPools.ListInvocation pageSize(
                final Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * sortAscending and sortBy write separate fields, so setting one leaves the other unset.
         */
        public LbPools.ListInvocation sortAscending(
                final Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public LbPools.ListInvocation sortBy(
                final String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<LBPoolListResult> invoke(
                ) {
            return invoke(null);
        }

        public CompletionStageFuture<LBPoolListResult> invoke(
                InvocationConfig invocationConfig) {
            // The future yields an LBPoolListResult, matching __listOutput.
            return new Invoker<LBPoolListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Both arguments are required and go into the builder in the constructor; patch has no
     * optional setters.
     */
    public LbPools.PatchInvocation patch(String lbPoolId, LBPool lbPool) {
        return new PatchInvocationImpl(lbPoolId, lbPool);
    }

    private class PatchInvocationImpl implements LbPools.PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(
                final String lbPoolId, final LBPool lbPool) {
            // Same error list and $task naming as the other operations; the output type is
            // VoidType from __patchOutput.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId,
                    "patch"), new MethodIdentifier(ifaceId,
                    "patch$task"), LbPoolsDefinitions.__patchInput,
                    LbPoolsDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }, new Integer[0])
                            .build());
            this.structBuilder = new StructValueBuilder(LbPoolsDefinitions.__patchInput,
                    converter);
            // Per __patchDef, lb_pool_id fills the {lb-pool-id} path variable and lb_pool becomes
            // the request body.
            this.structBuilder.addStructField("lb_pool_id", lbPoolId);
            this.structBuilder.addStructField("lb_pool", lbPool);
        }

        public CompletionStageFuture<Void> invoke(
                ) {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(
                InvocationConfig invocationConfig) {
            // The future completes with no value, matching the VoidType output of patch.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the same arguments as patch, but the request uses PUT and the future yields an LBPool
     * from __updateOutput.
     */
    public LbPools.UpdateInvocation update(String lbPoolId, LBPool lbPool) {
        return new UpdateInvocationImpl(lbPoolId, lbPool);
    }

    private class UpdateInvocationImpl implements LbPools.UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(
                final String lbPoolId, final LBPool lbPool) {
            // The only differences from patch here are the method name and the output type,
            // __updateOutput.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId,
                    "update"), new MethodIdentifier(ifaceId,
                    "update$task"), LbPoolsDefinitions.__updateInput,
                    LbPoolsDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }, new Integer[0])
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return  com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }, new Integer[0])
                            .build());
            this.structBuilder = new StructValueBuilder(LbPoolsDefinitions.__updateInput,
                    converter);
            // As in patch, the id goes to the path variable and the pool object goes to the
            // request body.
            this.structBuilder.addStructField("lb_pool_id", lbPoolId);
            this.structBuilder.addStructField("lb_pool", lbPool);
        }

        public CompletionStageFuture<LBPool> invoke(
                ) {
            return invoke(null);
        }

        public CompletionStageFuture<LBPool> invoke(
                InvocationConfig invocationConfig) {
            // The result is typed LBPool, unlike the Void returned by patch.
            return new Invoker<LBPool>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * This class represents the common logic needed to invoke the operations
     * in this interface.
     */
    private class Invoker<T> {
        /**
         * These are references to the invocation's own objects, so the Invoker works with whatever
         * the builder holds at the moment invoke runs.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The CompletableFuture is created first and wrapped in a callback from
         * AsyncCallbackFactory. Whatever result or error invokeMethodAsync reports through that
         * callback therefore completes res, and the caller receives res wrapped in a
         * CompletionStageFuture.
         */
        public CompletionStageFuture<T> invoke(
                InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback =
                    AsyncCallbackFactory.<T>getCallback(res);
            // Passes the builder itself, not a finished struct, together with the input type it
            // was built for, the expected output type and the error list.
            invokeMethodAsync(stubParameters.getMethodId(),
                        structBuilder, invocationConfig,
                        stubParameters.getInputType(),
                        stubParameters.getOutputType(),
                        stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Starts the operation through its $task method id instead of the plain one. The immediate
         * reply is declared as StringType, while the callback is given the operation's real output
         * type, so res is completed with a Task<T> rather than with T directly.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.<T>getTaskCallback(
                    res, stubParameters.getOutputType());
            // Only the method id and the reply type differ from invoke; the builder, config and
            // throws clause are passed in the same way.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                        structBuilder, invocationConfig,
                        stubParameters.getInputType(), new StringType(),
                        stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
