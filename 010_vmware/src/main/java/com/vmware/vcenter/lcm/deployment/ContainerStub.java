package com.vmware.vcenter.lcm.deployment;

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
 * Client-side implementation of Container that sends every call through the given API provider.
 * Calls are always asynchronous and return a CompletionStageFuture rather than blocking.
 */
public class ContainerStub extends com.vmware.vapi.internal.bindings.Stub implements
        Container {
    /**
     * Constructs a client-side stub for a given API provider
     *
     * @param provider
     *            API provider representing the target runtime
     * @param stubConfig
     *            stub configuration object
     */
    public ContainerStub(ApiProvider provider, StubConfigurationBase stubConfig) {
        // Delegates with a null converter. The Stub base class receives the null unchanged.
        this(provider, null, stubConfig);
    }

    /**
     * Constructs a client-side stub for a given API provider
     *
     * @param provider
     *            API provider representing the target runtime
     * @param converter
     *            type convertor
     * @param stubConfig
     *            stub configuration object
     */
    public ContainerStub(ApiProvider provider, TypeConverter converter,
                                                StubConfigurationBase stubConfig) {
        // Method identifiers in ConnectInvocationImpl are built from this interface identifier, so
        // changing the service id changes every method id sent to the server.
        super(provider, converter, new InterfaceIdentifier(
          ContainerTypes._VAPI_SERVICE_ID), stubConfig);
    }

    /**
     * Creates an invocation that fetches the location configuration for the
     * given connection parameters.
     *
     * @param location connection parameters for the remote vCenter instance
     * @see LocationConfig
     */
    public Container.ConnectInvocation connect(ContainerTypes.Connection location) {
        // Nothing is sent here. The location is captured into the input structure now, and the
        // request goes out only when invoke is called on the returned object.
        return new ConnectInvocationImpl(location);
    }

    /**
     * Shared helper that runs one prepared operation. T is the type the server's answer is
     * converted to.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder  structBuilder;

        /**
         * Invoker for asynchronous operation implementation constructor that
         * initializes instance variable
         *
         * @param stubParameters
         *            stub parameters
         * @param structBuilder
         *            structure builder
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
        * Invokes the operation
        *
        * @param invocationConfig
        *            Optional invocation settings
        * @return {@link com.vmware.vapi.bindings.CompletionStageFuture} of generic type T describes the answer from
         * server for the operation
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback completes this future when the server answers or fails. The wrapper is
            // returned at once, before any answer arrives.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder, invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<>(res);
        }

        /**
         * Invokes the operation as a task
         *
         * @param invocationConfig
         *            Optional invocation settings
         * @return {@link com.vmware.vapi.bindings.CompletionStageFuture} of generic type T describes the
         * result of the task
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // In the task form the server answers with a task identifier string. The real output
            // type is handed to the callback so that the task's eventual result can be converted
            // to T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            // Uses the separate task method id and declares StringType as the immediate output,
            // matching the identifier string the task callback expects.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder, invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }
    private class ConnectInvocationImpl implements Container.ConnectInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder  structBuilder;

        /**
         * Prepares the parameters and input structure of the connect operation.
         *
         * @param location connection parameters for the remote vCenter instance
         * @see LocationConfig
         */
        private ConnectInvocationImpl(ContainerTypes.Connection location) {
            // Two identifiers are registered: "connect" for the direct call and "connect$task" for
            // the task form used by invokeTask. The throws clause lists the standard
            // unauthenticated, unauthorized and error structures. These are resolved through
            // TypeReference only when needed.
            stubParameters = new StubParameters(
            new MethodIdentifier(
              ContainerStub.this.ifaceId, "connect"),
            new MethodIdentifier(
              ContainerStub.this.ifaceId, "connect$task"), ContainerDefinitions.__connectInput,
            ContainerDefinitions.__connectOutput,
            new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() {
      @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
        }
    })
            .add(new TypeReference<StructType>() {
      @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
        }
    })
            .add(new TypeReference<StructType>() {
      @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.error;
        }
    })
            .build());
            // The field name "location" must match the field in
            // ContainerDefinitions.__connectInput, or the input structure will not line up with
            // the definition.
            structBuilder = new StructValueBuilder(ContainerDefinitions.__connectInput, converter);
            structBuilder.addStructField("location", location);
        }

        /**
         * Invokes the operation
         *
         * @return {@link com.vmware.vapi.bindings.CompletionStageFuture}<{@link com.vmware.vcenter.lcm.deployment.ContainerTypes.LocationConfig}
         * > describes the answer from
         * server for the operation
         */
        @Override
        public CompletionStageFuture<LocationConfig> invoke() {
            // A null configuration means the call is made with no extra invocation settings.
            return invoke(null);
        }

        /**
         * Invokes the operation
         *
         * @param invocationConfig
         *            Optional invocation settings
         * @return {@link com.vmware.vapi.bindings.CompletionStageFuture}<{@link com.vmware.vcenter.lcm.deployment.ContainerTypes.LocationConfig}
         * > describes the answer from
         * server for the operation
         */
        @Override
        public CompletionStageFuture<LocationConfig> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is made per call, but the structure builder is shared. Invoking the
            // same invocation object twice therefore sends the same input twice.
            return new Invoker<LocationConfig>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }
}
