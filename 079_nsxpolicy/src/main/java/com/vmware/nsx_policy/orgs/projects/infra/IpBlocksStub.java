/*
 * Client binding for the remote ip_blocks interface, covering delete, get, list, patch and update.
 * Each public operation method builds an invocation object and sends nothing on its own. That
 * object records the operation's method identifiers, its input and output types and the standard
 * error structs it may raise. It also fills a StructValueBuilder with named input fields taken
 * from the arguments. Optional chained setters add more fields to that same builder. Calling
 * invoke passes the parameters and builder to Invoker, which calls the inherited invokeMethodAsync
 * and returns a CompletionStageFuture.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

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

public class IpBlocksStub extends Stub implements IpBlocks {

    /**
     * Passes a fixed InterfaceIdentifier up to Stub. Every MethodIdentifier below pairs the
     * inherited ifaceId with an operation name such as "delete" or "get$task".
     */
    public IpBlocksStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.ip_blocks"), config);
    }

    /**
     * Convenience form that supplies a null TypeConverter to the three-argument constructor.
     */
    public IpBlocksStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Only captures the arguments in a fresh DeleteInvocationImpl. The request is sent when invoke
     * is called on the returned object.
     */
    @Override
    public DeleteInvocation delete(String orgId, String projectId, String ipBlockId) {
        return new DeleteInvocationImpl(orgId, projectId, ipBlockId);
    }

    /**
     * Holds the state for one delete request. Each call to delete creates its own instance, so two
     * requests never share a builder.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Holds the named input fields sent with the request. It is filled in the constructor and
         * read by Invoker.
         */
        private StructValueBuilder structBuilder;
        /**
         * Holds the method ids, input and output definitions, and error types for this operation.
         * It is set once in the constructor.
         */
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String orgId, String projectId, String ipBlockId) {
            // The plain "delete" id is used by Invoker.invoke; the "delete$task" id is read only
            // by Invoker.invokeTask. The throws clause lists six standard error structs:
            // invalidRequest, timedOut, unauthorized, serviceUnavailable, internalServerError and
            // notFound.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                  ifaceId,
                  "delete"
                ),
                new MethodIdentifier(
                  ifaceId,
                  "delete$task"
                ),
                IpBlocksDefinitions.__deleteInput,
                IpBlocksDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        // Each anonymous TypeReference looks up its error struct only when resolve
                        // is called, not when the clause is built.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );
            // The builder is typed by __deleteInput, so each field name added below must match a
            // field of that input definition.
            structBuilder = new StructValueBuilder(
                  IpBlocksDefinitions.__deleteInput,
                  converter);
            // The path identifiers are added in the constructor, so every delete request carries
            // org_id, project_id and ip_block_id without further calls.
            structBuilder.addStructField(
                  "org_id",
                  orgId
            );
            structBuilder.addStructField(
                  "project_id",
                  projectId
            );
            structBuilder.addStructField(
                  "ip_block_id",
                  ipBlockId
            );
        }

        /**
         * Runs the request with a null InvocationConfig by delegating to the one-argument
         * overload.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Each call builds a new Invoker around the same structBuilder. Invoking twice sends the
         * same fields again as a second remote call.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * Creates a GetInvocationImpl. Optional fields can be chained onto it before invoke is called.
     */
    @Override
    public GetInvocation get(String orgId, String projectId, String ipBlockId) {
        return new GetInvocationImpl(orgId, projectId, ipBlockId);
    }

    /**
     * Follows the same pattern as delete, but its output is __getOutput and its future yields an
     * IpAddressBlock. It also accepts one optional field.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String orgId, String projectId, String ipBlockId) {
            // Uses the "get" and "get$task" ids with the same six error structs as every other
            // operation in this stub.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                  ifaceId,
                  "get"
                ),
                new MethodIdentifier(
                  ifaceId,
                  "get$task"
                ),
                IpBlocksDefinitions.__getInput,
                IpBlocksDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );
            // The builder is typed by __getInput, which must declare the optional
            // ignore_ipblock_usage field as well as the three path fields.
            structBuilder = new StructValueBuilder(
                  IpBlocksDefinitions.__getInput,
                  converter);
            // Adds the three path identifiers here, so a bare get(...).invoke() already sends a
            // complete request.
            structBuilder.addStructField(
                  "org_id",
                  orgId
            );
            structBuilder.addStructField(
                  "project_id",
                  projectId
            );
            structBuilder.addStructField(
                  "ip_block_id",
                  ipBlockId
            );
        }

        /**
         * Adds the optional ignore_ipblock_usage field to the shared builder and returns this for
         * chaining. It only affects requests that are invoked after it is called.
         */
        public GetInvocation ignoreIpblockUsage(Boolean ignoreIpblockUsage) {
            structBuilder.addStructField(
                  "ignore_ipblock_usage",
                  ignoreIpblockUsage
            );
            return this;
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<IpAddressBlock> invoke() {
            return invoke(null);
        }

        /**
         * Sends whatever fields the builder holds at this moment, including any optional field set
         * earlier.
         */
        public CompletionStageFuture<IpAddressBlock> invoke(InvocationConfig invocationConfig) {
            return new Invoker<IpAddressBlock>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * Takes no block id, because listing works on the whole project scope named by orgId and
     * projectId.
     */
    @Override
    public ListInvocation list(String orgId, String projectId) {
        return new ListInvocationImpl(orgId, projectId);
    }

    /**
     * Builds a paged, sortable list request. Six chained setters add optional fields before
     * invoke.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String orgId, String projectId) {
            // Uses the "list" and "list$task" ids, with __listOutput as the result type.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                  ifaceId,
                  "list"
                ),
                new MethodIdentifier(
                  ifaceId,
                  "list$task"
                ),
                IpBlocksDefinitions.__listInput,
                IpBlocksDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );
            // The builder is typed by __listInput. Its optional fields are cursor,
            // include_mark_for_delete_objects, included_fields, page_size, sort_ascending and
            // sort_by.
            structBuilder = new StructValueBuilder(
                  IpBlocksDefinitions.__listInput,
                  converter);
            // Only the two scope identifiers are required. For example, list(o,
            // p).pageSize(50L).sortBy(s).invoke() sends org_id, project_id, page_size = 50 and
            // sort_by = s.
            structBuilder.addStructField(
                  "org_id",
                  orgId
            );
            structBuilder.addStructField(
                  "project_id",
                  projectId
            );
        }

        /**
         * Sets the cursor field on the shared builder and returns this so the next setter can be
         * chained.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField(
                  "cursor",
                  cursor
            );
            return this;
        }

        /**
         * Adds include_mark_for_delete_objects as a Boolean, following the same chaining pattern.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField(
                  "include_mark_for_delete_objects",
                  includeMarkForDeleteObjects
            );
            return this;
        }

        /**
         * Passes included_fields through as a single String. It is not split or checked here.
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField(
                  "included_fields",
                  includedFields
            );
            return this;
        }

        /**
         * Adds page_size as a Long, with no range check in this method.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField(
                  "page_size",
                  pageSize
            );
            return this;
        }

        /**
         * Adds sort_ascending as a Boolean and returns this.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField(
                  "sort_ascending",
                  sortAscending
            );
            return this;
        }

        /**
         * Adds the sort_by field and returns this. Like the other setters, it only shapes requests
         * invoked after it.
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField(
                  "sort_by",
                  sortBy
            );
            return this;
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<IpAddressBlockListResult> invoke() {
            return invoke(null);
        }

        /**
         * Creates an Invoker whose future yields an IpAddressBlockListResult.
         */
        public CompletionStageFuture<IpAddressBlockListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<IpAddressBlockListResult>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * Creates a PatchInvocationImpl. The body struct is passed in here, so there are no optional
     * setters.
     */
    @Override
    public PatchInvocation patch(String orgId, String projectId, String ipBlockId, IpAddressBlock ipAddressBlock) {
        return new PatchInvocationImpl(orgId, projectId, ipBlockId, ipAddressBlock);
    }

    /**
     * Has the same shape as DeleteInvocationImpl, plus a body field. Its result type is Void.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String orgId, String projectId, String ipBlockId, IpAddressBlock ipAddressBlock) {
            // Uses the "patch" and "patch$task" ids with __patchOutput as the output definition.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                  ifaceId,
                  "patch"
                ),
                new MethodIdentifier(
                  ifaceId,
                  "patch$task"
                ),
                IpBlocksDefinitions.__patchInput,
                IpBlocksDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );
            // The builder is typed by __patchInput, which must accept the three path fields and
            // the ip_address_block body.
            structBuilder = new StructValueBuilder(
                  IpBlocksDefinitions.__patchInput,
                  converter);
            structBuilder.addStructField(
                  "org_id",
                  orgId
            );
            structBuilder.addStructField(
                  "project_id",
                  projectId
            );
            structBuilder.addStructField(
                  "ip_block_id",
                  ipBlockId
            );
            // Adds the whole IpAddressBlock as one field. The converter given to the builder turns
            // it into a struct value.
            structBuilder.addStructField(
                  "ip_address_block",
                  ipAddressBlock
            );
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Returns a Void future that completes when the call finishes or fails, with no body to
         * read.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * Takes the same arguments as patch. Its future yields an IpAddressBlock instead of Void.
     */
    @Override
    public UpdateInvocation update(String orgId, String projectId, String ipBlockId, IpAddressBlock ipAddressBlock) {
        return new UpdateInvocationImpl(orgId, projectId, ipBlockId, ipAddressBlock);
    }

    /**
     * Builds a request with the same fields as PatchInvocationImpl. It differs in its method ids,
     * input and output definitions, and result type.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String orgId, String projectId, String ipBlockId, IpAddressBlock ipAddressBlock) {
            // Uses the "update" and "update$task" ids with __updateOutput as the output
            // definition.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                  ifaceId,
                  "update"
                ),
                new MethodIdentifier(
                  ifaceId,
                  "update$task"
                ),
                IpBlocksDefinitions.__updateInput,
                IpBlocksDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );
            // The builder is typed by __updateInput, and the four fields below must match its
            // field names.
            structBuilder = new StructValueBuilder(
                  IpBlocksDefinitions.__updateInput,
                  converter);
            structBuilder.addStructField(
                  "org_id",
                  orgId
            );
            structBuilder.addStructField(
                  "project_id",
                  projectId
            );
            structBuilder.addStructField(
                  "ip_block_id",
                  ipBlockId
            );
            // Adds the body struct last, after the three path fields.
            structBuilder.addStructField(
                  "ip_address_block",
                  ipAddressBlock
            );
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<IpAddressBlock> invoke() {
            return invoke(null);
        }

        /**
         * Creates an Invoker that yields an IpAddressBlock.
         */
        public CompletionStageFuture<IpAddressBlock> invoke(InvocationConfig invocationConfig) {
            return new Invoker<IpAddressBlock>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * Connects the invocation objects to Stub's async call. It holds one operation's parameters
     * and builder, and T is the Java type the future completes with.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Stores references, not copies. Changes to the builder after this point, but before
         * invoke, still reach the request.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture and gets a callback for it from AsyncCallbackFactory.
         * It then starts invokeMethodAsync with the plain method id, input and output types and
         * throws clause, and returns the wrapped future without waiting.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

            return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls the "$task" method id and types the immediate reply as a StringType. The callback
         * from getTaskCallback is given the real output type so it can complete the future with a
         * Task<T>.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                res, stubParameters.getOutputType());

            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
