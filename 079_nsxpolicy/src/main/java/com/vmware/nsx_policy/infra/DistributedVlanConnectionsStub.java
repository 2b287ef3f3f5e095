/*
 * Client-side implementation of the distributed VLAN connections interface. Each interface method
 * returns an invocation object that holds the arguments and does no network work until invoke is
 * called. The invocation's constructor records the plain and "$task" method identifiers, the input
 * and output types from DistributedVlanConnectionsDefinitions, and six standard error structs. It
 * then fills a StructValueBuilder whose field names must match the keys of the matching input
 * struct. On invoke, a fresh Invoker passes the builder to the inherited invokeMethodAsync and
 * returns a future that the asynchronous callback completes.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.DistributedVlanConnection;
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
 * Stub implementation of {@link DistributedVlanConnections}. Each method of
 * the interface returns its own invocation builder.
 */
public class DistributedVlanConnectionsStub extends Stub implements DistributedVlanConnections {

    /**
     * The interface identifier given here is the prefix of every MethodIdentifier that the
     * invocation classes build through ifaceId.
     */
    public DistributedVlanConnectionsStub (ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.distributed_vlan_connections"), config);
    }

    /**
     * Delegates to the main constructor with a null TypeConverter.
     */
    public DistributedVlanConnectionsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Constructs a new {@link DistributedVlanConnections.DeleteInvocation}
    .
    */
    public DeleteInvocation delete(String distributedVlanConnectionId) {
        // Each call builds a new invocation, so separate calls never share argument state.
        return new DeleteInvocationImpl(distributedVlanConnectionId);
    }

    /**
     * Holds the arguments for one delete call. Its fields are set once in the constructor and are
     * then only read by invoke.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String distributedVlanConnectionId) {

            // The "$task" identifier is used only by Invoker.invokeTask; invoke uses the plain
            // one. The throws clause lists the error structs the call may report, and each is
            // added with an empty Integer array.
            this.stubParameters = new StubParameters(new MethodIdentifier(DistributedVlanConnectionsStub.this.ifaceId, "delete"), new MethodIdentifier(DistributedVlanConnectionsStub.this.ifaceId, "delete$task"), DistributedVlanConnectionsDefinitions.__deleteInput, DistributedVlanConnectionsDefinitions.__deleteOutput, new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new Integer[0])
            .build());

            // The builder is typed against __deleteInput, so the field name added next must be one
            // of that struct's keys.
            this.structBuilder = new StructValueBuilder(DistributedVlanConnectionsDefinitions.__deleteInput, DistributedVlanConnectionsStub.this.converter);
            this.structBuilder.addStructField("distributed_vlan_connection_id", distributedVlanConnectionId);

        }

        /**
         * Invoking without arguments is the same as passing a null InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is created on every call but reuses this invocation's builder. Calling
            // invoke twice therefore sends the same arguments twice.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Constructs a new {@link DistributedVlanConnections.GetInvocation}
    .
    */
    public GetInvocation get(String distributedVlanConnectionId) {
        return new GetInvocationImpl(distributedVlanConnectionId);
    }

    /**
     * Same structure as the delete invocation, except that the future yields the decoded
     * connection that __getOutput describes.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String distributedVlanConnectionId) {

            this.stubParameters = new StubParameters(new MethodIdentifier(DistributedVlanConnectionsStub.this.ifaceId, "get"), new MethodIdentifier(DistributedVlanConnectionsStub.this.ifaceId, "get$task"), DistributedVlanConnectionsDefinitions.__getInput, DistributedVlanConnectionsDefinitions.__getOutput, new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new Integer[0])
            .build());

            this.structBuilder = new StructValueBuilder(DistributedVlanConnectionsDefinitions.__getInput, DistributedVlanConnectionsStub.this.converter);
            // The id is the only input, and the definition routes it into the URL path.
            this.structBuilder.addStructField("distributed_vlan_connection_id", distributedVlanConnectionId);

        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.DistributedVlanConnection> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.DistributedVlanConnection> invoke(InvocationConfig invocationConfig) {
            // The generic result type must agree with __getOutput, because the returned value is
            // decoded from that type.
            return new Invoker<com.vmware.nsx_policy.model.DistributedVlanConnection>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Constructs a new {@link DistributedVlanConnections.ListInvocation}
    .
    */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Unlike the other invocations, this one takes no constructor arguments. All of its inputs are
     * optional and are set through the chained setters below.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {

            this.stubParameters = new StubParameters(new MethodIdentifier(DistributedVlanConnectionsStub.this.ifaceId, "list"), new MethodIdentifier(DistributedVlanConnectionsStub.this.ifaceId, "list$task"), DistributedVlanConnectionsDefinitions.__listInput, DistributedVlanConnectionsDefinitions.__listOutput, new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new Integer[0])
            .build());

