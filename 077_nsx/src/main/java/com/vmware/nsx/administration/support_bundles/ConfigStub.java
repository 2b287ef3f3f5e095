/*
 * Client-side stub that turns calls on the Config service into asynchronous remote method
 * invocations. get() and update() each build a fresh invocation object; its constructor assembles
 * the method identifiers, the input and output types from ConfigDefinitions, the six error types
 * the call may raise, and a StructValueBuilder that holds the arguments. Nothing is sent until
 * invoke is called. At that point a short-lived Invoker hands these pieces to the inherited
 * invokeMethodAsync and wraps the CompletableFuture that a callback completes. The fields ifaceId
 * and converter and the method invokeMethodAsync come from the Stub superclass, which the
 * constructors here set up.
 */
package com.vmware.nsx.administration.support_bundles;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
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
 *
 * Stub for {@link Config} interface.
 */
public class ConfigStub extends Stub implements Config {

    /**
     *
     * Invocable implementation for {@link #get}.
     */
    private class GetInvocationImpl implements GetInvocation {
        /**
         * Holds the input struct for the call; get takes no arguments, so no fields are ever added
         * to it after construction.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl() {
            // Pairs the plain "get" method with its "get$task" variant under the same interface
            // identifier; invoke reads the plain identifier, while only Invoker.invokeTask reads
            // the task one.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId,"get"),
                new MethodIdentifier(ifaceId,"get$task"),
                ConfigDefinitions.__getInput,
                ConfigDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                .add(
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // The error list registers invalidRequest, timedOut, unauthorized,
                    // serviceUnavailable, internalServerError and notFound, and each anonymous
                    // TypeReference returns its struct only when resolve() is called.
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }
        , new Integer[] {})
                .add(
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }
        , new Integer[] {})
                .add(
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }
        , new Integer[] {})
                .add(
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }
        , new Integer[] {})
                .add(
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }
        , new Integer[] {})
                .add(
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }
        , new Integer[] {})
                .build()
            );
            // Built from the same __getInput type given to stubParameters, so the argument struct
            // matches the input type that Invoker later passes to invokeMethodAsync.
            structBuilder = new StructValueBuilder(
                    ConfigDefinitions.__getInput,
                    converter);
        }

        public CompletionStageFuture<com.vmware.nsx.model.SupportBundleConfig> invoke() {
            // The no-argument form forwards a null InvocationConfig, so both overloads end in the
            // same Invoker path.
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.SupportBundleConfig> invoke(InvocationConfig config) {
            // A new Invoker is made per call, but it shares this invocation's stubParameters and
            // structBuilder, so invoking the same GetInvocation twice sends the same arguments
            // again.
            return (new Invoker<com.vmware.nsx.model.SupportBundleConfig>(stubParameters, structBuilder)).invoke(config);
        }
    }
    
    /**
     *
     * Invocable implementation for {@link #update}.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * The configuration is captured when update(cfg) is called, so the request body is fixed
         * before invoke runs; the error list below holds the same six types as for get.
         */
        private UpdateInvocationImpl(com.vmware.nsx.model.SupportBundleConfig supportBundleConfig) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId,"update"),
                new MethodIdentifier(ifaceId,"update$task"),
                ConfigDefinitions.__updateInput,
                ConfigDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                .add(
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }
        , new Integer[] {})
                .add(
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }
        , new Integer[] {})
                .add(
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }
        , new Integer[] {})
                .add(
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }
        , new Integer[] {})
                .add(
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }
        , new Integer[] {})
                .add(
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }
        , new Integer[] {})
                .build()
            );
            structBuilder = new StructValueBuilder(
                    ConfigDefinitions.__updateInput,
                    converter);
            // Stores the argument under the field name "support_bundle_config"; this class passes
            // the value on unchanged, with no null check.
            structBuilder.addStructField("support_bundle_config", supportBundleConfig);
        }

        public CompletionStageFuture<com.vmware.nsx.model.SupportBundleConfig> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.SupportBundleConfig> invoke(InvocationConfig config) {
            // Same dispatch as for get, typed to SupportBundleConfig, which is the result type
            // declared for update.
            return (new Invoker<com.vmware.nsx.model.SupportBundleConfig>(stubParameters, structBuilder)).invoke(config);
        }
    }

    /**
     * Generic dispatcher shared by both invocation types; it holds only the parameters and
     * argument builder it is given, and T is the result type that the caller's future delivers.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once: res starts incomplete, and the callback built from it is handed to
         * invokeMethodAsync, so the result or a declared error reaches the caller only through
         * that future.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(
                    (CompletableFuture<T>)res);
            // The input type, output type and throws clause all come from the same StubParameters,
            // so building the request, decoding the reply and mapping errors use one definition.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            // Wraps res so callers receive a CompletionStageFuture rather than the raw
            // CompletableFuture.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: it calls the "$task" identifier and declares the immediate reply as a new
         * StringType, while the method's real output type goes to getTaskCallback.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The unchecked cast narrows the task callback to AsyncCallback<String> to match the
            // StringType output declared in the call below.
            @SuppressWarnings("unchecked")
            AsyncCallback<String> asyncCallback = (AsyncCallback<String>)AsyncCallbackFactory.<T>getTaskCallback(
                    (CompletableFuture<Task<T>>)res,
                    stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            return new CompletionStageFuture<Task<T>> (res);
        }
    }

    /**
     * Stub Constructor
     *
     * @param apiProvider API Provider instance to be used for invoking method
     *     calls.
     * @param typeConverter Type converter to be used for validation and
     *     conversion of data values.
     * @param config Stub Configuration to be used during the invocation of
     *    methods.
     */
    public ConfigStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        // This identifier string equals ConfigTypes._VAPI_SERVICE_ID and is the ifaceId from which
        // every MethodIdentifier in this class is built.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.administration.support_bundles.config"), config);
    }

    /**
     * Stub Constructor
     *
     * @param apiProvider API Provider instance to be used for invoking method
     *     calls.
     * @param config Stub Configuration to be used during the invocation of
     *    methods.
     */
    public ConfigStub(ApiProvider apiProvider,
             StubConfigurationBase config) {
        // Passes null for the TypeConverter to the three-argument constructor; which converter
        // StructValueBuilder then receives depends on the Stub superclass.
        this(apiProvider, null, config);
    }

    /** {@inheritDoc} */
    @Override
    public GetInvocation get() {
        // Each call returns a new invocation with its own builder, so invocations from one stub
        // never share arguments.
        return new GetInvocationImpl();
    }

    /** {@inheritDoc} */
    @Override
    public UpdateInvocation update(
            com.vmware.nsx.model.SupportBundleConfig supportBundleConfig) {
        // Follows the same pattern as get: one new invocation per call, with the argument bound at
        // once.
        return new UpdateInvocationImpl(supportBundleConfig);
    }

}
