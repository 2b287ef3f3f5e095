/*
 * Turns calls on the Configuration interface into asynchronous remote requests. Each operation
 * method returns a new invocation object. Its constructor packs the method identifiers, the input
 * and output type definitions and the declared errors into StubParameters, and builds the input
 * struct from the arguments. Nothing is sent until invoke is called. Each invoke then creates an
 * Invoker, which passes the prepared struct to the inherited invokeMethodAsync and completes a
 * CompletableFuture through a callback. The ifaceId and converter fields used by the inner classes
 * are inherited from Stub.
 */
package com.vmware.content;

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
 * The {@code
 * com.vmware.content.ConfigurationStub} class implements the {@link
 * com.vmware.content.Configuration} interface.
 *
 *
 */
public class ConfigurationStub
    extends Stub
    implements Configuration
{

    /**
     * Initializes this instance with the specified ApiProvider,
     * Converter and StubConfiguration
     *
     * @param apiProvider The ApiProvider that will be used make a request for
     * operations
     * @param typeConverter converter to be used for converting Java values to
     * DataValues.
     * @param config The StubConfiguration for making the request. The
     * StubConfiguration contain execution context like security context,
     * etc.
     *
     */
    public ConfigurationStub(ApiProvider apiProvider, TypeConverter typeConverter,  StubConfigurationBase config) {
        // The interface identifier is fixed here, and every MethodIdentifier built in the
        // invocation classes is qualified by it through ifaceId.
        super(apiProvider, typeConverter,  new InterfaceIdentifier("com.vmware.content.configuration"), config);
    }

    /**
     * Initializes with specified ApiProvider and StubConfiguration
     * using the default type converter.
     * @param apiProvider The ApiProvider that will be used make a request for
     * operations
     * @param config The StubConfiguration for making the request. The
     * StubConfiguration contain execution context like security context,
     * etc.
     */
    public ConfigurationStub(ApiProvider apiProvider,  StubConfigurationBase config) {
        // Passes null as the type converter, so the choice of converter is left to the
        // three-argument constructor and Stub.
        this(apiProvider, null,  config);
    }

    @Override
    public com.vmware.content.Configuration.UpdateInvocation update( com.vmware.content.ConfigurationModel model) {
        // Only captures the model argument; no request is made until invoke is called on the
        // returned object.
        return new UpdateInvocationImpl(model);
    }

    @Override
    public com.vmware.content.Configuration.GetInvocation get() {
        return new GetInvocationImpl();
    }

    private class UpdateInvocationImpl implements com.vmware.content.Configuration.UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(com.vmware.content.ConfigurationModel model) {
            // The throws clause lists invalidArgument as the only declared error of update, and
            // update$task is kept as the identifier for the task form of the call.
            stubParameters =
                new StubParameters(
                    // Method Identifier
                    new MethodIdentifier(ifaceId, "update"),
                    // Task Method Identifier
                    new MethodIdentifier(ifaceId, "update$task"),
                    // Input Type Definition
                    com.vmware.content.ConfigurationDefinitions.__updateInput,
                    // Output Type Definition
                    com.vmware.content.ConfigurationDefinitions.__updateOutput,
                    // Error Definition
                    (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }}    )
                    .build());
            structBuilder =
                    new StructValueBuilder( com.vmware.content.ConfigurationDefinitions.__updateInput, converter);
            // Copies the model into the input struct as the field named model, the only argument
            // of update.
            structBuilder.addStructField(
                  "model",
                  model
            );
        }

        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null InvocationConfig, so no per-call configuration is supplied.
            return invoke(null);
        }


        /**
         * A new Invoker is made on each call, so the same invocation object can be invoked more
         * than once with the same prepared struct.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    private class GetInvocationImpl implements com.vmware.content.Configuration.GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl() {
            // The throws clause of get is built empty, and get takes no arguments, so the struct
            // builder below never receives a field.
            stubParameters =
                new StubParameters(
                    // Method Identifier
                    new MethodIdentifier(ifaceId, "get"),
                    // Task Method Identifier
                    new MethodIdentifier(ifaceId, "get$task"),
                    // Input Type Definition
                    com.vmware.content.ConfigurationDefinitions.__getInput,
                    // Output Type Definition
                    com.vmware.content.ConfigurationDefinitions.__getOutput,
                    // Error Definition
                    (new ThrowsClauseBuilder())
                    .build());
            structBuilder =
                    new StructValueBuilder( com.vmware.content.ConfigurationDefinitions.__getInput, converter);
        }

        public CompletionStageFuture<com.vmware.content.ConfigurationModel> invoke() {
            return invoke(null);
        }


        public CompletionStageFuture<com.vmware.content.ConfigurationModel> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.content.ConfigurationModel>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Holds the prepared parameters and input struct for one call; T is the Java result type, Void
     * for update and ConfigurationModel for get.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        @SuppressWarnings({ "unchecked", "rawtypes" })
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback completes res when the asynchronous call finishes, so the future
            // returned below carries either the result or the error.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings({ "unchecked", "rawtypes" })
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task method returns a String as its direct output, so StringType is passed to
            // invokeMethodAsync below. The task callback keeps the real output type so that it can
            // build the Task of T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
