package com.vmware.nsx;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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
 * Client stub of a service of the network manager API: each invocation sends its input structure
 * through the API provider.
 */
public class TransportNodesStub extends Stub implements TransportNodes {

    /**
     * Every method id this stub builds is formed from this service id plus the operation name.
     */
    public TransportNodesStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier(TransportNodesTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * Delegates with no type converter. That null is handed on to each call's input builder.
     */
    public TransportNodesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public CreateInvocation create(com.vmware.nsx.model.TransportNode newRecord) {
        // The required argument goes into the input builder at once. Optional settings can still
        // be added before invoke.
        CreateInvocationImpl invocation = new CreateInvocationImpl();
        invocation.structBuilder.addStructField("new_record", newRecord);
        return invocation;
    }

    /**
     * The type parameter must agree with __createOutput, which resolves to the transport node
     * structure.
     */
    private class CreateInvocationImpl extends Call<com.vmware.nsx.model.TransportNode> implements CreateInvocation {
        private CreateInvocationImpl() {
            super("create", TransportNodesDefinitions.__createInput, TransportNodesDefinitions.__createOutput);
        }
    }

    @Override
    public ListInvocation list() {
        // list has no required argument, so the invocation starts with an empty input. cursor and
        // nodeTypes add to it.
        ListInvocationImpl invocation = new ListInvocationImpl();
        return invocation;
    }

    private class ListInvocationImpl extends Call<com.vmware.nsx.model.TransportNodeListResult> implements ListInvocation {
        private ListInvocationImpl() {
            super("list", TransportNodesDefinitions.__listInput, TransportNodesDefinitions.__listOutput);
        }

        @Override
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation nodeTypes(String nodeTypes) {
            structBuilder.addStructField("node_types", nodeTypes);
            return this;
        }
    }

    @Override
    public GetInvocation get(String id) {
        GetInvocationImpl invocation = new GetInvocationImpl();
        invocation.structBuilder.addStructField("id", id);
        return invocation;
    }

    private class GetInvocationImpl extends Call<com.vmware.nsx.model.TransportNode> implements GetInvocation {
        private GetInvocationImpl() {
            super("get", TransportNodesDefinitions.__getInput, TransportNodesDefinitions.__getOutput);
        }
    }

    @Override
    public DeleteInvocation delete(String transportNodeId) {
        DeleteInvocationImpl invocation = new DeleteInvocationImpl();
        invocation.structBuilder.addStructField("transport_node_id", transportNodeId);
        return invocation;
    }

    /**
     * Call<Void> matches the VoidType output of delete, so the completed future carries no value.
     */
    private class DeleteInvocationImpl extends Call<Void> implements DeleteInvocation {
        private DeleteInvocationImpl() {
            super("delete", TransportNodesDefinitions.__deleteInput, TransportNodesDefinitions.__deleteOutput);
        }

        @Override
        public DeleteInvocation force(Boolean force) {
            structBuilder.addStructField("force", force);
            return this;
        }

        @Override
        public DeleteInvocation unprepareHost(Boolean unprepareHost) {
            structBuilder.addStructField("unprepare_host", unprepareHost);
            return this;
        }
    }

    @Override
    public ResyncHostConfigInvocation resyncHostConfig(String id) {
        ResyncHostConfigInvocationImpl invocation = new ResyncHostConfigInvocationImpl();
        invocation.structBuilder.addStructField("id", id);
        return invocation;
    }

    private class ResyncHostConfigInvocationImpl extends Call<Void> implements ResyncHostConfigInvocation {
        private ResyncHostConfigInvocationImpl() {
            // The operation name goes into the method id exactly as written here. It is in snake
            // case, not the form of the Java method name.
            super("resync_host_config", TransportNodesDefinitions.__resyncHostConfigInput, TransportNodesDefinitions.__resyncHostConfigOutput);
        }
    }

    @Override
    public RefreshNodeConfigurationInvocation refreshNodeConfiguration(String transportNodeId) {
        RefreshNodeConfigurationInvocationImpl invocation = new RefreshNodeConfigurationInvocationImpl();
        invocation.structBuilder.addStructField("transport_node_id", transportNodeId);
        return invocation;
    }

    private class RefreshNodeConfigurationInvocationImpl extends Call<Void> implements RefreshNodeConfigurationInvocation {
        private RefreshNodeConfigurationInvocationImpl() {
            super("refresh_node_configuration", TransportNodesDefinitions.__refreshNodeConfigurationInput, TransportNodesDefinitions.__refreshNodeConfigurationOutput);
        }
    }

    @Override
    public UpdatemaintenancemodeInvocation updatemaintenancemode(String transportNodeId) {
        UpdatemaintenancemodeInvocationImpl invocation = new UpdatemaintenancemodeInvocationImpl();
        invocation.structBuilder.addStructField("transport_node_id", transportNodeId);
        return invocation;
    }

    private class UpdatemaintenancemodeInvocationImpl extends Call<Void> implements UpdatemaintenancemodeInvocation {
        private UpdatemaintenancemodeInvocationImpl() {
            // This operation name is written as one lowercase word, unlike the snake case names of
            // the other operations. It is used as is in the method id.
            super("updatemaintenancemode", TransportNodesDefinitions.__updatemaintenancemodeInput, TransportNodesDefinitions.__updatemaintenancemodeOutput);
        }

        @Override
        public UpdatemaintenancemodeInvocation action(String action) {
            structBuilder.addStructField("action", action);
            return this;
        }
    }

    @Override
    public UpdateInvocation update(String id, com.vmware.nsx.model.TransportNode newRecord) {
        UpdateInvocationImpl invocation = new UpdateInvocationImpl();
        // Both required arguments are recorded here. esxMgmtIfMigrationDest and ifId stay unset
        // unless their setters are called.
        invocation.structBuilder.addStructField("id", id);
        invocation.structBuilder.addStructField("new_record", newRecord);
        return invocation;
    }

    private class UpdateInvocationImpl extends Call<com.vmware.nsx.model.TransportNode> implements UpdateInvocation {
        private UpdateInvocationImpl() {
            super("update", TransportNodesDefinitions.__updateInput, TransportNodesDefinitions.__updateOutput);
        }

        @Override
        public UpdateInvocation esxMgmtIfMigrationDest(String esxMgmtIfMigrationDest) {
            structBuilder.addStructField("esx_mgmt_if_migration_dest", esxMgmtIfMigrationDest);
            return this;
        }

        @Override
        public UpdateInvocation ifId(String ifId) {
            structBuilder.addStructField("if_id", ifId);
            return this;
        }
    }

    /**
     * One call of an operation: its method ids, input builder, output type and the errors it
     * declares. Nothing is sent until invoke is called.
     */
    private class Call<T> {
        /**
         * Built once per invocation. It holds the method ids, the input and output types, and the
         * declared errors.
         */
        final StubParameters stubParameters;
        final StructValueBuilder structBuilder;

        /**
         * Every operation of this service declares the same six standard errors through this
         * shared constructor.
         */
        Call(String operation, StructType inputType, Type outputType) {
            // The second id, with "$task" appended, names the task form of the operation. invoke
            // only sends through getMethodId.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, operation), new MethodIdentifier(ifaceId, operation + "$task"),
                    inputType, outputType,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                            .build());
            // The builder is made against inputType, so the field names added by the outer methods
            // are the names declared in that structure.
            this.structBuilder = new StructValueBuilder(inputType, converter);
        }

        /**
         * Nothing records that a call was sent. Each invoke sends the builder's current contents
         * again.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> result = new CompletableFuture<T>();
            // The callback completes result with either the output or the error, which bridges the
            // provider's callback style to a future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(result);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // The returned stage completes when the reply arrives, not when this method returns.
            return new CompletionStageFuture<T>(result);
        }
    }
}
