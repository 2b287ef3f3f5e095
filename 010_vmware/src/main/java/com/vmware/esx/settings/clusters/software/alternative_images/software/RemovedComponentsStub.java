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
 * The class that implements the operations in <i>RemovedComponents</i>
 * service.
 */
public class RemovedComponentsStub
        extends com.vmware.vapi.internal.bindings.Stub
        implements RemovedComponents {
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
    public RemovedComponentsStub(ApiProvider apiProvider,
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
    public RemovedComponentsStub(ApiProvider apiProvider,
                         TypeConverter typeConverter,
                         StubConfigurationBase config) {
       // This must equal _VAPI_SERVICE_ID in RemovedComponentsTypes. ifaceId is taken from this
       // value, and every method identifier in this class is built from it.
       super(apiProvider,
             typeConverter,
             new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.esx.settings.clusters.software.alternative_images.software.removed_components"),
             config);
    }


    /**
     * @return com.vmware.esx.settings.clusters.software.alternative_images.software.RemovedComponents.GetInvocation
     */
    public RemovedComponents.GetInvocation get(
            final java.lang.String cluster, 
            final java.lang.String image, 
            final java.lang.String component) {
        // This builds the get invocation from the three ids without any remote call. The call
        // happens on invoke.
        return new GetInvocationImpl(
            cluster, 
            image, 
            component);
    }
    /**
     * Class that implements the <i>get</i> operation invocation.
     */
    private class GetInvocationImpl
            implements RemovedComponents.GetInvocation {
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
            final java.lang.String image, 
            final java.lang.String component) {
            // get and get$task share __getInput, __getOutput and one throws clause. The six error
            // structs, including unsupported, are resolved lazily through TypeReference.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    RemovedComponentsDefinitions.__getInput,
                    RemovedComponentsDefinitions.__getOutput,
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
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                        }
                    })
                    .build()
                    /* End errors processing block */
            );
            // The builder is bound to __getInput, so cluster, image and component must use exactly
            // the field names declared there. They are also the names registered as path
            // variables.
            this.structBuilder = new StructValueBuilder(stubParameters.getInputType(), converter);
            this.structBuilder.addStructField("cluster", cluster);
            this.structBuilder.addStructField("image", image);
            this.structBuilder.addStructField("component", component);
        }
        /**
        * Execute operation <i>get</i>
        *
        * @return com.vmware.esx.settings.ComponentInfo
        * @throws com.vmware.vapi.std.errors.Error 
        *         if any error occurs during the invocation.
        */
        public CompletionStageFuture<com.vmware.esx.settings.ComponentInfo> invoke() {
            // This makes the same call with a null InvocationConfig. How null is treated is left
            // to invokeMethodAsync.
            return invoke(null);
        }

        /**
        * Execute operation <i>get</i>
        *
        * @param config InvocationConfig instance that configures the execution.
        * @return com.vmware.esx.settings.ComponentInfo
        * @throws com.vmware.vapi.std.errors.Error 
        *         if any error occurs during the invocation.
        */
        public CompletionStageFuture<com.vmware.esx.settings.ComponentInfo> invoke(
        com.vmware.vapi.bindings.client.InvocationConfig config)  {
            // A new Invoker is made per call over the shared builder, so each invoke resends the
            // same three ids.
            return (new Invoker<com.vmware.esx.settings.ComponentInfo>(stubParameters, structBuilder))
               .invoke(config);
        }

    }
    /**
     * @return com.vmware.esx.settings.clusters.software.alternative_images.software.RemovedComponents.ListInvocation
     */
    public RemovedComponents.ListInvocation list(
            final java.lang.String cluster, 
            final java.lang.String image) {
        // list takes no component id. Only cluster and image are captured.
        return new ListInvocationImpl(
            cluster, 
            image);
    }
    /**
     * Class that implements the <i>list</i> operation invocation.
     */
    private class ListInvocationImpl
            implements RemovedComponents.ListInvocation {
        /**
         * Stub parameters.
         */
        private StubParameters stubParameters;
        /**
         * Struct builder.
         */
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(
            final java.lang.String cluster, 
            final java.lang.String image) {
            // list and list$task share __listInput and __listOutput. The result is a map keyed by
            // component id, matching ListInvocation.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    RemovedComponentsDefinitions.__listInput,
                    RemovedComponentsDefinitions.__listOutput,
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
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                        }
                    })
                    .build()
                    /* End errors processing block */
            );
            // Only the two fields declared in __listInput are added. __listInput has no component
            // field.
            this.structBuilder = new StructValueBuilder(stubParameters.getInputType(), converter);
            this.structBuilder.addStructField("cluster", cluster);
            this.structBuilder.addStructField("image", image);
        }
        /**
        * Execute operation <i>list</i>
        *
        * @return java.util.Map<java.lang.String, com.vmware.esx.settings.ComponentInfo>
        * @throws com.vmware.vapi.std.errors.Error 
        *         if any error occurs during the invocation.
        */
        public CompletionStageFuture<java.util.Map<java.lang.String,com.vmware.esx.settings.ComponentInfo>> invoke() {
            // This makes the same call with a null InvocationConfig. How null is treated is left
            // to invokeMethodAsync.
            return invoke(null);
        }

        /**
        * Execute operation <i>list</i>
        *
        * @param config InvocationConfig instance that configures the execution.
        * @return java.util.Map<java.lang.String, com.vmware.esx.settings.ComponentInfo>
        * @throws com.vmware.vapi.std.errors.Error 
        *         if any error occurs during the invocation.
        */
        public CompletionStageFuture<java.util.Map<java.lang.String,com.vmware.esx.settings.ComponentInfo>> invoke(
        com.vmware.vapi.bindings.client.InvocationConfig config)  {
            // The type argument must match __listOutput, which maps component id to ComponentInfo.
            return (new Invoker<java.util.Map<java.lang.String,com.vmware.esx.settings.ComponentInfo>>(stubParameters, structBuilder))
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
