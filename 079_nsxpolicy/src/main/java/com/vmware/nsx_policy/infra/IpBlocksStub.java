/*
 * Client stub that turns calls on the IpBlocks interface into asynchronous vAPI invocations. Each
 * operation method returns a small invocation object whose constructor pairs the method
 * identifiers, the input and output types from IpBlocksDefinitions and a list of six standard
 * error types, and starts a StructValueBuilder seeded with the required arguments. The get and
 * list invocations also have setters that add optional fields to that builder and return the same
 * object, so they can be chained before invoke. Calling invoke hands the parameters and builder to
 * Invoker, which calls the inherited invokeMethodAsync and exposes the outcome as a
 * CompletionStageFuture.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.IpAddressBlock;
import com.vmware.nsx_policy.model.IpAddressBlockListResult;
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
 * Stub class for :type:`com.vmware.nsx_policy.infra.ip_blocks`.
 */
public class IpBlocksStub extends Stub implements IpBlocks {

    /**
     * Initializes IpBlocksStub
     *
     * @param apiProvider API provider to be used for invoking the service
     * @param typeConverter Type converter to be used for converting native Java data types to
     *     DataValue and the other way around
     * @param config Stub configuration
     */
    public IpBlocksStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Fixes the interface identifier; every MethodIdentifier below is built from the inherited
        // ifaceId and an operation name.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.ip_blocks"), config);
    }

    /**
     * Initializes IpBlocksStub
     *
     * @param apiProvider API provider to be used for invoking the service
     * @param config Stub configuration
     */
    public IpBlocksStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the main constructor with no type converter.
        this(apiProvider, null, config);
    }

    /**
     * Delete IP block
     *
     * @param ipBlockId IP block id (required)
     */
    @Override
    public DeleteInvocation delete(String ipBlockId) {
        // Only builds the invocation; nothing is sent until invoke is called on it.
        return new DeleteInvocationImpl(ipBlockId);
    }

    /**
     * Holds one delete call: its method and type parameters plus the input struct being filled in.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Initializes DeleteInvocationImpl
         *
         * @param ipBlockId IP block id (required)
         */
        private DeleteInvocationImpl(String ipBlockId) {
            
            // Pairs the plain method id with its "delete$task" variant, which only
            // Invoker.invokeTask uses, the delete input and output types, and six error types:
            // invalid request, timed out, unauthorized, service unavailable, internal server error
            // and not found. Each error type is a TypeReference, so it is resolved only when
            // needed.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                IpBlocksDefinitions.__deleteInput,
                IpBlocksDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                .build());

            // The builder is keyed to __deleteInput and uses the converter inherited from Stub;
            // every field name added must be a key of that struct.
            this.structBuilder = new StructValueBuilder(IpBlocksDefinitions.__deleteInput, converter);
            // The required id is set at once, since delete has no setters to add it later.
            this.structBuilder.addStructField("ip_block_id", ipBlockId);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // Invoking with no configuration passes null to the full overload.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(
            InvocationConfig invocationConfig) {
            // A new Invoker is made per call; it reads the builder when it runs, so fields added
            // before invoke are sent.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(
                invocationConfig);
        }
    }

    /**
     * Read IP block
     *
     * @param ipBlockId IP block id (required)
     */
    @Override
    public GetInvocation get(String ipBlockId) {
        return new GetInvocationImpl(ipBlockId);
    }

    /**
     * Same shape as the delete invocation, but with one optional setter and an IpAddressBlock
     * result.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Initializes GetInvocationImpl
         *
         * @param ipBlockId IP block id (required)
         */
        private GetInvocationImpl(String ipBlockId) {
            
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                IpBlocksDefinitions.__getInput,
                IpBlocksDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                .build());

            // Only ip_block_id is set up front; ignore_ipblock_usage is added only if its setter
            // is called.
            this.structBuilder = new StructValueBuilder(IpBlocksDefinitions.__getInput, converter);
            this.structBuilder.addStructField("ip_block_id", ipBlockId);
        }

        /**
         * Sets the ignore_ipblock_usage request parameter
         *
         * @param ignoreIpblockUsage whether to ignore the IP block usage (optional)
         */
        @Override
        public GetInvocation ignoreIpblockUsage(Boolean ignoreIpblockUsage) {
            // Returns this for chaining, for example get("b1").ignoreIpblockUsage(true).invoke().
            this.structBuilder.addStructField("ignore_ipblock_usage", ignoreIpblockUsage);
            return this;
        }

        @Override
        public CompletionStageFuture<IpAddressBlock> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<IpAddressBlock> invoke(
            InvocationConfig invocationConfig) {
            // The result type IpAddressBlock matches __getOutput, which resolves to the
            // ipAddressBlock model struct.
            return new Invoker<IpAddressBlock>(stubParameters, structBuilder).invoke(
                invocationConfig);
        }
    }

    /**
     * Paginated list of all IP blocks
     */
    @Override
    public ListInvocation list() {
        // List has no required arguments, so the constructor takes none.
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Initializes ListInvocationImpl
         */
        private ListInvocationImpl() {
            
            // Uses the list types from IpBlocksDefinitions, with the same six error types as every
            // other operation here.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                IpBlocksDefinitions.__listInput,
                IpBlocksDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                .build());

            // The builder starts empty; only fields set through the setters below are added to the
            // request.
            this.structBuilder = new StructValueBuilder(IpBlocksDefinitions.__listInput, converter);
        }

        /**
         * Opaque cursor to be used for getting next page of records (supplied by
         * current result page)
         *
         * @param cursor Opaque cursor to be used for getting next page of records
         *     (supplied by current result page) (optional)
         */
        @Override
        public ListInvocation cursor(String cursor) {
            // Pass the cursor returned with one page to fetch the next page.
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Whether objects in mark_for_delete state are included (optional)
         */
        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            // Adds the optional include_mark_for_delete_objects field; like every setter here, it
            // returns the same invocation for chaining.
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Comma separated list of fields that should be included in query result
         *
         * @param includedFields Comma separated list of fields that should be included
         *     in query result (optional)
         */
        @Override
        public ListInvocation includedFields(String includedFields) {
            // The value is a single string in which field names are separated by commas.
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Maximum number of results to return in this page (optional)
         */
        @Override
        public ListInvocation pageSize(Long pageSize) {
            // The Long goes into a field that IpBlocksDefinitions types as IntegerType.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * if true then sort in ascending order, otherwise descending (optional)
         */
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            // True sorts in ascending order; any other value sorts descending.
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Field by which records are sorted (optional)
         */
        @Override
        public ListInvocation sortBy(String sortBy) {
            // Names the field by which the listed records are sorted.
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public CompletionStageFuture<IpAddressBlockListResult> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<IpAddressBlockListResult> invoke(
            InvocationConfig invocationConfig) {
            // Resolves to the paginated list result, which carries the records of one page.
            return new Invoker<IpAddressBlockListResult>(stubParameters, structBuilder).invoke(
                invocationConfig);
        }
    }

    /**
     * Partial Update IP block
     *
     * @param ipBlockId IP block id (required)
     * @param ipAddressBlock (required)
     */
    @Override
    public PatchInvocation patch(String ipBlockId, IpAddressBlock ipAddressBlock) {
        // Both arguments are required and are captured by the invocation at once.
        return new PatchInvocationImpl(ipBlockId, ipAddressBlock);
    }

    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Initializes PatchInvocationImpl
         *
         * @param ipBlockId IP block id (required)
         * @param ipAddressBlock (required)
         */
        private PatchInvocationImpl(String ipBlockId, IpAddressBlock ipAddressBlock) {
            
            // Registers patch with its "patch$task" variant, Void output and the shared six error
            // types.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                IpBlocksDefinitions.__patchInput,
                IpBlocksDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                .build());

            this.structBuilder = new StructValueBuilder(IpBlocksDefinitions.__patchInput, converter);
            this.structBuilder.addStructField("ip_block_id", ipBlockId);
            // Per __patchDef, the id fills the path placeholder and the block becomes the JSON
            // body.
            this.structBuilder.addStructField("ip_address_block", ipAddressBlock);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(
            InvocationConfig invocationConfig) {
            // Completes with Void, since patch returns no payload.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(
                invocationConfig);
        }
    }

    /**
     * Create or update IP block
     *
     * @param ipBlockId IP block id (required)
     * @param ipAddressBlock (required)
     */
    @Override
    public UpdateInvocation update(String ipBlockId, IpAddressBlock ipAddressBlock) {
        // Update differs from patch only in HTTP method and in returning the stored block.
        return new UpdateInvocationImpl(ipBlockId, ipAddressBlock);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Initializes UpdateInvocationImpl
         *
         * @param ipBlockId IP block id (required)
         * @param ipAddressBlock (required)
         */
        private UpdateInvocationImpl(String ipBlockId, IpAddressBlock ipAddressBlock) {
            
            // Registers update with its "update$task" variant and IpAddressBlock output type.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                IpBlocksDefinitions.__updateInput,
                IpBlocksDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                    .add(new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                .build());

            this.structBuilder = new StructValueBuilder(IpBlocksDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("ip_block_id", ipBlockId);
            // Same two required fields as patch: id in the path, block as body.
            this.structBuilder.addStructField("ip_address_block", ipAddressBlock);
        }

        @Override
        public CompletionStageFuture<IpAddressBlock> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<IpAddressBlock> invoke(
            InvocationConfig invocationConfig) {
            // Completes with the IpAddressBlock that __updateOutput resolves to.
            return new Invoker<IpAddressBlock>(stubParameters, structBuilder).invoke(
                invocationConfig);
        }
    }

    /**
     * Bridges the callback-based invokeMethodAsync of Stub to futures, keeping only references to
     * the caller's parameters and builder.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
            InvocationConfig invocationConfig) {
            // The callback is built around res, so whatever invokeMethodAsync reports, a result or
            // an error, reaches the caller through this future.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The throws clause is passed along so that a reported error can be matched against
            // the declared error types.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // Wraps the plain CompletableFuture in the CompletionStageFuture type the invocation
            // interfaces return.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Starts the "$task" variant of the operation instead of the plain one and yields a Task
         * of T rather than T itself.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
            InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task callback is given the real output type, since the immediate reply it
            // receives is only a string.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The output type passed here is StringType because the task method replies with a
            // string, not the operation's own output.
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // Wraps the task future in the same CompletionStageFuture type that invoke returns.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
