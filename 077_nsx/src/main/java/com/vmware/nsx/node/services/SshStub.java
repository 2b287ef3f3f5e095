package com.vmware.nsx.node.services;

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
public class SshStub extends Stub implements Ssh {

    /**
     * The interface id comes from the service id string, and every method id below is built on it.
     */
    public SshStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier(SshTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * This is the same stub with a null type converter.
     */
    public SshStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public ClearBannerInvocation clearBanner() {
        // Each call gets a new invocation, so input fields set on one never reach another.
        ClearBannerInvocationImpl invocation = new ClearBannerInvocationImpl();
        return invocation;
    }

    /**
     * The output type is Void, because clear_banner answers with no value.
     */
    private class ClearBannerInvocationImpl extends Call<Void> implements ClearBannerInvocation {
        private ClearBannerInvocationImpl() {
            // Operation names are snake case, unlike the Java method names, and are joined to the
            // interface id, so they must match the service.
            super("clear_banner", SshDefinitions.__clearBannerInput, SshDefinitions.__clearBannerOutput);
        }
    }

    @Override
    public GetInvocation get() {
        GetInvocationImpl invocation = new GetInvocationImpl();
        return invocation;
    }

    private class GetInvocationImpl extends Call<com.vmware.nsx.model.NodeSshServiceProperties> implements GetInvocation {
        private GetInvocationImpl() {
            super("get", SshDefinitions.__getInput, SshDefinitions.__getOutput);
        }
    }

    @Override
    public RemoveHostFingerprintInvocation removeHostFingerprint(com.vmware.nsx.model.KnownHostParameter knownHostParameter) {
        RemoveHostFingerprintInvocationImpl invocation = new RemoveHostFingerprintInvocationImpl();
        // The key must match the input field that SshDefinitions declares for
        // remove_host_fingerprint.
        invocation.structBuilder.addStructField("known_host_parameter", knownHostParameter);
        return invocation;
    }

    /**
     * The output type is Void, because remove_host_fingerprint answers with no value.
     */
    private class RemoveHostFingerprintInvocationImpl extends Call<Void> implements RemoveHostFingerprintInvocation {
        private RemoveHostFingerprintInvocationImpl() {
            super("remove_host_fingerprint", SshDefinitions.__removeHostFingerprintInput, SshDefinitions.__removeHostFingerprintOutput);
        }
    }

    @Override
    public RestartInvocation restart() {
        RestartInvocationImpl invocation = new RestartInvocationImpl();
        return invocation;
    }

    private class RestartInvocationImpl extends Call<com.vmware.nsx.model.NodeServiceStatusProperties> implements RestartInvocation {
        private RestartInvocationImpl() {
            super("restart", SshDefinitions.__restartInput, SshDefinitions.__restartOutput);
        }
    }

    @Override
    public StartInvocation start() {
        StartInvocationImpl invocation = new StartInvocationImpl();
        return invocation;
    }

    private class StartInvocationImpl extends Call<com.vmware.nsx.model.NodeServiceStatusProperties> implements StartInvocation {
        private StartInvocationImpl() {
            super("start", SshDefinitions.__startInput, SshDefinitions.__startOutput);
        }
    }

    @Override
    public StopInvocation stop() {
        StopInvocationImpl invocation = new StopInvocationImpl();
        return invocation;
    }

    private class StopInvocationImpl extends Call<com.vmware.nsx.model.NodeServiceStatusProperties> implements StopInvocation {
        private StopInvocationImpl() {
            super("stop", SshDefinitions.__stopInput, SshDefinitions.__stopOutput);
        }
    }

    @Override
    public UpdateInvocation update(com.vmware.nsx.model.NodeSshServiceProperties nodeSshServiceProperties) {
        UpdateInvocationImpl invocation = new UpdateInvocationImpl();
        // The key must match the input field that SshDefinitions declares for update.
        invocation.structBuilder.addStructField("node_ssh_service_properties", nodeSshServiceProperties);
        return invocation;
    }

    private class UpdateInvocationImpl extends Call<com.vmware.nsx.model.NodeSshServiceProperties> implements UpdateInvocation {
        private UpdateInvocationImpl() {
            super("update", SshDefinitions.__updateInput, SshDefinitions.__updateOutput);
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
            // The second id appends "$task" and names the task form of the same operation. The six
            // standard errors listed are the only ones this call declares.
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
            // The builder follows the input struct, so field names added later must be keys of
            // that struct.
            this.structBuilder = new StructValueBuilder(inputType, converter);
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback is made from this future, so the outcome or error reaches the caller
            // through it and not through a return value here.
            CompletableFuture<T> result = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(result);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(result);
        }
    }
}
