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
public class NodeStub extends Stub implements Node {

    /**
     * Every method id of this stub is built on the interface id taken from
     * NodeTypes._VAPI_SERVICE_ID. The converter reaches every StructValueBuilder this stub
     * creates.
     */
    public NodeStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier(NodeTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * Leaves the converter null. That null reaches every StructValueBuilder this stub creates.
     */
    public NodeStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Each call builds a new invocation, and nothing is sent until its invoke is called.
     */
    @Override
    public GetInvocation get() {
        GetInvocationImpl invocation = new GetInvocationImpl();
        return invocation;
    }

    /**
     * The type argument must match NodeDefinitions.__getOutput, which resolves to the
     * nodeProperties structure.
     */
    private class GetInvocationImpl extends Call<com.vmware.nsx.model.NodeProperties> implements GetInvocation {
        private GetInvocationImpl() {
            // The operation name becomes the method id, so it must match the service's operation
            // names exactly.
            super("get", NodeDefinitions.__getInput, NodeDefinitions.__getOutput);
        }
    }

    @Override
    public RestartInvocation restart() {
        RestartInvocationImpl invocation = new RestartInvocationImpl();
        return invocation;
    }

    /**
     * Void pairs with the VoidType output of restart.
     */
    private class RestartInvocationImpl extends Call<Void> implements RestartInvocation {
        private RestartInvocationImpl() {
            super("restart", NodeDefinitions.__restartInput, NodeDefinitions.__restartOutput);
        }
    }

    @Override
    public SetCoredumpConfigInvocation setCoredumpConfig(com.vmware.nsx.model.CoreDumpConfig coreDumpConfig) {
        SetCoredumpConfigInvocationImpl invocation = new SetCoredumpConfigInvocationImpl();
        // The argument is stored in the builder when the invocation is created, so later changes
        // to the object before invoke may or may not show.
        invocation.structBuilder.addStructField("core_dump_config", coreDumpConfig);
        return invocation;
    }

    private class SetCoredumpConfigInvocationImpl extends Call<Void> implements SetCoredumpConfigInvocation {
        private SetCoredumpConfigInvocationImpl() {
            // The input type used here must carry a "core_dump_config" field, or the name added
            // above has no declared field.
            super("set_coredump_config", NodeDefinitions.__setCoredumpConfigInput, NodeDefinitions.__setCoredumpConfigOutput);
        }
    }

    @Override
    public SetSystemTimeInvocation setSystemTime(com.vmware.nsx.model.NodeTime nodeTime) {
        SetSystemTimeInvocationImpl invocation = new SetSystemTimeInvocationImpl();
        // The field name must equal the key in NodeDefinitions.__setSystemTimeInput.
        invocation.structBuilder.addStructField("node_time", nodeTime);
        return invocation;
    }

    private class SetSystemTimeInvocationImpl extends Call<Void> implements SetSystemTimeInvocation {
        private SetSystemTimeInvocationImpl() {
            super("set_system_time", NodeDefinitions.__setSystemTimeInput, NodeDefinitions.__setSystemTimeOutput);
        }
    }

    @Override
    public ShutdownInvocation shutdown() {
        ShutdownInvocationImpl invocation = new ShutdownInvocationImpl();
        return invocation;
    }

    private class ShutdownInvocationImpl extends Call<Void> implements ShutdownInvocation {
        private ShutdownInvocationImpl() {
            super("shutdown", NodeDefinitions.__shutdownInput, NodeDefinitions.__shutdownOutput);
        }
    }

    @Override
    public UpdateInvocation update(com.vmware.nsx.model.NodeProperties nodeProperties) {
        UpdateInvocationImpl invocation = new UpdateInvocationImpl();
        // The field name must equal the key in NodeDefinitions.__updateInput.
        invocation.structBuilder.addStructField("node_properties", nodeProperties);
        return invocation;
    }

    /**
     * Update both sends and returns NodeProperties.
     */
    private class UpdateInvocationImpl extends Call<com.vmware.nsx.model.NodeProperties> implements UpdateInvocation {
        private UpdateInvocationImpl() {
            super("update", NodeDefinitions.__updateInput, NodeDefinitions.__updateOutput);
        }
    }

    /**
     * One call of an operation: its method ids, input builder, output type and the errors it
     * declares. Nothing is sent until invoke is called.
     */
    private class Call<T> {
        /**
         * Both fields are set once per call, in the constructor.
         */
        final StubParameters stubParameters;
        final StructValueBuilder structBuilder;

        Call(String operation, StructType inputType, Type outputType) {
            // Two method ids are built from one name. For example, "set_coredump_config" also gets
            // "set_coredump_config$task". Every operation of this stub declares the same six
            // standard errors.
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
            // The builder uses the same input type given to StubParameters, so the added fields
            // and the declared input stay in step.
            this.structBuilder = new StructValueBuilder(inputType, converter);
        }

        /**
         * Each invoke makes a new future but reuses the same builder. Invoking one call twice
         * sends the same fields twice.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> result = new CompletableFuture<T>();
            // The callback completes this future once the asynchronous call finishes. The method
            // itself returns before the result is available.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(result);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(result);
        }
    }
}
