package com.vmware.nsx_policy.infra.tier_1s;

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
public class LocaleServicesStub extends Stub implements LocaleServices {

    public LocaleServicesStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier(LocaleServicesTypes._VAPI_SERVICE_ID), config);
    }

    public LocaleServicesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public ListInvocation list(String tier1Id) {
        ListInvocationImpl invocation = new ListInvocationImpl();
        invocation.structBuilder.addStructField("tier1_id", tier1Id);
        return invocation;
    }

    private class ListInvocationImpl extends Call<com.vmware.nsx_policy.model.LocaleServicesListResult> implements ListInvocation {
        private ListInvocationImpl() {
            super("list", LocaleServicesDefinitions.__listInput, LocaleServicesDefinitions.__listOutput);
        }

        @Override
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
    }

    @Override
    public GetInvocation get(String tier1Id, String localeServiceId) {
        GetInvocationImpl invocation = new GetInvocationImpl();
        invocation.structBuilder.addStructField("tier1_id", tier1Id);
        invocation.structBuilder.addStructField("locale_service_id", localeServiceId);
        return invocation;
    }

    private class GetInvocationImpl extends Call<com.vmware.nsx_policy.model.LocaleServices> implements GetInvocation {
        private GetInvocationImpl() {
            super("get", LocaleServicesDefinitions.__getInput, LocaleServicesDefinitions.__getOutput);
        }
    }

    @Override
    public DeleteInvocation delete(String tier1Id, String localeServiceId) {
        DeleteInvocationImpl invocation = new DeleteInvocationImpl();
        invocation.structBuilder.addStructField("tier1_id", tier1Id);
        invocation.structBuilder.addStructField("locale_service_id", localeServiceId);
        return invocation;
    }

    private class DeleteInvocationImpl extends Call<Void> implements DeleteInvocation {
        private DeleteInvocationImpl() {
            super("delete", LocaleServicesDefinitions.__deleteInput, LocaleServicesDefinitions.__deleteOutput);
        }
    }

    @Override
    public UpdateInvocation update(String tier1Id, String displayName, com.vmware.nsx_policy.model.LocaleServices newRecord) {
        UpdateInvocationImpl invocation = new UpdateInvocationImpl();
        invocation.structBuilder.addStructField("tier1_id", tier1Id);
        invocation.structBuilder.addStructField("locale_service_id", displayName);
        invocation.structBuilder.addStructField("new_record", newRecord);
        return invocation;
    }

    private class UpdateInvocationImpl extends Call<com.vmware.nsx_policy.model.LocaleServices> implements UpdateInvocation {
        private UpdateInvocationImpl() {
            super("update", LocaleServicesDefinitions.__updateInput, LocaleServicesDefinitions.__updateOutput);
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
