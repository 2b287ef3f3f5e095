package com.vmware.nsx.upgrade;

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
public class PlanStub extends Stub implements Plan {

    public PlanStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier(PlanTypes._VAPI_SERVICE_ID), config);
    }

    public PlanStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public ResetInvocation reset(String componentType) {
        ResetInvocationImpl invocation = new ResetInvocationImpl();
        invocation.structBuilder.addStructField("component_type", componentType);
        return invocation;
    }

    private class ResetInvocationImpl extends Call<Void> implements ResetInvocation {
        private ResetInvocationImpl() {
            super("reset", PlanDefinitions.__resetInput, PlanDefinitions.__resetOutput);
        }
    }

    @Override
    public StartInvocation start() {
        StartInvocationImpl invocation = new StartInvocationImpl();
        return invocation;
    }

    private class StartInvocationImpl extends Call<Void> implements StartInvocation {
        private StartInvocationImpl() {
            super("start", PlanDefinitions.__startInput, PlanDefinitions.__startOutput);
        }
    }

    @Override
    public PauseInvocation pause() {
        PauseInvocationImpl invocation = new PauseInvocationImpl();
        return invocation;
    }

    private class PauseInvocationImpl extends Call<Void> implements PauseInvocation {
        private PauseInvocationImpl() {
            super("pause", PlanDefinitions.__pauseInput, PlanDefinitions.__pauseOutput);
        }
    }

    @Override
    public Continue_Invocation continue_() {
        Continue_InvocationImpl invocation = new Continue_InvocationImpl();
        return invocation;
    }

    private class Continue_InvocationImpl extends Call<Void> implements Continue_Invocation {
        private Continue_InvocationImpl() {
            super("continue", PlanDefinitions.__continue_Input, PlanDefinitions.__continue_Output);
        }

        @Override
        public Continue_Invocation componentType(String componentType) {
            structBuilder.addStructField("component_type", componentType);
            return this;
        }

        @Override
        public Continue_Invocation skip(Boolean skip) {
            structBuilder.addStructField("skip", skip);
            return this;
        }
    }

    @Override
    public UpgradeSelectedUnitsInvocation upgradeSelectedUnits(com.vmware.nsx.model.UpgradeUnitList uList) {
        UpgradeSelectedUnitsInvocationImpl invocation = new UpgradeSelectedUnitsInvocationImpl();
        invocation.structBuilder.addStructField("u_list", uList);
        return invocation;
    }

    private class UpgradeSelectedUnitsInvocationImpl extends Call<Void> implements UpgradeSelectedUnitsInvocation {
        private UpgradeSelectedUnitsInvocationImpl() {
            super("upgrade_selected_units", PlanDefinitions.__upgradeSelectedUnitsInput, PlanDefinitions.__upgradeSelectedUnitsOutput);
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
