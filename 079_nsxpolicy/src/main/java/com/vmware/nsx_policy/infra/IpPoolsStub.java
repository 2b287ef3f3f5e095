/*
 * Implements the IP-pool client by turning each call into an asynchronous vAPI method invocation
 * on the interface com.vmware.nsx_policy.infra.ip_pools. Each public method returns an invocation
 * object. That object's constructor takes the operation's input type, output type and error list
 * from IpPoolsDefinitions, and starts a StructValueBuilder holding the given arguments. The list
 * invocation also accepts optional query values through chained setters. Calling invoke hands the
 * parameters and the builder to an Invoker, which issues the call through the inherited
 * invokeMethodAsync and returns a future tied to a callback.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.IpAddressPool;
import com.vmware.nsx_policy.model.IpAddressPoolListResult;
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
 * The ifaceId and converter fields read through IpPoolsStub.this below are inherited from Stub,
 * which receives them in the constructor.
 */
public class IpPoolsStub extends Stub implements IpPools {

    /**
     * The interface id passed to super is the prefix of every MethodIdentifier built in this
     * class.
     */
    public IpPoolsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.ip_pools"), config);
    }

    /**
     * Delegates to the three-argument form, passing null as the TypeConverter.
     */
    public IpPoolsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only captures the id; nothing is sent until invoke is called on the returned object.
     */
    public IpPools.DeleteInvocation delete(String ipPoolId) {
        return new DeleteInvocationImpl(ipPoolId);
    }

    /**
     * Holds one prepared delete call: its method metadata and an input builder that already
     * contains the pool id. Each invoke creates a fresh Invoker over these same two objects, so
     * one invocation object can be invoked more than once.
     */
    private class DeleteInvocationImpl implements IpPools.DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String ipPoolId) {
            // The first MethodIdentifier names the plain operation, and the second names the $task
            // variant used by Invoker.invokeTask. The throws clause lists six standard error
            // structs, each resolved lazily through a TypeReference: invalid request, timed out,
            // unauthorized, service unavailable, internal server error and not found.
            stubParameters = new StubParameters(new MethodIdentifier(IpPoolsStub.this.ifaceId, "delete"),
                new MethodIdentifier(IpPoolsStub.this.ifaceId, "delete$task"),
                    IpPoolsDefinitions.__deleteInput,
                    IpPoolsDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }
).build());
            // The builder is typed by the same input struct given to StubParameters, so the key
            // added next must be one declared in __deleteInput.
            structBuilder = new StructValueBuilder(IpPoolsDefinitions.__deleteInput, IpPoolsStub.this.converter);
            structBuilder.addStructField("ip_pool_id", ipPoolId);
        }

        /**
         * Passes null, meaning no per-call InvocationConfig; how null is handled is left to
         * invokeMethodAsync.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * The Void type argument matches the VoidType in __deleteOutput, so the future carries no
         * value.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Captures only the id; the returned invocation's future yields an IpAddressPool, per
     * __getOutput.
     */
    public IpPools.GetInvocation get(String ipPoolId) {
        return new GetInvocationImpl(ipPoolId);
    }

    private class GetInvocationImpl implements IpPools.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Built the same way as delete, but with the get method ids and the get input and output
         * types from IpPoolsDefinitions.
         */
        private GetInvocationImpl(String ipPoolId) {
            stubParameters = new StubParameters(new MethodIdentifier(IpPoolsStub.this.ifaceId, "get"),
                new MethodIdentifier(IpPoolsStub.this.ifaceId, "get$task"),
                    IpPoolsDefinitions.__getInput,
                    IpPoolsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }
).build());
            structBuilder = new StructValueBuilder(IpPoolsDefinitions.__getInput, IpPoolsStub.this.converter);
            structBuilder.addStructField("ip_pool_id", ipPoolId);
        }

        public CompletionStageFuture<IpAddressPool> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<IpAddressPool> invoke(InvocationConfig invocationConfig) {
            return new Invoker<IpAddressPool>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes no arguments because every list input is optional.
     */
    public IpPools.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Unlike the other invocations, this one starts with an empty builder that the optional
     * setters fill before invoke. Each setter adds one field to the shared builder and returns
     * this, so the setters chain.
     */
    private class ListInvocationImpl implements IpPools.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            stubParameters = new StubParameters(new MethodIdentifier(IpPoolsStub.this.ifaceId, "list"),
                new MethodIdentifier(IpPoolsStub.this.ifaceId, "list$task"),
                    IpPoolsDefinitions.__listInput,
                    IpPoolsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }
).build());
            // No field is added up front, because __listInput declares no required field.
            structBuilder = new StructValueBuilder(IpPoolsDefinitions.__listInput, IpPoolsStub.this.converter);
        }

        /**
         * Example: list().pageSize(50L).sortBy("id").invoke() adds only page_size and sort_by,
         * which the list def maps to query parameters of the same names.
         */
        public IpPools.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        public IpPools.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        public IpPools.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * Takes a Long to match the IntegerType declared for page_size in the list input.
         */
        public IpPools.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        public IpPools.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        public IpPools.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<IpAddressPoolListResult> invoke() {
            return invoke(null);
        }

        /**
         * The builder is the same object every invoke reads, so a setter called after one invoke
         * changes the input of later invokes on this object.
         */
        public CompletionStageFuture<IpAddressPoolListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<IpAddressPoolListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns a prepared patch that carries the id for the URL path and the pool object for the
     * request body.
     */
    public IpPools.PatchInvocation patch(String ipPoolId,
        IpAddressPool ipAddressPool) {
        return new PatchInvocationImpl(ipPoolId,
        ipAddressPool);
    }

    private class PatchInvocationImpl implements IpPools.PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * The patch output is Void, matching the VoidType in __patchOutput.
         */
        private PatchInvocationImpl(String ipPoolId,
        IpAddressPool ipAddressPool) {
            stubParameters = new StubParameters(new MethodIdentifier(IpPoolsStub.this.ifaceId, "patch"),
                new MethodIdentifier(IpPoolsStub.this.ifaceId, "patch$task"),
                    IpPoolsDefinitions.__patchInput,
                    IpPoolsDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }
).build());
            // Both keys match the patch def: ip_pool_id fills the path placeholder, and
            // ip_address_pool is the registered request body.
            structBuilder = new StructValueBuilder(IpPoolsDefinitions.__patchInput, IpPoolsStub.this.converter);
            structBuilder.addStructField("ip_pool_id", ipPoolId);
            structBuilder.addStructField("ip_address_pool", ipAddressPool);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the same arguments as patch, but the call is a PUT, and its future yields an
     * IpAddressPool, per __updateOutput.
     */
    public IpPools.UpdateInvocation update(String ipPoolId,
        IpAddressPool ipAddressPool) {
        return new UpdateInvocationImpl(ipPoolId,
        ipAddressPool);
    }

    private class UpdateInvocationImpl implements IpPools.UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Update metadata; it is identical to patch apart from the method names and the output
         * type.
         */
        private UpdateInvocationImpl(String ipPoolId,
        IpAddressPool ipAddressPool) {
            stubParameters = new StubParameters(new MethodIdentifier(IpPoolsStub.this.ifaceId, "update"),
                new MethodIdentifier(IpPoolsStub.this.ifaceId, "update$task"),
                    IpPoolsDefinitions.__updateInput,
                    IpPoolsDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }
)                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }
).build());
            // The keys follow the update def's path variable and request body, just as in patch.
            structBuilder = new StructValueBuilder(IpPoolsDefinitions.__updateInput, IpPoolsStub.this.converter);
            structBuilder.addStructField("ip_pool_id", ipPoolId);
            structBuilder.addStructField("ip_address_pool", ipAddressPool);
        }

        public CompletionStageFuture<IpAddressPool> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<IpAddressPool> invoke(InvocationConfig invocationConfig) {
            return new Invoker<IpAddressPool>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Bridges a prepared invocation to the inherited asynchronous call. It reads the method id,
     * input type, output type and throws clause from StubParameters, and the input values from the
     * builder.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters ,StructValueBuilder structBuilder ) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The CompletableFuture is created first so that the callback from
            // AsyncCallbackFactory can be built around it. The returned CompletionStageFuture
            // wraps that same future.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Everything passed here comes from the prepared invocation except invocationConfig,
            // which is null when the no-argument invoke was used.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form of the call: it targets the $task method id instead of the plain one.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The declared output here is StringType rather than the operation's own output. The
            // call first yields a string, and getTaskCallback, which was given the real output
            // type, completes the Task future from it.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
