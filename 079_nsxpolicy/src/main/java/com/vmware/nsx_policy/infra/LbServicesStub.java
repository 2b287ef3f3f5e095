package com.vmware.nsx_policy.infra;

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
public class LbServicesStub extends Stub implements LbServices {

    public LbServicesStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier(LbServicesTypes._VAPI_SERVICE_ID), config);
    }

    public LbServicesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public ListInvocation list() {
        ListInvocationImpl invocation = new ListInvocationImpl();
        return invocation;
    }

    private class ListInvocationImpl extends Call<com.vmware.nsx_policy.model.LBServiceListResult> implements ListInvocation {
        private ListInvocationImpl() {
            super("list", LbServicesDefinitions.__listInput, LbServicesDefinitions.__listOutput);
        }

        @Override
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
    }

    @Override
    public PatchInvocation patch(String id, com.vmware.nsx_policy.model.LBService newRecord) {
        PatchInvocationImpl invocation = new PatchInvocationImpl();
        invocation.structBuilder.addStructField("id", id);
        invocation.structBuilder.addStructField("new_record", newRecord);
        return invocation;
    }

    private class PatchInvocationImpl extends Call<Void> implements PatchInvocation {
        private PatchInvocationImpl() {
            super("patch", LbServicesDefinitions.__patchInput, LbServicesDefinitions.__patchOutput);
        }
    }

    @Override
    public GetInvocation get(String id) {
        GetInvocationImpl invocation = new GetInvocationImpl();
        invocation.structBuilder.addStructField("id", id);
        return invocation;
    }

    private class GetInvocationImpl extends Call<com.vmware.nsx_policy.model.LBService> implements GetInvocation {
        private GetInvocationImpl() {
            super("get", LbServicesDefinitions.__getInput, LbServicesDefinitions.__getOutput);
        }
    }

    @Override
    public UpdateInvocation update(String displayName, com.vmware.nsx_policy.model.LBService newRecord) {
        UpdateInvocationImpl invocation = new UpdateInvocationImpl();
        invocation.structBuilder.addStructField("id", displayName);
        invocation.structBuilder.addStructField("new_record", newRecord);
        return invocation;
    }

    private class UpdateInvocationImpl extends Call<com.vmware.nsx_policy.model.LBService> implements UpdateInvocation {
        private UpdateInvocationImpl() {
            super("update", LbServicesDefinitions.__updateInput, LbServicesDefinitions.__updateOutput);
        }
    }

    @Override
    public DeleteInvocation delete(String id) {
        DeleteInvocationImpl invocation = new DeleteInvocationImpl();
        invocation.structBuilder.addStructField("id", id);
        return invocation;
    }

    private class DeleteInvocationImpl extends Call<Void> implements DeleteInvocation {
        private DeleteInvocationImpl() {
            super("delete", LbServicesDefinitions.__deleteInput, LbServicesDefinitions.__deleteOutput);
        }

        @Override
        public DeleteInvocation force(Boolean force) {
            structBuilder.addStructField("force", force);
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
            this.structBuilder = new StructValueBuilder(inputType, converter);
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> result = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(result);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(result);
        }
    }
}
