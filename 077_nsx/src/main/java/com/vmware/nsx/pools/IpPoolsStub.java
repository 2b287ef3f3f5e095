/*
 * Client-side stub for the IP pool service, which turns each operation into an asynchronous remote
 * call. Each public method returns an unsent invocation object that holds two things: a
 * StubParameters describing the operation and a StructValueBuilder that collects its arguments
 * under wire field names. Optional setters on the delete and list invocations add more fields to
 * the same builder. Calling invoke hands both to a fresh Invoker, which creates a
 * CompletableFuture and registers a callback that completes it. It then calls the inherited
 * invokeMethodAsync and returns the future at once, wrapped in a CompletionStageFuture.
 */
package com.vmware.nsx.pools;

import com.vmware.nsx.model.AllocationIpAddress;
import com.vmware.nsx.model.IpPool;
import com.vmware.nsx.model.IpPoolListResult;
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

public class IpPoolsStub extends Stub implements IpPools {
    /**
     * Binds the stub to the interface identifier "com.vmware.nsx.pools.ip_pools", the same string
     * as _VAPI_SERVICE_ID in IpPoolsTypes. Every MethodIdentifier below is built from the
     * inherited ifaceId, so changing this string retargets all six operations at once.
     */
    public IpPoolsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx.pools.ip_pools"), config);
    }
    /**
     * Delegates with a null TypeConverter; how a null converter is treated is decided inside Stub,
     * not here.
     */
    public IpPoolsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Only builds the invocation; nothing is sent until invoke is called on the returned object.
     * The action is a plain string, and IpPoolsTypes defines "ALLOCATE" and "RELEASE" for it.
     */
    public AllocateorreleaseInvocation allocateorrelease(final String poolId, final AllocationIpAddress allocationIpAddress, final String action) {
        return new AllocateorreleaseInvocationImpl(poolId, allocationIpAddress, action);
    }

    /**
     * Private inner class, so it can read the inherited ifaceId and converter of the enclosing
     * stub while building its parameters.
     */
    private class AllocateorreleaseInvocationImpl  implements AllocateorreleaseInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private AllocateorreleaseInvocationImpl(final String poolId, final AllocationIpAddress allocationIpAddress, final String action) {
            // Pairs the plain method id with a "$task" id, which Invoker.invokeTask uses, and adds
            // the input and output struct definitions. It lists seven standard error structs for
            // this call, concurrentChange first; each is wrapped in a TypeReference so the struct
            // is resolved only when needed.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "allocateorrelease"),
                    new MethodIdentifier(ifaceId, "allocateorrelease$task"),
                     IpPoolsDefinitions.__allocateorreleaseInput,
                    IpPoolsDefinitions.__allocateorreleaseOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange; }}
                     )
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}
                     )
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}
                     )
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                     )
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}
                     )
                     .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}
                     )
                     .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}
                     )
                    .build()
                    );

            // The builder is typed by __allocateorreleaseInput, so the field names added here are
            // snake_case wire names that must match that definition exactly, not the camelCase
            // Java parameter names.
            structBuilder = new StructValueBuilder(IpPoolsDefinitions.__allocateorreleaseInput, converter);
            structBuilder.addStructField("pool_id", poolId);
            structBuilder.addStructField("allocation_ip_address", allocationIpAddress);
            structBuilder.addStructField("action", action);
            
        }
        /**
         * Convenience overload that passes a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<AllocationIpAddress> invoke() {
            return invoke(null);
        }
        /**
         * A new Invoker, and so a new future, is made on every call; invoking the same object
         * twice sends two requests built from the same builder.
         */
        public CompletionStageFuture<AllocationIpAddress> invoke(InvocationConfig config) {
            return new Invoker<AllocationIpAddress>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Returns an unsent create invocation carrying the whole pool object as its single input
     * field.
     */
    public CreateInvocation create(final IpPool ipPool) {
        return new CreateInvocationImpl(ipPool);
    }

    private class CreateInvocationImpl  implements CreateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private CreateInvocationImpl(final IpPool ipPool) {
            // The error list here has six entries, the same as allocateorrelease minus
            // concurrentChange; update it together with __createInput if the operation's contract
            // changes.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "create"),
                    new MethodIdentifier(ifaceId, "create$task"),
                     IpPoolsDefinitions.__createInput,
                    IpPoolsDefinitions.__createOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}
                     )
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}
                     )
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                     )
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}
                     )
                     .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}
                     )
                     .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}
                     )
                    .build()
                    );

            // The pool object is added under the wire name "ip_pool"; how it is turned into a
            // struct value is left to the converter.
            structBuilder = new StructValueBuilder(IpPoolsDefinitions.__createInput, converter);
            structBuilder.addStructField("ip_pool", ipPool);
            
        }
        /**
         * Passes a null InvocationConfig; the completed future yields the IpPool returned by the
         * service.
         */
        public CompletionStageFuture<IpPool> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<IpPool> invoke(InvocationConfig config) {
            // Shares the common Invoker path; only the result type parameter and the stored
            // parameters differ from the other operations.
            return new Invoker<IpPool>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Only the pool id is required; the optional force flag is set afterwards on the returned
     * invocation.
     */
    public DeleteInvocation delete(final String poolId) {
        return new DeleteInvocationImpl(poolId);
    }

    private class DeleteInvocationImpl  implements DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private DeleteInvocationImpl(final String poolId) {
            // Uses the same six error structs as create; the output definition __deleteOutput
            // corresponds to a Void result on the Java side.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                     IpPoolsDefinitions.__deleteInput,
                    IpPoolsDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}
                     )
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}
                     )
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                     )
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}
                     )
                     .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}
                     )
                     .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}
                     )
                    .build()
                    );

            structBuilder = new StructValueBuilder(IpPoolsDefinitions.__deleteInput, converter);
            // The constructor adds only "pool_id"; when force is never called, no "force" field is
            // put into the struct at all.
            structBuilder.addStructField("pool_id", poolId);
            
        }
        /**
         * Adds the optional flag to the same builder and returns this, so a call can chain as
         * delete(id).force(true).invoke().
         */
        public DeleteInvocation force(final Boolean force) {
            structBuilder.addStructField("force", force);
            return this;
        }
        /**
         * Passes a null InvocationConfig; the future completes with null on success because the
         * result type is Void.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // Errors from the service reach the caller through the callback that completes this
            // future, not as exceptions thrown here.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Returns an unsent get invocation for one pool, identified only by its id.
     */
    public GetInvocation get(final String poolId) {
        return new GetInvocationImpl(poolId);
    }

    private class GetInvocationImpl  implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(final String poolId) {
            // Same six error structs as the other single-pool operations.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                     IpPoolsDefinitions.__getInput,
                    IpPoolsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}
                     )
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}
                     )
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                     )
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}
                     )
                     .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}
                     )
                     .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}
                     )
                    .build()
                    );

            structBuilder = new StructValueBuilder(IpPoolsDefinitions.__getInput, converter);
            // The id goes under "pool_id", the same wire name used by allocateorrelease, delete
            // and update.
            structBuilder.addStructField("pool_id", poolId);
            
        }
        /**
         * Passes a null InvocationConfig and yields the fetched IpPool.
         */
        public CompletionStageFuture<IpPool> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<IpPool> invoke(InvocationConfig config) {
            return new Invoker<IpPool>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Takes no required arguments, so the builder starts with no fields and every query option is
     * optional.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl  implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private ListInvocationImpl() {
            // Six error structs, matching create, delete, get and update.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                     IpPoolsDefinitions.__listInput,
                    IpPoolsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}
                     )
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}
                     )
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                     )
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}
                     )
                     .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}
                     )
                     .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}
                     )
                    .build()
                    );

            // No fields are added here; cursor, included_fields, page_size, sort_ascending and
            // sort_by enter the struct only through the setters below.
            structBuilder = new StructValueBuilder(IpPoolsDefinitions.__listInput, converter);
            
        }
        /**
         * Each setter adds one field and returns this, e.g.
         * list().pageSize(50L).cursor(c).invoke() sends a struct with only "page_size" and
         * "cursor" set.
         */
        public ListInvocation cursor(final String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         * Passes the string through unchanged under "included_fields"; it is not split or checked
         * here.
         */
        public ListInvocation includedFields(final String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * Takes a boxed Long to match the declared parameter type of the list definition.
         */
        public ListInvocation pageSize(final Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        /**
         * Stored under "sort_ascending"; only takes effect together with whatever ordering the
         * service applies for sort_by.
         */
        public ListInvocation sortAscending(final Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        public ListInvocation sortBy(final String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        /**
         * Passes a null InvocationConfig; the result is a single page, an IpPoolListResult.
         */
        public CompletionStageFuture<IpPoolListResult> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<IpPoolListResult> invoke(InvocationConfig config) {
            // Completes with the page once the callback receives the response.
            return new Invoker<IpPoolListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Needs both the target id and the new pool body; both become required fields of the update
     * struct.
     */
    public UpdateInvocation update(final String poolId, final IpPool ipPool) {
        return new UpdateInvocationImpl(poolId, ipPool);
    }

    private class UpdateInvocationImpl  implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private UpdateInvocationImpl(final String poolId, final IpPool ipPool) {
            // Same six error structs as get and delete.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                     IpPoolsDefinitions.__updateInput,
                    IpPoolsDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}
                     )
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}
                     )
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                     )
                    .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}
                     )
                     .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}
                     )
                     .add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}
                     )
                    .build()
                    );

            structBuilder = new StructValueBuilder(IpPoolsDefinitions.__updateInput, converter);
            // Adds the id and the body as two separate fields, "pool_id" and "ip_pool", matching
            // __updateInput.
            structBuilder.addStructField("pool_id", poolId);
            structBuilder.addStructField("ip_pool", ipPool);
            
        }
        /**
         * Passes a null InvocationConfig and yields the IpPool returned by the service.
         */
        public CompletionStageFuture<IpPool> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<IpPool> invoke(InvocationConfig config) {
            // Same Invoker path as the other operations, typed to IpPool.
            return new Invoker<IpPool>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Common send logic for all six invocation classes. It is a non-static inner class, so it can
     * call the enclosing stub's invokeMethodAsync through IpPoolsStub.this.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        /**
         * Keeps only references to the caller's parameters and builder, so it sends whatever
         * fields the builder holds when invoke runs.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder){
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an incomplete future and gets a callback bound to it from AsyncCallbackFactory.
         * It then starts the call and returns the wrapped future without waiting; completion
         * happens later, when the callback fires.
         */
        public  CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id with the operation's real output type, so the reply can be
            // converted into T.
            IpPoolsStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    config, stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form of the call. It uses the "$task" method id and declares the direct reply as a
         * StringType. The operation's real output type goes to getTaskCallback, which builds the
         * Task<T> that completes this future.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // Suppresses the unchecked-conversion warning raised by assigning the task callback to
            // an AsyncCallback<String>.
            @SuppressWarnings("unchecked")
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,stubParameters.getOutputType());
            IpPoolsStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Returns at once like invoke; the Task<T> becomes available only when the callback
            // completes res.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
