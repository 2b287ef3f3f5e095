package com.vmware.nsx.fabric;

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
public class ComputeCollectionsStub extends Stub implements ComputeCollections {

    public ComputeCollectionsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // Every method id this stub sends is built from this service id.
        super(apiProvider, converter, new InterfaceIdentifier(ComputeCollectionsTypes._VAPI_SERVICE_ID), config);
    }

    public ComputeCollectionsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with no type converter.
        this(apiProvider, null, config);
    }

    @Override
    public CreateInvocation create(String computeCollectionId) {
        CreateInvocationImpl invocation = new CreateInvocationImpl();
        // The required id is set when the invocation is created. The key must be the field name
        // declared in the create input.
        invocation.structBuilder.addStructField("compute_collection_id", computeCollectionId);
        return invocation;
    }

    private class CreateInvocationImpl extends Call<Void> implements CreateInvocation {
        private CreateInvocationImpl() {
            super("create", ComputeCollectionsDefinitions.__createInput, ComputeCollectionsDefinitions.__createOutput);
        }

        @Override
        public CreateInvocation action(String action) {
            // Optional. Returns the same invocation, so calls chain before invoke.
            structBuilder.addStructField("action", action);
            return this;
        }
    }

    @Override
    public GetInvocation get(String computeCollectionId) {
        GetInvocationImpl invocation = new GetInvocationImpl();
        // The only get input is set here, so the invocation needs nothing more before invoke.
        invocation.structBuilder.addStructField("compute_collection_id", computeCollectionId);
        return invocation;
    }

    private class GetInvocationImpl extends Call<com.vmware.nsx.model.ComputeCollection> implements GetInvocation {
        private GetInvocationImpl() {
            super("get", ComputeCollectionsDefinitions.__getInput, ComputeCollectionsDefinitions.__getOutput);
        }
    }

    @Override
    public ListInvocation list() {
        // list has no required parameters. Any filters come from the setters below, each writing
        // one optional field by name.
        ListInvocationImpl invocation = new ListInvocationImpl();
        return invocation;
    }

    private class ListInvocationImpl extends Call<com.vmware.nsx.model.ComputeCollectionListResult> implements ListInvocation {
        private ListInvocationImpl() {
            super("list", ComputeCollectionsDefinitions.__listInput, ComputeCollectionsDefinitions.__listOutput);
        }

        @Override
        public ListInvocation cmLocalId(String cmLocalId) {
            structBuilder.addStructField("cm_local_id", cmLocalId);
            return this;
        }

        @Override
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation datacenterExternalId(String datacenterExternalId) {
            structBuilder.addStructField("datacenter_external_id", datacenterExternalId);
            return this;
        }

        @Override
        public ListInvocation discoveredNodeId(String discoveredNodeId) {
            structBuilder.addStructField("discovered_node_id", discoveredNodeId);
            return this;
        }

        @Override
        public ListInvocation displayName(String displayName) {
            structBuilder.addStructField("display_name", displayName);
            return this;
        }

        @Override
        public ListInvocation externalId(String externalId) {
            structBuilder.addStructField("external_id", externalId);
            return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation nodeId(String nodeId) {
            structBuilder.addStructField("node_id", nodeId);
            return this;
        }

        @Override
        public ListInvocation originId(String originId) {
            structBuilder.addStructField("origin_id", originId);
            return this;
        }

        @Override
        public ListInvocation originType(String originType) {
            structBuilder.addStructField("origin_type", originType);
            return this;
        }

        @Override
        public ListInvocation ownerId(String ownerId) {
            structBuilder.addStructField("owner_id", ownerId);
            return this;
        }

        @Override
        public ListInvocation pageSize(Long pageSize) {
            // A Long goes into the IntegerType field page_size.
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
    }

    /**
     * One call of an operation: its method ids, input builder, output type and the errors it
     * declares. Nothing is sent until invoke is called.
     */
    private class Call<T> {
        final StubParameters stubParameters;
        final StructValueBuilder structBuilder;

        Call(String operation, StructType inputType, Type outputType) {
            // The method ids are the operation name and that name with "$task" appended. The six
            // standard errors are declared by lazy reference.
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
            // Each invocation owns this builder. Its setters write into it until invoke sends what
            // it holds.
            this.structBuilder = new StructValueBuilder(inputType, converter);
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback completes this future when the reply or error arrives. Each call of
            // invoke sends the builder's current fields again.
            CompletableFuture<T> result = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(result);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(result);
        }
    }
}