            // No fields are added here, so any setter that is never called leaves its optional
            // query parameter out of the request.
            this.structBuilder = new StructValueBuilder(DistributedVlanConnectionsDefinitions.__listInput, DistributedVlanConnectionsStub.this.converter);

        }

        /**
         * Each setter writes straight into the shared builder and returns this for chaining.
         * Setters must be called before invoke, because invoke reads the builder as it stands at
         * that moment.
         */
        public ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * The key "page_size" must match __listInput and the query parameter that __listDefInit
         * registers.
         */
        public ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.DistributedVlanConnectionListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.DistributedVlanConnectionListResult> invoke(InvocationConfig invocationConfig) {
            // The result is the list-result model type that __listOutput describes.
            return new Invoker<com.vmware.nsx_policy.model.DistributedVlanConnectionListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Constructs a new {@link DistributedVlanConnections.PatchInvocation}
    .
    */
    public PatchInvocation patch(String distributedVlanConnectionId, DistributedVlanConnection distributedVlanConnection) {
        // Takes both the id and the full connection object. Which of them goes into the path and
        // which into the body is decided by __patchDef, not here.
        return new PatchInvocationImpl(distributedVlanConnectionId, distributedVlanConnection);
    }

    /**
     * Holds the arguments for one patch call. It is built the same way as the update invocation
     * but yields no value.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String distributedVlanConnectionId, DistributedVlanConnection distributedVlanConnection) {

            this.stubParameters = new StubParameters(new MethodIdentifier(DistributedVlanConnectionsStub.this.ifaceId, "patch"), new MethodIdentifier(DistributedVlanConnectionsStub.this.ifaceId, "patch$task"), DistributedVlanConnectionsDefinitions.__patchInput, DistributedVlanConnectionsDefinitions.__patchOutput, new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new Integer[0])
            .build());

            this.structBuilder = new StructValueBuilder(DistributedVlanConnectionsDefinitions.__patchInput, DistributedVlanConnectionsStub.this.converter);
            this.structBuilder.addStructField("distributed_vlan_connection_id", distributedVlanConnectionId);
            // Both fields must be present in __patchInput. The definition marks
            // "distributed_vlan_connection" as the request body.
            this.structBuilder.addStructField("distributed_vlan_connection", distributedVlanConnection);

        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Resolves with Void because __patchOutput is a VoidType. Only completion or failure
            // is reported.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Constructs a new {@link DistributedVlanConnections.UpdateInvocation}
    .
    */
    public UpdateInvocation update(String distributedVlanConnectionId, DistributedVlanConnection distributedVlanConnection) {
        // Same arguments as patch. The result differs as described in the definitions.
        return new UpdateInvocationImpl(distributedVlanConnectionId, distributedVlanConnection);
    }

    /**
     * Holds the arguments for one update call. Its future yields the connection decoded from
     * __updateOutput.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String distributedVlanConnectionId, DistributedVlanConnection distributedVlanConnection) {

            this.stubParameters = new StubParameters(new MethodIdentifier(DistributedVlanConnectionsStub.this.ifaceId, "update"), new MethodIdentifier(DistributedVlanConnectionsStub.this.ifaceId, "update$task"), DistributedVlanConnectionsDefinitions.__updateInput, DistributedVlanConnectionsDefinitions.__updateOutput, new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }, new Integer[0])
            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new Integer[0])
            .build());

            this.structBuilder = new StructValueBuilder(DistributedVlanConnectionsDefinitions.__updateInput, DistributedVlanConnectionsStub.this.converter);
            this.structBuilder.addStructField("distributed_vlan_connection_id", distributedVlanConnectionId);
            // The connection object becomes the PUT body and the id fills the path placeholder.
            this.structBuilder.addStructField("distributed_vlan_connection", distributedVlanConnection);

        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.DistributedVlanConnection> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.DistributedVlanConnection> invoke(InvocationConfig invocationConfig) {
            // The result type matches __updateOutput, so the server's stored connection is decoded
            // into the model class.
            return new Invoker<com.vmware.nsx_policy.model.DistributedVlanConnection>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * The Invoker helper can be used to invoke Stub operations
     *
     * @param <T> the class type of the result for the operation.
     */
    private class Invoker<T> {
        // Stub interface method parameters
        private StubParameters stubParameters;
        /**
         * The builder is shared with the invocation that created this Invoker, not copied from it.
         */
        private StructValueBuilder structBuilder;

        /**
         * Holds the parameters of one operation. The two invoke methods below turn them into an
         * asynchronous call.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder builder) {
            this.stubParameters = stubParameters;
            this.structBuilder = builder;
        }

        /**
         * Invokes the operation for the specified identifier and invocation
         * configuration.
         *
         * @param invocationConfig configuration for invocation of the operation.
         * @return result of the operation invocation, the generic parameter
         *         represents the class of the result of the operation.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory completes this future when invokeMethodAsync
            // reports a result or an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the plain method id together with the declared input type, output type and
            // throws clause. This call is inherited from Stub.
            invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder, invocationConfig,
                              stubParameters.getInputType(), stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the same CompletableFuture, so the caller sees the callback's completion
            // through it.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invokes the operation for the specified identifier and invocation
         * configuration.
         *
         * @param invocationConfig configuration for invocation of the operation.
         * @return identifier of a task which once finished successfully will
         *         contain the result of the invoked operation, the generic parameter
         *         represents the class of the result of the operation.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // The task variant returns a task handle instead of the direct result.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The wire reply is declared as a string, but the callback is given the operation's
            // real output type so it can build a Task<T> from that string.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Uses the "$task" method identifier and a StringType output in place of the
            // operation's own output type. The input and throws clause are the same as in invoke.
            invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig,
                              stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
