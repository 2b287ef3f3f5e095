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
public class UpgradeStub extends Stub implements Upgrade {

    public UpgradeStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier(UpgradeTypes._VAPI_SERVICE_ID), config);
    }

    public UpgradeStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public AbortPreUpgradeChecksInvocation abortPreUpgradeChecks() {
        AbortPreUpgradeChecksInvocationImpl invocation = new AbortPreUpgradeChecksInvocationImpl();
        return invocation;
    }

    private class AbortPreUpgradeChecksInvocationImpl extends Call<Void> implements AbortPreUpgradeChecksInvocation {
        private AbortPreUpgradeChecksInvocationImpl() {
            super("abort_pre_upgrade_checks", UpgradeDefinitions.__abortPreUpgradeChecksInput, UpgradeDefinitions.__abortPreUpgradeChecksOutput);
        }
    }

    @Override
    public ExecutePostUpgradeChecksInvocation executePostUpgradeChecks(String upgradeId) {
        ExecutePostUpgradeChecksInvocationImpl invocation = new ExecutePostUpgradeChecksInvocationImpl();
        invocation.structBuilder.addStructField("upgrade_id", upgradeId);
        return invocation;
    }

    private class ExecutePostUpgradeChecksInvocationImpl extends Call<Void> implements ExecutePostUpgradeChecksInvocation {
        private ExecutePostUpgradeChecksInvocationImpl() {
            super("execute_post_upgrade_checks", UpgradeDefinitions.__executePostUpgradeChecksInput, UpgradeDefinitions.__executePostUpgradeChecksOutput);
        }
    }

    @Override
    public ExecutePreUpgradeChecksInvocation executePreUpgradeChecks() {
        ExecutePreUpgradeChecksInvocationImpl invocation = new ExecutePreUpgradeChecksInvocationImpl();
        return invocation;
    }

    private class ExecutePreUpgradeChecksInvocationImpl extends Call<Void> implements ExecutePreUpgradeChecksInvocation {
        private ExecutePreUpgradeChecksInvocationImpl() {
            super("execute_pre_upgrade_checks", UpgradeDefinitions.__executePreUpgradeChecksInput, UpgradeDefinitions.__executePreUpgradeChecksOutput);
        }

        @Override
        public ExecutePreUpgradeChecksInvocation componentType(String componentType) {
            structBuilder.addStructField("component_type", componentType);
            return this;
        }

        @Override
        public ExecutePreUpgradeChecksInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ExecutePreUpgradeChecksInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ExecutePreUpgradeChecksInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ExecutePreUpgradeChecksInvocation runOnlyImplicitPreChecks(Boolean runOnlyImplicitPreChecks) {
            structBuilder.addStructField("run_only_implicit_pre_checks", runOnlyImplicitPreChecks);
            return this;
        }

        @Override
        public ExecutePreUpgradeChecksInvocation runOnlyOnEnabledGroups(Boolean runOnlyOnEnabledGroups) {
            structBuilder.addStructField("run_only_on_enabled_groups", runOnlyOnEnabledGroups);
            return this;
        }

        @Override
        public ExecutePreUpgradeChecksInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ExecutePreUpgradeChecksInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
    }

    @Override
    public RollbackInvocation rollback(String upgradeId) {
        RollbackInvocationImpl invocation = new RollbackInvocationImpl();
        invocation.structBuilder.addStructField("upgrade_id", upgradeId);
        return invocation;
    }

    private class RollbackInvocationImpl extends Call<Void> implements RollbackInvocation {
        private RollbackInvocationImpl() {
            super("rollback", UpgradeDefinitions.__rollbackInput, UpgradeDefinitions.__rollbackOutput);
        }
    }

    @Override
    public UpgradeUcInvocation upgradeUc() {
        UpgradeUcInvocationImpl invocation = new UpgradeUcInvocationImpl();
        return invocation;
    }

    private class UpgradeUcInvocationImpl extends Call<Void> implements UpgradeUcInvocation {
        private UpgradeUcInvocationImpl() {
            super("upgrade_uc", UpgradeDefinitions.__upgradeUcInput, UpgradeDefinitions.__upgradeUcOutput);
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
