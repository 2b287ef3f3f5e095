package com.vmware.esx.settings.clusters.software.alternative_images.software;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * The class that implements the operations in <i>HardwareSupport</i>
 * service.
 */
public class HardwareSupportStub
        extends com.vmware.vapi.internal.bindings.Stub
        implements HardwareSupport {
    /**
     * Constructor to be used when building stub based on the specified
     * connector.
     *
     * This constructor will create a stub with the default serialization
     * format of the service protocol
     *
     * @param apiProvider An API provider which will be used to make the
     *     invocation.
     * @param config Stub configuration.
     */
    public HardwareSupportStub(ApiProvider apiProvider,
                         StubConfigurationBase config) {
       // A null type converter selects the default serialization format of the service protocol.
       // All other setup is done by the three-argument constructor.
       this(apiProvider, null, config);
    }

    /**
     * Constructor to be used when building stub based on the specified
     * connector.
     *
     * This constructor will create a stub with the specified serialization
     * format
     *
     * @param apiProvider An API provider which will be used to make the
     *     invocation.
     * @param typeConverter A type converter instance that must be used to
     *     serialize and deserialize the method parameters and the result.
     * @param config Stub configuration.
     */
    public HardwareSupportStub(ApiProvider apiProvider,
                         TypeConverter typeConverter,
                         StubConfigurationBase config) {
       // This identifier must equal _VAPI_SERVICE_ID in HardwareSupportTypes. The get and get$task
       // method identifiers below are built from it through ifaceId.
       super(apiProvider,
             typeConverter,
             new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.esx.settings.clusters.software.alternative_images.software.hardware_support"),
             config);
    }


    /**
     * @return com.vmware.esx.settings.clusters.software.alternative_images.software.HardwareSupport.GetInvocation
     */
    public HardwareSupport.GetInvocation get(
            final java.lang.String cluster, 
            final java.lang.String image) {
        // This only captures the two arguments. No remote call is made until invoke is called on
        // the returned object.
        return new GetInvocationImpl(
            cluster, 
            image);
    }
    /**
     * Class that implements the <i>get</i> operation invocation.
     */
    private class GetInvocationImpl
            implements HardwareSupport.GetInvocation {
        /**
         * Stub parameters.
         */
        private StubParameters stubParameters;
        /**
         * Struct builder.
         */
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
            final java.lang.String cluster, 
            final java.lang.String image) {
            // The plain method and its task variant, suffixed $task, share one input type, output
            // type and throws clause. Each error struct is wrapped in a TypeReference, so it is
            // looked up only when resolve is called, not while this invocation is built.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    HardwareSupportDefinitions.__getInput,
                    HardwareSupportDefinitions.__getOutput,
                    /* Begin errors processing block */
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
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
                    .build()
                    /* End errors processing block */
            );
            // The builder is bound to the input type, so the names given here must be exactly the
            // field names declared in HardwareSupportDefinitions.__getInput. The arguments are
            // handed to the builder as given.
            this.structBuilder = new StructValueBuilder(stubParameters.getInputType(), converter);
            this.structBuilder.addStructField("cluster", cluster);
            this.structBuilder.addStructField("image", image);
        }
        /**
        * Execute operation <i>get</i>
        *
        * @return com.vmware.esx.settings.HardwareSupportInfo
        * @throws com.vmware.vapi.std.errors.Error 
        *         if any error occurs during the invocation.
        */
        public CompletionStageFuture<com.vmware.esx.settings.HardwareSupportInfo> invoke() {
            // This makes the same call with a null InvocationConfig. How null is treated is left
            // to invokeMethodAsync.
            return invoke(null);
        }

        /**
        * Execute operation <i>get</i>
        *
        * @param config InvocationConfig instance that configures the execution.
        * @return com.vmware.esx.settings.HardwareSupportInfo
        * @throws com.vmware.vapi.std.errors.Error 
        *         if any error occurs during the invocation.
        */
        public CompletionStageFuture<com.vmware.esx.settings.HardwareSupportInfo> invoke(
        com.vmware.vapi.bindings.client.InvocationConfig config)  {
            // A new Invoker is made per call, but the struct builder is shared. Repeated invoke
            // calls on one invocation therefore send the same cluster and image.
            return (new Invoker<com.vmware.esx.settings.HardwareSupportInfo>(stubParameters, structBuilder))
               .invoke(config);
        }

    }
    /**
     * Class that initiates the operation execution and processes the result.
     *
     * @param <T> Result type
     */
    private class Invoker<T> {
        /**
         * Stub parameters
         */
        private StubParameters stubParameters;
        /**
         * Struct builder.
         */
        private StructValueBuilder structBuilder;

        /**
         * Constructor.
         *
         * @param stubParameters Stub parameters.
         * @param structBuilder Struct builder.
         */
        Invoker(final StubParameters stubParameters, final StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;              
            this.structBuilder = structBuilder;
        }

        /**
         * Executes the <i>operationName</i> operation.
         *
         * @param config InvocationConfig instance that configures the
         *               invocation.
         *
         * @return the result of the operation invocation.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // This method never completes the future itself. Only the callback built from it does,
            // with either the result or an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // This uses the plain method id and the real output type, so the callback is given a
            // value of type T.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * In the task variant, the remote call is typed to return a string. The callback gets the
         * real output type separately, so it can produce a Task of T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
