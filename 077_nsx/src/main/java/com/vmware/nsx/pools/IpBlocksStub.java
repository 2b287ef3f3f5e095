/*
 * Client-side binding for the remote IP blocks service, offering create, delete, get, list and
 * update calls. Each public method returns a new invocation object and sends nothing by itself.
 * That object's constructor builds StubParameters: the method identifier, a matching "$task"
 * identifier, the input and output types from IpBlocksDefinitions, and the standard error structs
 * the call may raise. It also binds the arguments into a StructValueBuilder shaped by that input
 * type. Calling invoke() passes these to the shared Invoker, which starts the call through the
 * inherited invokeMethodAsync and returns a CompletionStageFuture that an AsyncCallback completes
 * later.
 */
package com.vmware.nsx.pools;

import com.vmware.nsx.model.IpBlock;
import com.vmware.nsx.model.IpBlockListResult;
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
 * IP blocks
 */
@SuppressWarnings("unused")
public class IpBlocksStub extends Stub implements IpBlocks {

    /**
     * Main constructor. The interface identifier string here is the same text as
     * IpBlocksTypes._VAPI_SERVICE_ID, and every MethodIdentifier below is formed from ifaceId.
     * ifaceId and converter are not declared in this class, so the inner classes read them from
     * the Stub superclass.
     */
    public IpBlocksStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(
            apiProvider,
            typeConverter,
            new InterfaceIdentifier("com.vmware.nsx.pools.ip_blocks"),
            config);
    }

    /**
     * Convenience overload that passes a null TypeConverter on to the main constructor. What a
     * null converter means is left to Stub.
     */
    public IpBlocksStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    // CreateInvocationImpl class is used to bind and invoke create method
    private class CreateInvocationImpl implements CreateInvocation {
        // Stub parameters
        private StubParameters stubParameters;
        // Builder for underlying struct value
        private StructValueBuilder structBuilder;

        /**
         * Builds the fixed call description for "create". It binds the whole IpBlock body under
         * the field name "ip_block". The throws clause lists six standard error structs:
         * invalidRequest, timedOut, unauthorized, serviceUnavailable, internalServerError and
         * notFound. Each one is wrapped in an anonymous TypeReference whose resolve() returns the
         * shared definition.
         */
        private CreateInvocationImpl(com.vmware.nsx.model.IpBlock ipBlock) {
            // Initializing stubParameters
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                IpBlocksDefinitions.__createInput,
                IpBlocksDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){
                     // The same anonymous TypeReference pattern is repeated for each error in
                     // every invocation class of this stub.
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                     }
                })

                     .build()
);
            // Initializing builder
            structBuilder = new StructValueBuilder(
                IpBlocksDefinitions.__createInput, IpBlocksStub.this.converter
            );
            // Setting method input parameters
            structBuilder.addStructField("ip_block", ipBlock);
        }

        /**
         * Create IP Block
         */
        public CompletionStageFuture<IpBlock> invoke() {
            // The no-argument form passes a null InvocationConfig, so any default handling of
            // per-call settings happens inside invokeMethodAsync.
            return invoke(null);
        }

        /**
         * Create IP Block
         */
        public CompletionStageFuture<IpBlock> invoke(InvocationConfig invocationConfig) {
            // Each call creates a fresh Invoker over this object's parameters and builder.
            // invoke() uses the plain method id ("create"), never the "create$task" id, so the
            // future yields the IpBlock result directly.
            return new Invoker<IpBlock>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Only binds the body; the request is sent when invoke() is called on the returned object.
     */
    public CreateInvocation create(com.vmware.nsx.model.IpBlock ipBlock) {
        return new CreateInvocationImpl(ipBlock);
    }

    // DeleteInvocationImpl class is used to bind and invoke delete method
    private class DeleteInvocationImpl implements DeleteInvocation {
        // Stub parameters
        private StubParameters stubParameters;
        // Builder for underlying struct value
        private StructValueBuilder structBuilder;

        /**
         * The "delete" description has the same six errors as create. It binds only the
         * identifier, under the field name "block_id", and its output type is
         * IpBlocksDefinitions.__deleteOutput.
         */
        private DeleteInvocationImpl(String blockId) {
            // Initializing stubParameters
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                IpBlocksDefinitions.__deleteInput,
                IpBlocksDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                     }
                })

                     .build()
);
            // Initializing builder
            structBuilder = new StructValueBuilder(
                IpBlocksDefinitions.__deleteInput, IpBlocksStub.this.converter
            );
            // Setting method input parameters
            structBuilder.addStructField("block_id", blockId);
        }

        /**
         * Delete IP Block
         */
        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null InvocationConfig, as create's no-argument invoke does.
            return invoke(null);
        }

        /**
         * Delete IP Block
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // The Invoker is typed Void because delete declares no result body. Callers wait on
            // the future only for completion or for one of the six declared errors.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns an unsent delete invocation; the block id is bound at construction and cannot be
     * changed afterwards.
     */
    public DeleteInvocation delete(String blockId) {
        return new DeleteInvocationImpl(blockId);
    }

    // GetInvocationImpl class is used to bind and invoke get method
    private class GetInvocationImpl implements GetInvocation {
        // Stub parameters
        private StubParameters stubParameters;
        // Builder for underlying struct value
        private StructValueBuilder structBuilder;

        /**
         * The "get" description mirrors delete: the same six errors, and one bound field
         * "block_id". The output type is __getOutput, read back as an IpBlock.
         */
        private GetInvocationImpl(String blockId) {
            // Initializing stubParameters
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                IpBlocksDefinitions.__getInput,
                IpBlocksDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                     }
                })

                     .build()
);
            // Initializing builder
            structBuilder = new StructValueBuilder(
                IpBlocksDefinitions.__getInput, IpBlocksStub.this.converter
            );
            // Setting method input parameters
            structBuilder.addStructField("block_id", blockId);
        }

        /**
         * Read IP Block
         */
        public CompletionStageFuture<IpBlock> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        /**
         * Read IP Block
         */
        public CompletionStageFuture<IpBlock> invoke(InvocationConfig invocationConfig) {
            // Starts the read through the plain "get" method id and returns at once; the IpBlock
            // arrives when the callback completes the future.
            return new Invoker<IpBlock>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Builds a new GetInvocationImpl on each call, so two get() results never share a builder.
     */
    public GetInvocation get(String blockId) {
        return new GetInvocationImpl(blockId);
    }

    // ListInvocationImpl class is used to bind and invoke list method
    private class ListInvocationImpl implements ListInvocation {
        // Stub parameters
        private StubParameters stubParameters;
        // Builder for underlying struct value
        private StructValueBuilder structBuilder;

        /**
         * The "list" description binds no fields here. Its query options (cursor, included fields,
         * page size, sort order and sort field) are optional and are added to the builder only
         * when the setters below are called before invoke().
         */
        private ListInvocationImpl() {
            // Initializing stubParameters
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                IpBlocksDefinitions.__listInput,
                IpBlocksDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                     }
                })

                     .build()
);
            // Initializing builder
            structBuilder = new StructValueBuilder(
                IpBlocksDefinitions.__listInput, IpBlocksStub.this.converter
            );
        }

        /**
         * Each setter writes one named field into this invocation's own builder and returns this,
         * so calls chain, for example list().pageSize(50L).sortBy("display_name").invoke(). The
         * builder is kept after invoke(), so a setter called later changes what a later invoke()
         * on the same object sends.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Stored under the wire name "included_fields"; the Java name differs only by case style.
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Boxed Long, so a caller can pass null; how null is encoded is up to StructValueBuilder.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Stored as "sort_ascending"; this only sets the direction, and sortBy chooses the field
         * being sorted.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Stored as "sort_by"; the text is sent as given and not checked here.
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * List all IP Blocks
         */
        public CompletionStageFuture<IpBlockListResult> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        /**
         * List all IP Blocks
         */
        public CompletionStageFuture<IpBlockListResult> invoke(InvocationConfig invocationConfig) {
            // Sends whatever fields the setters have added so far. The result is a single
            // IpBlockListResult page rather than a list of IpBlock.
            return new Invoker<IpBlockListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * A new ListInvocationImpl on each call keeps options set on one listing separate from any
     * other list() call.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    // UpdateInvocationImpl class is used to bind and invoke update method
    private class UpdateInvocationImpl implements UpdateInvocation {
        // Stub parameters
        private StubParameters stubParameters;
        // Builder for underlying struct value
        private StructValueBuilder structBuilder;

        /**
         * The "update" description is the only one in this stub with seven declared errors. It
         * binds both the target id and the replacement body.
         */
        private UpdateInvocationImpl(String blockId, com.vmware.nsx.model.IpBlock ipBlock) {
            // Initializing stubParameters
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                IpBlocksDefinitions.__updateInput,
                IpBlocksDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         // concurrentChange is listed only for update, so only this call's future
                         // can fail with that error type.
                         return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                     }
                })

                     .add(new TypeReference<StructType>(){
                     public StructType resolve(){
                         return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                     }
                })

                     .build()
);
            // Initializing builder
            structBuilder = new StructValueBuilder(
                IpBlocksDefinitions.__updateInput, IpBlocksStub.this.converter
            );
            // Setting method input parameters
            structBuilder.addStructField("block_id", blockId);
            // Both fields are bound at construction, block_id first and then ip_block; neither can
            // be changed afterwards.
            structBuilder.addStructField("ip_block", ipBlock);
        }

        /**
         * Update IP Block
         */
        public CompletionStageFuture<IpBlock> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        /**
         * Update IP Block
         */
        public CompletionStageFuture<IpBlock> invoke(InvocationConfig invocationConfig) {
            // Uses the plain "update" method id; the future yields the IpBlock returned by the
            // service.
            return new Invoker<IpBlock>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns an unsent update invocation carrying both arguments.
     */
    public UpdateInvocation update(String blockId, com.vmware.nsx.model.IpBlock ipBlock) {
        return new UpdateInvocationImpl(blockId, ipBlock);
    }

    // Helper class to create & invoke an async method call
    private class Invoker<T> {
        /**
         * Holds the call description and the argument builder handed in by an invocation object;
         * the Invoker itself creates neither.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(
            StubParameters stubParameters,
            StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        /**
         * Creates an empty CompletableFuture and has AsyncCallbackFactory wrap it as the callback,
         * then starts the call with the plain method id and the declared input, output and error
         * types. The CompletionStageFuture wrapping the same future is returned before any reply
         * arrives, and the callback completes it later with either the result or the error.
         */
        public CompletionStageFuture<T> invoke(
            InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(), stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Same flow against the "$task" method id. The raw reply is typed as a StringType rather
         * than the real output type. getTaskCallback is given the real output type so it can
         * complete the future with a Task<T> instead of a plain T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res,
                                                                                          stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(), new StringType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
