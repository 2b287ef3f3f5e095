/*
 * Client stub for the metal_api service, built on the inherited Stub machinery. Calling test()
 * creates an invocation object that records the operation's method ids, its input and output types
 * from MetalApiDefinitions, and an empty throws clause. Each invoke call hands that metadata to a
 * fresh Invoker. The Invoker creates a CompletableFuture, wraps it in a callback from
 * AsyncCallbackFactory, starts the call through invokeMethodAsync, and returns the future to the
 * caller inside a CompletionStageFuture.
 */
package com.vmware.esx.esxio;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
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
 * The {@link MetalApiStub} class is the client stub of the {@link MetalApi}
 * service.
 *
 */
public class MetalApiStub extends Stub implements MetalApi {
    /**
     * Initialize MetalApiStub
     *
     * @param apiProvider API Provider
     * @param typeConverter TypeConvertor
     * @param config Stub Configuration
     */
    public MetalApiStub(ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // The interface id string equals MetalApiTypes._VAPI_SERVICE_ID, and the inherited ifaceId
        // it sets is reused below to build the "test" method ids.
        super(apiProvider,
                typeConverter,
                new InterfaceIdentifier("com.vmware.esx.esxio.metal_api") ,
                config);
    }

    /**
     * Initialize MetalApiStub
     *
     * @param apiProvider API Provider
     * @param config Stub Configuration
     */
    public MetalApiStub(ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Passes a null type converter to the main constructor, so any converter handling is left
        // to the Stub base class.
        this(apiProvider, null, config);
    }

    @Override
    public TestInvocation test() {
        // A new invocation object is built on each call, and nothing is sent until invoke is
        // called on it.
        return new TestInvocationImpl();
    }

    private class TestInvocationImpl
    implements TestInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private TestInvocationImpl() {
            // Both the plain id "test" and the "test$task" id are recorded, so one StubParameters
            // serves both Invoker paths. The throws clause is built empty, so no declared errors
            // are mapped for this operation.
            this.stubParameters =
                    new StubParameters(
                            new MethodIdentifier(ifaceId, "test"),
                            new MethodIdentifier(ifaceId, "test$task"),
                            MetalApiDefinitions.__testInput,
                            MetalApiDefinitions.__testOutput,
                            new ThrowsClauseBuilder().build());
            // The builder is tied to the operation's input type and the stub's converter, and the
            // same builder instance is passed to every Invoker made from this invocation.
            this.structBuilder = new StructValueBuilder(MetalApiDefinitions.__testInput, converter);
        }

        @Override
        public CompletionStageFuture<String> invoke() {
            // Delegates with a null InvocationConfig, so no per-call configuration is supplied.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<String> invoke(
                final InvocationConfig invocationConfig) {
            // A fresh Invoker is created per call, but it shares this invocation's stubParameters
            // and structBuilder.
            return new Invoker<String>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters parameters, StructValueBuilder builder) {
            this.stubParameters = parameters;
            this.structBuilder = builder;
        }

        /**
        * Invoke the method represented by the instance with the supplied invocation config.
        *
        * @param invocationConfig InvocationConfig instance
        * @return future value holding the invocation result
        */
        public CompletionStageFuture<T> invoke(final InvocationConfig invocationConfig) {
            final CompletableFuture<T> res = new CompletableFuture<>();
            // The callback is the only link back to res, and the caller sees the outcome only when
            // the callback completes this future.
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory
                    .getCallback(res);
            invokeMethodAsync(this.stubParameters.getMethodId(),
                this.structBuilder,
                invocationConfig,
                this.stubParameters.getInputType(),
                this.stubParameters.getOutputType(),
                this.stubParameters.getThrowsClause(),
                asyncCallback);
        // Wraps the same future the callback completes, so callers can chain on the result as a
        // completion stage.
        return new CompletionStageFuture<T>(res);
        }

        /**
        * Invoke the task-based method represented by the instance with the supplied invocation config.
        *
        * @param invocationConfig InvocationConfig instance
        * @return future value holding the invocation result
        */
        public  CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task callback receives the operation's real output type, which it uses to type
            // the Task result it places in res.
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                            .getTaskCallback(res, this.stubParameters.getOutputType());
            // The task variant calls the "$task" method id and declares the output on the wire as
            // StringType instead of the operation's output type.
            invokeMethodAsync(this.stubParameters.getTaskMethodId(),
                this.structBuilder,
                invocationConfig,
                this.stubParameters.getInputType(),
                new StringType(),
                this.stubParameters.getThrowsClause(),
                asyncCallback);
    return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
